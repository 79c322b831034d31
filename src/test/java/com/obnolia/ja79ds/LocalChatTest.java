/*
 * Checks the app's own local chat screen, whose users and messages live in Realm rather than on
 * the server. started runs one of ChatActivity's static jump methods and returns the intent it
 * started, which is then launched so the screen gets exactly the extras the jump sets. One test
 * opens the system chat; the other opens a chat with a user stored in Realm first.
 */
package com.obnolia.ja79ds;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolia.ja79ds.activity.ChatActivity;
import com.obnolia.ja79ds.activity.MainActivity;
import com.obnolia.ja79ds.model.ChatModel;
import com.obnolia.ja79ds.model.UserModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LocalChatTest extends AppTest {

    /**
     * Runs the jump, then hands back the activity intent it produced.
     */
    private static Intent started(Runnable jump) {
        jump.run();
        return nextStartedActivity();
    }

    @Test
    public void systemChatShowsItsGreetingWithoutASendBar() {
        MainActivity main = RegisterTest.registerNewUser("小林");
        // The system chat shows its title and its greeting on the left, and has no send bar.
        ChatActivity chat = launch(ChatActivity.class, started(() -> ChatActivity.smJump(main, true)));
        assertEquals("系统消息", ((TextView) chat.findViewById(R.id.titleTv)).getText().toString());
        assertEquals(View.GONE, chat.findViewById(R.id.sendCv).getVisibility());
        RecyclerView list = chat.findViewById(R.id.cRlv);
        assertEquals("欢迎来到这里", ((TextView) list.getChildAt(0).findViewById(R.id.leftContentTv)).getText().toString());
    }

    @Test
    public void chatWithAStoredUserStoresAndShowsTheSentMessage() {
        MainActivity main = RegisterTest.registerNewUser("小林");
        Realm realm = Realm.getDefaultInstance();
        // The friend is committed before the chat launches, so the screen can find id 42 and show
        // its nickname as the title.
        realm.beginTransaction();
        UserModel friend = realm.createObject(UserModel.class);
        friend.setId(42);
        friend.setNick("老友");
        realm.commitTransaction();
        ChatActivity chat = launch(ChatActivity.class, started(() -> ChatActivity.jump(main, 42)));
        assertEquals("老友", ((TextView) chat.findViewById(R.id.titleTv)).getText().toString());
        EditText input = chat.findViewById(R.id.messageEt);
        // Whitespace-only input counts as empty: it gets a toast and stores no ChatModel.
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, realm.where(ChatModel.class).findAll().size());

        input.setText("好久不见");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("好久不见", realm.where(ChatModel.class).findFirst().getContent());
        RecyclerView list = chat.findViewById(R.id.cRlv);
        // Idling the main looper lets the list lay out the new row before the last child is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View last = list.getChildAt(list.getChildCount() - 1);
        // The sent message shows on the right side, and the input is cleared.
        assertEquals(View.VISIBLE, last.findViewById(R.id.rightMessage).getVisibility());
        assertEquals("好久不见", ((TextView) last.findViewById(R.id.rightContentTv)).getText().toString());
        assertTrue(input.getText().toString().isEmpty());
    }
}
