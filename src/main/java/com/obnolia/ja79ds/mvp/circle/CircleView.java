/*
 * Receives the results of CirclePresenter.getList: either the parsed circle entries or the failure
 * message.
 */
package com.obnolia.ja79ds.mvp.circle;

import com.obnolia.ja79ds.base.BaseView;
import com.obnolia.ja79ds.model.CircleListRespone;

import java.util.List;

public interface CircleView extends BaseView {
    void getListFailed(String message);

    void getListSuccess(List<CircleListRespone> circles);
}
