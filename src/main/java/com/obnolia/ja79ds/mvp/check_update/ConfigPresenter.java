/*
 * Requests the update configuration and passes the outcome to a ConfigView. loadData hands a
 * callback to NetWorkRequest.checkUpdate. On success the response data is parsed into
 * InitDataResponse and given to getDataSuccess; on failure the message goes to getDataFailed and
 * to the log. The request's onBegin and onEnd map to the view's onBegin and onFinish. start and
 * stop call those same two view methods directly and make no request.
 */
package com.obnolia.ja79ds.mvp.check_update;

import android.util.Log;

import com.obnolia.ja79ds.base.BasePresenter;
import com.obnolia.ja79ds.model.InitDataResponse;
import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;
import app.common.JsonUtils;

public class ConfigPresenter implements BasePresenter {

    private ConfigView configView;

    public ConfigPresenter(ConfigView configView) {
        this.configView = configView;
    }

    public void loadData() {
        NetWorkRequest.checkUpdate(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The parsed object goes to the view without any null or content check.
                InitDataResponse response = JsonUtils.fromJson(result.getData(), InitDataResponse.class);
                configView.getDataSuccess(response);
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                configView.getDataFailed(message);
                Log.e("ConfigPresenter", "onFail: " + message);
            }

            @Override
            public void onBegin() {
                configView.onBegin();
            }

            @Override
            public void onEnd() {
                configView.onFinish();
            }
        }));
    }

    @Override
    public void start() {
        configView.onBegin();
    }

    @Override
    public void stop() {
        configView.onFinish();
    }
}
