package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnolia.ja79ds.base.BaseApplication;

public class LoginStore {
    /**
     * Writes the user id and the login flag to two separate preference files; apply() saves them
     * asynchronously.
     */
    public static void saveLoginState(Long id) {
        SharedPreferences idpref = BaseApplication.getInstance().getSharedPreferences("userId", Context.MODE_PRIVATE);
        SharedPreferences.Editor idEdit = idpref.edit();
        // id must be non-null, since unboxing a null Long throws.
        idEdit.putLong("id", id);
        idEdit.apply();

        SharedPreferences sp1 = BaseApplication.getInstance().getSharedPreferences("loginState", Context.MODE_PRIVATE);
        SharedPreferences.Editor loginStateEditor = sp1.edit();
        loginStateEditor.putBoolean("isLogin", true);
        loginStateEditor.apply();
    }
}
