package com.obnolia.ja79ds.network;

import com.miriria.base_self_innovate.model.LoginResponse;
import com.obnolia.ja79ds.BuildConfig;

import java.util.HashMap;
import java.util.Map;

import app.common.UserCache;

/**
 * The fields every request carries: common ones inside the encrypted payload, the caller's id and
 * token beside it. Each call returns a new map that the caller may fill.
 */
public class CommonParams {
    public static Map<String, String> commonParam() {
        Map<String, String> params = new HashMap<>();
        params.put("version", BuildConfig.VERSION_NAME);
        params.put("os", "android");
        return params;
    }

    public static Map<String, String> userInfo() {
        LoginResponse login = UserCache.getLoginResponse();
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(login.getUserVo().getUserId()));
        params.put("token", String.valueOf(login.getUserTokenVo().getToken()));
        return params;
    }
}
