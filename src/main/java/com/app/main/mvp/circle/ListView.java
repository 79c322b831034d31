/*
 * Receives a page of posts from ListPresenter, or the failed request's result and message.
 */
package com.app.main.mvp.circle;

import com.obnolia.ja79ds.model.CircleListRespone;
import com.obnolia.ja79ds.network.NetWordResult;

import java.util.List;

public interface ListView {
    void onLoadListSuccess(List<CircleListRespone> list);

    void onLoadListFailed(NetWordResult result, String message);
}
