/*
 * Requests a user's detail through NetWorkRequest.getUserInfo, parses the answer's data into a
 * UserDetailResponse with JsonUtils and gives it to the UserView's checkFreeze. Failures reach the
 * view only as a message.
 */
package com.app.main.mvp.user;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;

import app.common.JsonUtils;

/**
 * Loads the user's own detail, to check the account.
 */
public class UserPresenter {
    public UserView view;

    public UserPresenter(UserView view) {
        this.view = view;
    }

    public void requestUserDetail(long userId, long toUserId) {
        NetWorkRequest.getUserInfo(userId, toUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Parsing happens in the success callback, so the view receives a typed object
                // rather than the raw data.
                view.checkFreeze(JsonUtils.fromJson(result.getData(), UserDetailResponse.class));
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                // The failure's result object is dropped; only the message reaches the view.
                view.showError(message);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
