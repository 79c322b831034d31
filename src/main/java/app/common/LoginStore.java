/*
 * Records a login by writing the user id to the "userId" preferences and an isLogin flag to the
 * separate "loginState" preferences, both through the application instance.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnolia.ja79ds.base.BaseApplication;

public class LoginStore {
    public static void saveLoginState(Long id) {
        SharedPreferences userIdPrefs = BaseApplication.getInstance().getSharedPreferences("userId", Context.MODE_PRIVATE);
        SharedPreferences.Editor userIdEditor = userIdPrefs.edit();
        // The id is unboxed here, so a null id throws before anything is saved.
        userIdEditor.putLong("id", id);
        userIdEditor.apply();

        SharedPreferences loginStatePrefs = BaseApplication.getInstance().getSharedPreferences("loginState", Context.MODE_PRIVATE);
        SharedPreferences.Editor loginStateEditor = loginStatePrefs.edit();
        loginStateEditor.putBoolean("isLogin", true);
        loginStateEditor.apply();
    }
}
