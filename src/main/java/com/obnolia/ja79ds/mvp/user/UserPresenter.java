/*
 * Loads a user list through NetWorkRequest and relays each stage of the call to a UserView. The
 * callback's onBegin and onEnd map to the view's onBegin and onFinish, a success hands the parsed
 * UserVo list to getListSuccess, and a failure passes its message to getListFailed. start and stop
 * call the same view begin and finish hooks directly.
 */
package com.obnolia.ja79ds.mvp.user;

import com.obnolia.ja79ds.base.BasePresenter;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;
import app.common.JsonUtils;
import app.common.Logger;

import java.util.List;

public class UserPresenter implements BasePresenter {

    private UserView userView;

    public UserPresenter(UserView userView) {
        this.userView = userView;
    }

    public void getUserList(){
        // The four numeric arguments are passed through as they stand; how they are read is
        // decided inside NetWorkRequest.
        NetWorkRequest.getUserList(0L, 30, 0, 1, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The result's data is parsed as a JSON array of UserVo, and the list is logged as
                // JSON at error level only after the view has received it.
                List<UserVo> voList=JsonUtils.fromJsonList(netWordResult.getData(),UserVo.class);
                userView.getListSuccess(voList);
                Logger.logError(JsonUtils.toJson(voList));
            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                userView.getListFailed(message);
            }

            @Override
            public void onBegin() {
                userView.onBegin();
            }

            @Override
            public void onEnd() {
                userView.onFinish();
            }
        }));
    }

    @Override
    public void start() {
        userView.onBegin();
    }

    @Override
    public void stop() {
        userView.onFinish();
    }
}
