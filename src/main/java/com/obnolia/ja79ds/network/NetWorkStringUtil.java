/*
 * Applies AESUtil with the fixed key pairs: requests are encrypted and cleared of control
 * characters, and responses are decrypted.
 */
package com.obnolia.ja79ds.network;

public class NetWorkStringUtil {

    public static String requestString(String json){
        // Removes backspace, carriage return, newline and tab characters, which clears the line
        // breaks that Base64.DEFAULT adds and leaves a single-line string.
        return AESUtil.encrypt(json, AESUtil.REQUEST_KEY, AESUtil.REQUEST_IV).replaceAll("[\b\r\n\t]*","");
    }

    public static String responseString(String encryptedResponse){
        return AESUtil.decrypt(encryptedResponse,AESUtil.RESPONSE_KEY,AESUtil.RESPONSE_IV);
    }
}
