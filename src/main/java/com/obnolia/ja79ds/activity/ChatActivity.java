/*
 * Shows one conversation stored in Realm and lets the user add text messages to it. jump opens a
 * chat with a given user id, and smJump opens the system-message thread. onCreate reads those
 * extras, opens a Realm instance that is held until onDestroy, and runs initData before initView,
 * because initView queries chat rows by messageModel's id. initData finds or creates the
 * MessageModel row that links the current user to the other party, and initView binds each
 * ChatModel whose chatId equals that id to the adapter. Sending writes a new ChatModel, updates
 * the conversation's lastChatId and reloads the list.
 */
package com.obnolia.ja79ds.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.ja79ds.R;
import com.obnolia.ja79ds.adapter.ChatAdapter;
import com.obnolia.ja79ds.base.BaseActivity;
import com.obnolia.ja79ds.model.ChatModel;
import com.obnolia.ja79ds.model.MessageModel;
import com.obnolia.ja79ds.model.UserModel;
import com.obnolia.ja79ds.utils.AppUtil;
import com.obnolia.ja79ds.view.SpacesItemDecoration;

import app.common.ScreenUtils;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * 聊天
 */

public class ChatActivity extends BaseActivity {
    /**
     * Starts the chat screen for one contact. sm stays false, so initData takes the normal path
     * and looks up the conversation by userId.
     */
    public static void jump(Context context, long userId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Starts the screen in system-message mode. No userId extra is put, so onCreate reads -1, and
     * initData then replaces userModel with the record of id 10000.
     */
    public static void smJump(Context context, boolean sm) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("sm", sm);
        context.startActivity(intent);
    }

    @BindView(R.id.sendCv)
    CardView sendCv;
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.cRlv)
    RecyclerView cRlv;
    @BindView(R.id.messageEt)
    EditText messageEt;

    /**
     * Opened in onCreate and closed in onDestroy; every query and write on this screen goes
     * through it.
     */
    private Realm realm;
    private ChatAdapter chatAdapter;
    /**
     * The current user's record, used as the sender of each message written here.
     */
    private UserModel user;
    /**
     * Conversation row whose id is the chatId of every ChatModel shown; initData sets it and
     * initView reads it.
     */
    private MessageModel messageModel;
    /**
     * The other party: the contact found by userId, or the system user in sm mode. It is null when
     * no record has that id.
     */
    private UserModel userModel;
    private long userId;
    private boolean sm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        // Defaults to -1 when the intent came from smJump.
        userId = getIntent().getLongExtra("userId", -1);
        realm = Realm.getDefaultInstance();
        sm = getIntent().getBooleanExtra("sm", false);
        // The current user is the record flagged user=true; both branches of initData call
        // user.getId(), so this record must already exist.
        user = realm.where(UserModel.class).equalTo("user", true).findFirst();
        userModel = realm.where(UserModel.class).equalTo("id", userId).findFirst();
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with Realm.getDefaultInstance in onCreate.
        realm.close();
    }

    private void initData() {
        // System mode hides the send card, so this thread cannot be written to from here, and
        // seeds fixed rows with id 10000 if they are absent.
        if (sm) {
            titleTv.setText("系统消息");
            sendCv.setVisibility(View.GONE);
            // createObject has to run inside a write transaction, so all three find-or-create
            // steps share one transaction, committed at the end.
            realm.beginTransaction();
            if (realm.where(UserModel.class).equalTo("id", 10000).findFirst() == null) {
                userModel = realm.createObject(UserModel.class);
                userModel.setId(10000);
                userModel.setHeadUrl(AppUtil.getInitDataResponse().getStaticUrl() + "upload/1-1/1571832987847200.png");
                userModel.setNick("系统消息");
            } else {
                userModel = realm.where(UserModel.class).equalTo("id", 10000).findFirst();
            }

            // Whether a new MessageModel is created is decided by looking up a ChatModel with id
            // 10000. Once that row exists, MessageModel 10000 is loaded instead.
            if (realm.where(ChatModel.class).equalTo("id", 10000).findFirst() == null) {
                messageModel = realm.createObject(MessageModel.class);
                messageModel.setId(10000);
                messageModel.setUserId(userModel.getId());
                messageModel.setToUserId(user.getId());
                messageModel.setCreateTime(System.currentTimeMillis());
            } else {
                messageModel = realm.where(MessageModel.class).equalTo("id", 10000).findFirst();
            }

            // The welcome row gets chatId 10000, the same as the MessageModel id, so initView's
            // chatId query shows it in this thread.
            if (realm.where(ChatModel.class).equalTo("id", 10000).findFirst() == null) {
                ChatModel chatModel = realm.createObject(ChatModel.class);
                chatModel.setId(10000);
                chatModel.setUserId(userModel.getId());
                chatModel.setChatId(chatModel.getId());
                chatModel.setContent("欢迎来到这里");
            }
            realm.commitTransaction();
        } else {
            sendCv.setVisibility(View.VISIBLE);
            // The title is set only when the contact exists; otherwise it keeps the layout's text.
            if (userModel != null) {
                titleTv.setText(userModel.getNick());
            }
            // Finds the conversation started by the current user toward this contact; only that
            // direction is matched.
            messageModel = realm.where(MessageModel.class).equalTo("userId", user.getId()).equalTo("toUserId", userModel.getId()).findFirst();
            if (messageModel == null) {
                // New ids start at 500 plus the number of existing MessageModel rows: with 3 rows
                // the id is 503, and with none it stays 500.
                int id = 500;
                if (realm.where(MessageModel.class).findAll() != null && !(realm.where(MessageModel.class).findAll().size() == 0)) {
                    id += realm.where(MessageModel.class).findAll().size();
                }
                // The transaction is opened only when a row must be created, since reads need
                // none.
                realm.beginTransaction();
                messageModel = realm.createObject(MessageModel.class);
                messageModel.setId(id);
                messageModel.setCreateTime(System.currentTimeMillis());
                messageModel.setUserId(user.getId());
                messageModel.setToUserId(userModel.getId());
                realm.commitTransaction();
            }
        }
    }

    private void initView() {
        cRlv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the RecyclerView as well as the context.
        chatAdapter = new ChatAdapter(cRlv, this);
        cRlv.setAdapter(chatAdapter);
        // 15 dp converted to pixels, used for both spacing values given to SpacesItemDecoration.
        int ml = ScreenUtils.dpToPx(this, 15);
        int mt = ScreenUtils.dpToPx(this, 15);
        cRlv.addItemDecoration(new SpacesItemDecoration(ml, mt));
        // Only rows of this conversation are shown, matched by chatId against messageModel's id.
        RealmResults<ChatModel> chatModelList = realm.where(ChatModel.class).equalTo("chatId", messageModel.getId()).findAll();
        chatAdapter.setData(chatModelList);
        messageEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's Send or Done action, or to a hardware Enter key on its
                // down event only, so one key press does not send twice.
                if ((actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event
                        .getAction()))) {
                    // Whitespace-only input counts as empty because the text is trimmed first.
                    if (messageEt.getText().toString().trim().equals("")) {
                        showCustomToast("输入不能为空");
                        return false;
                    }
                    realm.beginTransaction();
                    // Chat ids start at 2000 plus the number of ChatModel rows across all
                    // conversations: with 4 rows the new id is 2004.
                    int id = 2000;
                    if (realm.where(ChatModel.class).findAll() != null && !(realm.where(ChatModel.class).findAll().size() == 0)) {
                        id += realm.where(ChatModel.class).findAll().size();
                    }
                    ChatModel chatModel = realm.createObject(ChatModel.class);
                    chatModel.setId(id);
                    chatModel.setChatId(messageModel.getId());
                    chatModel.setUserId(user.getId());
                    chatModel.setContent(messageEt.getText().toString().trim());
                    chatModel.setCreateTime(System.currentTimeMillis());
                    // Records the newest chat id on the conversation in the same transaction as
                    // the insert.
                    messageModel.setLastChatId(id);
                    realm.commitTransaction();
                    // Queried again after the commit so the adapter gets a list that includes the
                    // new row; the list then scrolls to its last position, size - 1.
                    List<ChatModel> chats = realm.where(ChatModel.class).equalTo("chatId", messageModel.getId()).findAll();
                    chatAdapter.setData(chats);
                    cRlv.scrollToPosition(chats.size() - 1);
                    messageEt.setText("");
                }
                // Returning false leaves the event unconsumed, so the editor's default action
                // handling still runs.
                return false;
            }
        });

    }

    /**
     * The generated ChatActivity_ViewBinding routes backTv clicks here.
     */
    @OnClick(R.id.backTv)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.backTv:
                finish();
                break;
        }
    }
}
