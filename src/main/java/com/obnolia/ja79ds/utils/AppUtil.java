package com.obnolia.ja79ds.utils;

import com.obnolia.ja79ds.model.InitDataResponse;

public class AppUtil {
    private static InitDataResponse initDataResponse = new InitDataResponse();

    /**
     * The start-up data last loaded from the server; an empty one until it arrives.
     */
    public static InitDataResponse getInitDataResponse() {
        return initDataResponse;
    }

    public static void setInitDataResponse(InitDataResponse response) {
        if (response != null) {
            initDataResponse = response;
        }
    }
}
