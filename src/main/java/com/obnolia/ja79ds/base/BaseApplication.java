/*
 * Process-wide setup that runs once when the app starts. onCreate stores the singleton that
 * getInstance returns and copies the four AES request and response settings from ApiConfig into
 * AESUtil. It then initialises preferences, activity tracking, logging, Realm and ARouter. Last,
 * it starts three server loads: the start-up data, the configuration and the city data. Their
 * results arrive through callbacks that fill AppUtil and UserCache; failures are only logged.
 */
package com.obnolia.ja79ds.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.obnolia.ja79ds.model.InitDataResponse;
import com.obnolia.ja79ds.mvp.check_update.ConfigPresenter;
import com.obnolia.ja79ds.mvp.check_update.ConfigView;
import com.obnolia.ja79ds.network.AESUtil;
import com.obnolia.ja79ds.network.CommonParams;
import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;
import com.obnolia.ja79ds.utils.AppUtil;

import app.common.ActivityTracker;
import app.common.CityDataManager;
import app.common.JsonUtils;
import app.common.Logger;
import app.common.PrefsManager;
import app.common.UserCache;
import app.core.base.config.ApiConfig;
import io.realm.Realm;

/**
 * The app's Application: wires the preferences, the activity tracker, the local store and the
 * router, then loads the start-up data and the configuration from the server.
 */
public class BaseApplication extends Application {
    /**
     * Set in onCreate and null before that; ImageUtil.saveImage reaches the cache directory
     * through it.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The AES settings are set before loadConfig issues any request.
        AESUtil.REQUEST_KEY = ApiConfig.SETTINGS.getProperty("aes.request.key");
        AESUtil.REQUEST_IV = ApiConfig.SETTINGS.getProperty("aes.request.iv");
        AESUtil.RESPONSE_KEY = ApiConfig.SETTINGS.getProperty("aes.response.key");
        AESUtil.RESPONSE_IV = ApiConfig.SETTINGS.getProperty("aes.response.iv");
        PrefsManager.getInstance().init(this);
        ActivityTracker.getInstance().register(this);
        Logger.init();
        // Realm must be initialised before UserUtil or RegisterActivity open the default instance.
        Realm.init(this);
        ARouter.init(this);
        loadConfig();
        CityDataManager.getInstance().fetchCities(ApiConfig.BASE_URL + "/api/city/data");
    }

    private void loadConfig() {
        new ConfigPresenter(new ConfigView() {
            @Override
            public void getDataSuccess(InitDataResponse response) {
                // MainActivity later reads this to decide whether to show the update dialog.
                AppUtil.setInitDataResponse(response);
            }

            @Override
            public void getDataFailed(String message) {
                Logger.logError(message);
            }

            @Override
            public void onBegin() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onMessageShow(String text) {
            }
        }).loadData();
        // Only the common fields, version and os, are sent; no logged-in user is needed.
        NetWorkRequest.loadConfigData(CommonParams.commonParam(), new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The configuration is parsed from the result data and kept in UserCache.
                UserCache.setConfigResponse(JsonUtils.fromJson(result.getData(), ConfigResponse.class));
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                Logger.logError(message);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
