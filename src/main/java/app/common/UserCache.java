/*
 * Holds the login and config responses in static fields, backed by PrefsManager as JSON strings
 * under "loginResponse" and "configResponse", plus typed flags kept through PrefKey. The setters
 * ignore null, update the field and persist the value. The getters return the field, loading and
 * caching it from preferences on first use. PrefsManager.init must already have run.
 */
package app.common;

import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;

public class UserCache {
    public static LoginResponse loginResponse;
    public static ConfigResponse configResponse;

    public static void setLoginResponse(LoginResponse response) {
        if (response != null) {
            loginResponse = response;
            PrefsManager.getInstance().putString("loginResponse", JsonUtils.toJson(response));
        }
    }

    public static LoginResponse getLoginResponse() {
        if (loginResponse == null) {
            String data = PrefsManager.getInstance().getString("loginResponse", "");
            // With nothing saved, a fresh empty LoginResponse is returned but not cached, so each
            // call builds a new object until a response is saved.
            if (StringUtil.isEmpty(data))
                return new LoginResponse();
            else
                loginResponse = JsonUtils.fromJson(data, LoginResponse.class);
        }
        return loginResponse;
    }

    public static void setConfigResponse(ConfigResponse response) {
        if (response != null) {
            configResponse = response;
            PrefsManager.getInstance().putString("configResponse", JsonUtils.toJson(response));
        }
    }

    public static ConfigResponse getConfigResponse() {
        if (configResponse == null) {
            String data = PrefsManager.getInstance().getString("configResponse", "");
            // The same rule as for the login response applies: with nothing saved, an empty
            // ConfigResponse is returned and not cached.
            if (StringUtil.isEmpty(data))
                return new ConfigResponse();
            else
                configResponse = JsonUtils.fromJson(data, ConfigResponse.class);
        }
        return configResponse;
    }

    public static void setFirst(boolean isFirst) {
        PrefsManager.getInstance().putBoolean(PrefsManager.PrefKey.isFirst, isFirst);
    }

    public static String getTeenagerTime() {
        // Returns an empty string when no time has been saved.
        return PrefsManager.getInstance().getString(PrefsManager.PrefKey.TEENAGER_TIME, "");
    }

    public static void setTeenagerTime(String time) {
        PrefsManager.getInstance().putString(PrefsManager.PrefKey.TEENAGER_TIME, time);
    }

    public static String getTeenagerPassword() {
        return PrefsManager.getInstance().getString(PrefsManager.PrefKey.TEENAGER_PASSWORD, "");
    }

    public static void setTeenagerPassword(String pw) {
        PrefsManager.getInstance().putString(PrefsManager.PrefKey.TEENAGER_PASSWORD, pw);
    }

    public static boolean isShowLogin() {
        // Defaults to true when the flag has never been set.
        return PrefsManager.getInstance().getBoolean(PrefsManager.PrefKey.SHOW_LOGIN, true);
    }

    public static void setShowLogin(boolean isShow) {
        PrefsManager.getInstance().putBoolean(PrefsManager.PrefKey.SHOW_LOGIN, isShow);
    }

    public static void setShowMakeFriendTip(boolean isShow) {
        PrefsManager.getInstance().putBoolean(PrefsManager.PrefKey.SHOW_MAKE_FRIEND_TIP, isShow);
    }
}
