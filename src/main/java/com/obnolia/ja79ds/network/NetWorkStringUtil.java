package com.obnolia.ja79ds.network;

public class NetWorkStringUtil {

    public static String requestString(String json){
        return AESUtil.encrypt(json, AESUtil.REQUEST_KEY, AESUtil.REQUEST_IV).replaceAll("[\b\r\n\t]*","");
    }

    public static String responseString(String responselParmas){
        return AESUtil.decrypt(responselParmas,AESUtil.RESPONSE_KEY,AESUtil.RESPONSE_IV);
    }
}
