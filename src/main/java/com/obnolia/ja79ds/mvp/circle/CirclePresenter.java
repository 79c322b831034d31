/*
 * Loads the circle list and hands it to a CircleView. getList calls NetWorkRequest.getCircleList,
 * parses the response data as a list of CircleListRespone and forwards it to getListSuccess. A
 * failure forwards only the message. The request's start and end map onto the view's onBegin and
 * onFinish. start and stop trigger those same view methods without a request.
 */
package com.obnolia.ja79ds.mvp.circle;

import com.obnolia.ja79ds.base.BasePresenter;
import com.obnolia.ja79ds.model.CircleListRespone;
import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;
import app.common.JsonUtils;

import java.util.List;

public class CirclePresenter implements BasePresenter {
    private CircleView circleView;

    public CirclePresenter(CircleView view) {
        this.circleView = view;
    }

    /**
     * 加载圈子列表
     */
    public void getList() {
        // Both numeric arguments are fixed, so every call to getList sends the same request. This
        // presenter has no way to pass other values.
        NetWorkRequest.getCircleList(30, 1,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                List<CircleListRespone> data = JsonUtils.fromJsonList(result.getData(), CircleListRespone.class);
                circleView.getListSuccess(data);
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                circleView.getListFailed(message);
            }

            @Override
            public void onBegin() {
                circleView.onBegin();
            }

            @Override
            public void onEnd() {
                circleView.onFinish();
            }
        }));
    }

    @Override
    public void start() {
        circleView.onBegin();
    }

    @Override
    public void stop() {
        circleView.onFinish();
    }
}
