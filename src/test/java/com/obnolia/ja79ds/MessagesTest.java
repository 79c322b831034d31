/*
 * Drives the messages tab of the main screen end to end. Each test registers a user through
 * RegisterTest.registerNewUser and usually makes them VIP with becomeVip. The backend then acts as
 * seeded users who send chats or file reports, and the test waits for the UI to show the result.
 * The tests read fragment fields directly (conversations, systemConversation, msgRcv, sysMsgRed)
 * and the main screen's messageRed dot. Polling those fields with waitFor lets the asynchronous
 * delivery finish before anything is asserted. The dot goes away only after both the chat and the
 * welcome system message are read.
 */
package com.obnolia.ja79ds;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolia.ja79ds.activity.MainActivity;
import com.obnolia.ja79ds.activity.SysMsgActivity;
import com.obnolia.ja79ds.fragment.MessageFragment;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;

import app.common.UserCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessagesTest extends AppTest {
    /**
     * User id that the backend already knows. It sends the chats here and is the first of three
     * reporters (100001 to 100003) in frozenUserSeesTheNotice.
     */
    static final long SEED_USER = 100001;

    /**
     * Finds the tab by type rather than by index and fails the test if the main screen has no such
     * fragment.
     */
    private static MessageFragment messages(MainActivity main) {
        for (androidx.fragment.app.Fragment fragment : main.fragments) {
            if (fragment instanceof MessageFragment) {
                return (MessageFragment) fragment;
            }
        }
        throw new AssertionError("no messages tab");
    }

    @Test
    public void vipUserSeesAChatWithItsUnreadCountAndReadingClearsTheDot() {
        RegisterTest.registerNewUser("小林");
        becomeVip();
        MainActivity main = launch(MainActivity.class);
        MessageFragment tab = messages(main);
        click(main.findViewById(R.id.messageTab));
        long me = UserCache.getLoginResponse().getUserVo().getUserId();
        // The sender is made VIP before it sends. The two sends make the second text the latest
        // one and bring the unread count to 2.
        Backend.makeVip(SEED_USER);
        Backend.as(SEED_USER, "/api/chat/send", "toUserId", me, "contentType", 0, "content", "你好呀");
        Backend.as(SEED_USER, "/api/chat/send", "toUserId", me, "contentType", 0, "content", "在吗");
        // Waits on the data rather than the views: one conversation with both messages unread.
        // Only then does the first row show the last content and the count 2.
        waitFor(() -> tab.conversations.size() == 1 && tab.conversations.get(0).getUnreadMessageNum() == 2);
        RecyclerView list = tab.msgRcv;
        View row = list.getChildAt(0);
        assertEquals("在吗", ((TextView) row.findViewById(R.id.content)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.new_msg_num)).getText().toString());
        assertEquals(View.VISIBLE, main.messageRed.getVisibility());

        // Opening the row marks the conversation read and starts the chat screen. The intent goes
        // into a one-element array because the lambda can only assign through an effectively final
        // reference.
        click(row);
        waitFor(() -> tab.conversations.get(0).getUnreadMessageNum() == 0);
        Intent[] chat = new Intent[1];
        waitFor(() -> (chat[0] = nextStartedActivity()) != null);
        // The chat intent carries the peer's numeric id and its IM id, which is "im" plus the id,
        // so im100001 here.
        assertEquals(SEED_USER, chat[0].getLongExtra("toUserId", 0));
        assertEquals("im" + SEED_USER, chat[0].getStringExtra("toUserImId"));
        // the welcome system message is still unread; reading it too clears the dot
        assertEquals(View.VISIBLE, main.messageRed.getVisibility());
        click(main.findViewById(R.id.sys_ll));
        waitFor(() -> main.messageRed.getVisibility() == View.GONE);
    }

    @Test
    public void systemMessageShowsInTheHeaderAndOpensItsScreen() {
        RegisterTest.registerNewUser("小林");
        becomeVip();
        MainActivity main = launch(MainActivity.class);
        MessageFragment tab = messages(main);
        // systemConversation is filled asynchronously after launch, so the header text and red dot
        // are checked only once it is set.
        waitFor(() -> tab.systemConversation != null);
        assertTrue(tab.sysMsgContent.getText().toString().startsWith("欢迎来到这里"));
        assertEquals(View.VISIBLE, tab.sysMsgRed.getVisibility());

        // Tapping the header clears its red dot and opens the system message screen. The adapter's
        // data is checked for one item before the RecyclerView's laid-out child count, because the
        // data arrives first.
        click(main.findViewById(R.id.sys_ll));
        waitFor(() -> tab.sysMsgRed.getVisibility() == View.GONE);
        SysMsgActivity screen = (SysMsgActivity) followStartedActivity();
        waitFor(() -> screen.adapter.getData().size() == 1);
        RecyclerView list = screen.findViewById(R.id.sysMsgRcv);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("欢迎来到这里！完善个人资料，让更多人认识你。",
                ((TextView) list.getChildAt(0).findViewById(R.id.sys_msg_text)).getText().toString());
    }

    @Test
    public void nonVipUsersImStaysOff() {
        MainActivity main = RegisterTest.registerNewUser("小林");
        // Without becomeVip the IM client is expected to report login status 3 and load no
        // conversations. The pause gives any login attempt time to run before the check.
        pause(500);
        assertEquals(3, TIMManager.getInstance().getLoginStatus());
        assertEquals(0, messages(main).conversations.size());
    }

    @Test
    public void frozenUserSeesTheNotice() {
        // one main screen, so no second one shows the notice after the test
        MainActivity main = RegisterTest.registerNewUser("小林");
        becomeVip();
        long me = UserCache.getLoginResponse().getUserVo().getUserId();
        // The reports are sent only after the tab has loaded its system conversation.
        waitFor(() -> messages(main).systemConversation != null);
        // Three seeded users (100001, 100002, 100003) each report this user. After that a dialog
        // is expected whose text includes the freeze hint from the cached configuration.
        for (long reporter = SEED_USER; reporter < SEED_USER + 3; reporter++) {
            Backend.as(reporter, "/api/user/report", "toUserId", me, "reportType", 0, "reasons", "骚扰谩骂");
        }
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        Dialog dialog = latestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(UserCache.getConfigResponse().getConfigVo().getFreezeHint()));
    }
}
