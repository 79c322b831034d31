/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. encrypt turns UTF-8 text
 * into Base64 ciphertext and decrypt reverses that. Both go through cipherOperation, which builds
 * the cipher from raw key bytes and an IV string. Separate key and IV pairs for requests and for
 * responses are held in public static fields. The string wrappers catch every exception and return
 * null, so callers must handle a null result.
 */
package com.obnolia.ja79ds.network;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    private static final String charset="UTF-8";

    /**
     * These fields are public and not final, so any code may reassign them, and later encrypt or
     * decrypt calls will use the new values.
     */
    public static String REQUEST_KEY = "REQUEST_KEY_PLACEHOLDER";
    public static String REQUEST_IV = "REQUEST_IV_PLACEHOLDER";

    public static String RESPONSE_KEY = "RESPONSE_KEY_PLACEHOLDER";
    public static String RESPONSE_IV = "RESPONSE_IV_PLACEHOLDER";


    public static String encrypt(String s,String key,String iv){
        try {
            // Base64.DEFAULT inserts line breaks into longer output, so callers that need a
            // single-line value must strip them.
            return Base64.encodeToString(aesEncryptBytes(s.getBytes(charset), key.getBytes(charset),iv), Base64.DEFAULT);
        }catch (Exception e){
            return null;
        }
    }

    public static String decrypt(String s,String key,String iv){
        try {
            byte[] decodeBase64 = Base64.decode(s, Base64.DEFAULT);
            byte[] rawByte = aesDecryptBytes(decodeBase64, key.getBytes(charset),iv);
            return new String(rawByte, charset);
        }catch (Exception e){
            return null;
        }
    }

    public static byte[] aesEncryptBytes(byte[] contentBytes, byte[] keyBytes,String iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return cipherOperation(contentBytes, keyBytes, Cipher.ENCRYPT_MODE,iv);
    }

    public static byte[] aesDecryptBytes(byte[] contentBytes, byte[] keyBytes,String iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return cipherOperation(contentBytes, keyBytes, Cipher.DECRYPT_MODE,iv);
    }

    private static byte[] cipherOperation(byte[] contentBytes, byte[] keyBytes, int mode,String iv) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {

        // AES accepts keys of 16, 24 or 32 bytes only; any other length makes init throw
        // InvalidKeyException.
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");

        // CBC needs a 16-byte IV, so the UTF-8 bytes of iv must be exactly 16 long, or init throws
        // InvalidAlgorithmParameterException.
        byte[] initParam = iv.getBytes(charset);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initParam);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        cipher.init(mode, key, ivParameterSpec);

        return cipher.doFinal(contentBytes);
    }


    /**
     * Encrypts a sample string with the request pair, removes spaces from the Base64 result, and
     * decrypts it again as a round trip.
     */
    public static void main(String[] args) {
        String key = REQUEST_KEY;
        String iv = REQUEST_IV;

        String msg = "123456";
        String encrypt = encrypt(msg, key,iv);
        encrypt=encrypt.replaceAll(" ","");
        decrypt(encrypt, key,iv);
    }
}
