/*
 * Marks the conversation between userId and toUserId as read through NetWorkRequest.markRead. The
 * server's data is parsed into a UserDetailResponse and handed to openChat, so the chat opens only
 * after the mark succeeds. A failure shows the message as a toast.
 */
package com.chat.im.mvp.conversation;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;

import app.common.JsonUtils;

/**
 * Tells the server that a conversation has been read; the server answers with the peer to chat
 * with.
 */
public class ConversationPresenter {
    public ConversationView view;

    public ConversationPresenter(ConversationView view) {
        this.view = view;
    }

    public void markRead(long userId, long toUserId) {
        NetWorkRequest.markRead(userId, toUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.openChat(JsonUtils.fromJson(result.getData(), UserDetailResponse.class));
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                // On failure openChat is never called; the view only gets the message.
                view.showToast(message);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
