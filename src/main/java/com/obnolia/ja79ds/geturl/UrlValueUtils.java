/*
 * Persists one API address string in a private SharedPreferences file under the key API_URL, using
 * the application instance from BaseApplication. getApiUrl returns an empty string until setApiUrl
 * has stored a value. The write uses apply, so it is saved to disk asynchronously.
 */
package com.obnolia.ja79ds.geturl;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnolia.ja79ds.base.BaseApplication;

public class UrlValueUtils {
    private static final String API_URL_PREFERENCES = "API_URL_PREFERENCE";
    private static final String API_URL = "API_URL";

    public static String getApiUrl() {

        SharedPreferences pref = BaseApplication.getInstance().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE);
        return pref.getString(API_URL, "");
    }

    public static void setApiUrl(String url) {
        SharedPreferences pref = BaseApplication.getInstance().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE);
        pref.edit().putString(API_URL, url).apply();
    }
}
