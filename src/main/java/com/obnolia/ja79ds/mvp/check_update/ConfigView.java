/*
 * Receives the results of ConfigPresenter.loadData: either the parsed InitDataResponse or the
 * failure message.
 */
package com.obnolia.ja79ds.mvp.check_update;

import com.obnolia.ja79ds.base.BaseView;
import com.obnolia.ja79ds.model.InitDataResponse;

public interface ConfigView extends BaseView {
    void getDataFailed(String message);

    void getDataSuccess(InitDataResponse response);
}
