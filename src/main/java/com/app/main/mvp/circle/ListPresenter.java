/*
 * Requests one page of posts through NetWorkRequest.getCircleV1List and hands the ListView either
 * the parsed list or the failure. On success JsonUtils parses the result's data into a list of
 * CircleListRespone before it reaches the view.
 */
package com.app.main.mvp.circle;

import com.obnolia.ja79ds.model.CircleListRespone;
import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;

import app.common.JsonUtils;

/** Loads a page of posts. */
public class ListPresenter {
    public ListView view;

    public ListPresenter(ListView view) {
        this.view = view;
    }

    public void loadList(int page, int size, int resourceType, int type) {
        NetWorkRequest.getCircleV1List(page, size, resourceType, type, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.onLoadListSuccess(JsonUtils.fromJsonList(result.getData(), CircleListRespone.class));
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                // A failure passes the result object itself along with the message, so the view
                // decides how to treat it.
                view.onLoadListFailed(result, message);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
