package com.obnolia.ja79ds.network;

/**
 * The backend's answer: code 1000 is success, message says why otherwise, data carries the payload
 * as parsed JSON (an object, a list or a string).
 */
public class NetWordResult {
    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
