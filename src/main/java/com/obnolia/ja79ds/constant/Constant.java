package com.obnolia.ja79ds.constant;

import app.core.base.config.ApiConfig;

public class Constant {
    // The backend address the older network layer (network/Network) calls.
    public static String PROXY_SERVER_URL = ApiConfig.BASE_URL;
    // Set when that address changed and Network has to build its service again.
    public static boolean RESET_URL;
}
