package com.yy.chat.mvp.addBehavior;

import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;

/**
 * Logs what the user did in a chat (1 the member offer was shown, 2 an order was made), with the
 * chat's last message.
 */
public class AddBehaviorPresenter {
    public AddBehaviorView view;

    public AddBehaviorPresenter(AddBehaviorView view) {
        this.view = view;
    }

    public void addBehavior(long userId, int behaviorType, long toUserId, long msgId, String content) {
        NetWorkRequest.addBehavior(userId, behaviorType, toUserId, msgId, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.addBehaviorSuccess();
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                view.addBehaviorFailed(message);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
