/*
 * Wraps the "txprop" SharedPreferences with one shared editor. init must be called with a Context
 * before any put or get; until then the prefs and editor fields are null and every access throws.
 * PrefKey names the known keys, while the String overloads accept arbitrary keys such as the ones
 * UserCache stores. Every put commits synchronously.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public static PrefsManager instance = null;

    public PrefsManager() {

    }

    /**
     * 获取实例
     */
    public static PrefsManager getInstance() {
        // Lazy creation without synchronization.
        if (null == instance)
            instance = new PrefsManager();
        return instance;
    }

    public void init(Context c) {
        prefs = c.getSharedPreferences("txprop", Context.MODE_PRIVATE);
        // One editor is kept and reused for every write.
        editor = prefs.edit();
    }

    public enum PrefKey {
        configData("configData"),
        LOCATION_PATH("locationPath"),
        WORK_PATH("workPath"),
        SHOW_LOGIN("showLogin"),
        TEENAGER_TIME("teenagerTime"),
        TEENAGER_PASSWORD("teenagerPassword"),
        isFirst("isFirst"),
        SHOW_MAKE_FRIEND_TIP("showMakeFriendTip");
        public String value;

        PrefKey(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 保存String值
     */
    public void putString(PrefKey key, String value) {
        editor.putString(key.getValue(), value);
        // commit writes to disk on the calling thread before returning.
        editor.commit();
    }

    /**
     * 保存String值
     */
    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 保存Boolean值
     */
    public void putBoolean(PrefKey key, boolean value) {
        editor.putBoolean(key.getValue(), value);
        editor.commit();
    }


    public String getString(PrefKey key, String defData) {
        return prefs.getString(key.getValue(), defData);
    }

    public String getString(String key, String defData) {
        return prefs.getString(key, defData);
    }

    public boolean getBoolean(PrefKey key, boolean defData) {
        return prefs.getBoolean(key.getValue(), defData);
    }
}
