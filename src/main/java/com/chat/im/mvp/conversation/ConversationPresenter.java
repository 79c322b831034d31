package com.chat.im.mvp.conversation;

import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;

/**
 * Tells the server that a conversation has been read.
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
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                view.showToast(message);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
