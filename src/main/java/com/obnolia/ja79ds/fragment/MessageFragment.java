package com.obnolia.ja79ds.fragment;

import NewCloudApp.jiuwei205518.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obnolia.ja79ds.base.BaseActivity;
import com.obnolia.ja79ds.network.NetWordResult;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.miriria.base_self_innovate.model.SysMsg;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.obnolia.ja79ds.adapter.MessageAdapter;
import com.yy.chat.model.MyMessage;
import com.yy.chat.mvp.chat.ChatPresenter;
import com.yy.chat.mvp.chat.ChatView;

import com.app.main.data.DataManager;
import com.app.main.mvp.user.UserPresenter;
import com.app.main.mvp.user.UserView;
import com.chat.im.mvp.conversation.ConversationPresenter;
import com.chat.im.mvp.conversation.ConversationView;
import app.common.JsonUtils;
import app.common.Logger;
import app.common.UserCache;
import app.common.enums.MessageType;
import app.common.enums.UpdateUserInfoType;

import java.util.ArrayList;
import java.util.List;

/**
 * Message tab that lists IM conversations, shows the system conversation apart in the header, and
 * broadcasts whether the unread red dot should show.
 */
public class MessageFragment extends Fragment implements ConversationView, ChatView, UserView {

    public BaseActivity activity;
    public ConversationPresenter conversationPresenter;
    public ChatPresenter chatPresenter;
    public UserPresenter userPresenter;
    @BindView(R.id.sys_msg_content)
    public TextView sysMsgContent;
    /**
     * MessageAdapter is given this same list object. It is cleared and refilled in place so the
     * adapter sees the changes.
     */
    public List<TIMConversation> conversations = new ArrayList<>();
    public MessageAdapter adapter;
    @BindView(R.id.sys_msg_red)
    public TextView sysMsgRed;
    /**
     * Set while loading when a last message has system type. It is never cleared, so it keeps the
     * last system conversation found.
     */
    public TIMConversation systemConversation;
    @BindView(R.id.msgRcv)
    public RecyclerView msgRcv;
    public Unbinder unbinder;
    public boolean showRed = false;




    @OnClick({R.id.sys_ll})
    public void onClick(View view) {
        if (view.getId() == R.id.sys_ll) {
            // Marks read only when the last message is unread. The header dot is hidden only after
            // the SDK confirms.
            if (systemConversation != null && systemConversation.getLastMsg().isRead() == false) {
                systemConversation.setReadMessage(systemConversation.getLastMsg(), new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {

                    }

                    @Override
                    public void onSuccess() {
                        sysMsgRed.setVisibility(View.GONE);
                    }
                });
            }

            // 只统计普通会话的未读数
            int count = 0;
            for (TIMConversation conversation : conversations) {
                count += conversation.getUnreadMessageNum();
            }

            // The system conversation is not in this list, so its unread state does not count
            // toward the dot here.
            showRed = count > 0;
            sendRedBroadcast();
            // Stays empty unless a system conversation with a last message exists.
            String toImId = "";
            if (systemConversation != null && systemConversation.getLastMsg() != null) {
                toImId = systemConversation.getPeer();
            }
            ARouter.getInstance().build("/app/sys_msg_activity").withString("sys_conversation_id", toImId).navigation();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_msg, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = (BaseActivity) getActivity();
        userPresenter = new UserPresenter(this);
        conversationPresenter = new ConversationPresenter(this);
        chatPresenter = new ChatPresenter(this);
        chatPresenter.start();
        // A new view (the old one destroyed) gets its own adapter and layout manager.
        adapter = null;
        reloadConversations();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void updateMessage(TIMMessage msg) {
        // The first element must be a custom element holding JSON. Any other element type throws
        // ClassCastException.
        TIMCustomElem elem = (TIMCustomElem) msg.getElement(0);
        MyMessage myMessage = JsonUtils.fromJson(new String(elem.getData()), MyMessage.class);
        // A command to refresh user info clears cached data and refetches the logged-in user's
        // details. The list is reloaded in either case.
        if (myMessage.getMessageType() == MessageType.COMMAND.getCode() && myMessage.getContentType() == UpdateUserInfoType.NEED_UPDATE_USER_INFO.getCode()) {
            DataManager.getInstance().clear();
            userPresenter.requestUserDetail(UserCache.getLoginResponse().getUserVo().getUserId(), UserCache.getLoginResponse().getUserVo().getUserId());
        }
        loadConversations();
    }

    public final void loadConversations() {
        // Copies into the shared list rather than replacing it, since the adapter holds a
        // reference to conversations.
        List<TIMConversation> tmpConversations = TIMManager.getInstance().getConversationList();
        conversations.clear();
        conversations.addAll(tmpConversations);
        int count = 0;
        // Walks backwards so that remove(i) does not shift indexes still to be visited.
        for (int i = conversations.size() - 1; i >= 0; i--) {
            TIMConversation conversation = conversations.get(i);
            if (null == conversation.getLastMsg() || conversation.getLastMsg().getElementCount() == 0) {
                conversations.remove(i);
                continue;//最后没有消息，不显示会话
            }
            TIMCustomElem elem = (TIMCustomElem) conversation.getLastMsg().getElement(0);
            MyMessage myMessage = JsonUtils.fromJson(new String(elem.getData()), MyMessage.class);
            if (myMessage.getMessageType() == MessageType.COMMAND.getCode() && myMessage.getContentType() == UpdateUserInfoType.NEED_UPDATE_USER_INFO.getCode()) {
                conversations.remove(i);
                continue;//更新用户信息类型消息不显示
            }
            if (myMessage.getMessageType() == MessageType.SYSTEM.getCode()) {
                // Removed from the list and kept apart. Its unread count is not added to count.
                systemConversation = conversations.remove(i);
                showSystemMessage();
                continue;// 将系统消息单独显示
            }
            // Only ordinary conversations that pass every filter add to the unread count.
            count += conversation.getUnreadMessageNum();
        }

        // Must run after filtering so the adapter shows only the remaining conversations.
        setupAdapter();
        if (systemConversation != null && systemConversation.getLastMsg() != null) {
            // The dot shows if any chat has unread messages or the system last message is unread.
            // For example, count 0 with a read system message hides it.
            showRed = !(count <= 0 && systemConversation.getLastMsg().isRead());
        } else {
            showRed = count > 0;
        }

        sendRedBroadcast();
    }


    public final void showSystemMessage() {
        if (systemConversation == null) return;
        // The last message's first element must be custom JSON that parses as SysMsg.
        TIMCustomElem elem = (TIMCustomElem) systemConversation.getLastMsg().getElement(0);
        SysMsg sysMsg = JsonUtils.fromJson(new String(elem.getData()), SysMsg.class);
        sysMsgContent.setText(sysMsg.getContent());
        sysMsgRed.setVisibility(systemConversation.getLastMsg().isRead() ? View.GONE : View.VISIBLE);
    }

    public final void reloadConversations() {
        loadConversations();
    }

    public final void setupAdapter() {
        if (adapter == null) {
            // Built once per view. Later loads only notify, because conversations stays the same
            // list object.
            View emptyView = LayoutInflater.from(activity).inflate(R.layout.rcv_msg_empty, null, false);
            adapter = new MessageAdapter(R.layout.rcv_msg_item, conversations, activity);
            msgRcv.setLayoutManager(new LinearLayoutManager(getContext()));
            msgRcv.setAdapter(adapter);
            adapter.setEmptyView(emptyView);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    TIMCustomElem elem = (TIMCustomElem) conversations.get(position).getLastMsg().getElement(0);
                    MyMessage myMessage = JsonUtils.fromJson(new String(elem.getData()), MyMessage.class);
                    long chatId = 0;
                    // For a message this user sent, the chat partner is the recipient; otherwise
                    // it is the sender.
                    if (conversations.get(position).getLastMsg().isSelf()) {
                        chatId = myMessage.getToUser().getUserId();
                    } else {
                        chatId = myMessage.getChatUser().getUserId();
                    }
                    // Copied into an effectively final local so the callbacks below can capture
                    // it.
                    long finalChatId = chatId;
                    conversations.get(position).setReadMessage(conversations.get(position).getLastMsg(), new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            // Error and success do the same work. Both mark the chat read on the
                            // server, refresh the row and recount the dot.
                            conversationPresenter.markRead(UserCache.getLoginResponse().getUserVo().getUserId(), finalChatId);
                            // The "refreshSelf" payload asks for a partial rebind of this row.
                            adapter.notifyItemChanged(position, "refreshSelf");
                            int count = 0;
                            for (TIMConversation conversation : conversations) {
                                count += conversation.getUnreadMessageNum();
                            }
                            // The same rule as loadConversations: an unread system message keeps the dot.
                            showRed = count > 0 || systemConversation != null && systemConversation.getLastMsg() != null && !systemConversation.getLastMsg().isRead();
                            sendRedBroadcast();
                        }

                        @Override
                        public void onSuccess() {
                            conversationPresenter.markRead(UserCache.getLoginResponse().getUserVo().getUserId(), finalChatId);
                            adapter.notifyItemChanged(position, "refreshSelf");
                            int count = 0;
                            for (TIMConversation conversation : conversations) {
                                count += conversation.getUnreadMessageNum();
                            }
                            // The same rule as loadConversations: an unread system message keeps the dot.
                            showRed = count > 0 || systemConversation != null && systemConversation.getLastMsg() != null && !systemConversation.getLastMsg().isRead();
                            sendRedBroadcast();
                        }
                    });

                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public final void sendRedBroadcast() {
        // Receivers listen for this action. The isShow extra carries the red dot state.
        Intent intent = new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED");
        intent.putExtra("isShow", showRed);
        activity.sendBroadcast(intent);
    }


    @Override
    public void openChat(UserDetailResponse response) {
        ARouter.getInstance().build("/chat/chat")
                .withLong("toUserId", response.getUserVo().getUserId())
                .withString("toUserName", response.getUserVo().getNick())
                .withString("toUserImId", response.getUserVo().getImId())
                .navigation();
    }

    @Override
    public void checkFreeze(UserDetailResponse data) {
        Logger.logInfo("freezeSucc:" + JsonUtils.toJson(data));
        // The dialog shows only when the fetched user is frozen and the cached login is not. It is
        // skipped when the cached login already says frozen.
        if (data.isFreeze() && !UserCache.getLoginResponse().isFreeze()) {
            FreezeDlg freezeDlg = new FreezeDlg(getContext(), UserCache.getConfigResponse().getConfigVo().getFreezeHint());
            freezeDlg.show();
        }
    }

    @Override
    public void showVipDlg() {

    }

    @Override
    public void showToast(String s) {
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void reportSucce() {

    }

    @Override
    public void sendChatFailed(String s) {

    }

    @Override
    public void sendChatSuccess(NetWordResult baseResponse) {

    }




}
