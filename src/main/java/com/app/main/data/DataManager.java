package com.app.main.data;

import app.common.UserCache;

/**
 * The data the app keeps in memory; clear() drops it so that the next read comes from the stored
 * copy or the server.
 */
public class DataManager {
    private static final DataManager instance = new DataManager();

    public static DataManager getInstance() {
        return instance;
    }

    public void clear() {
        UserCache.loginResponse = null;
        UserCache.configResponse = null;
    }
}
