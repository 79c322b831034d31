/*
 * Hex-encodes MD5 digests and builds a fixed-order sign string from a code, a phone number, a
 * random value and a time.
 */
package app.common;

import java.security.MessageDigest;

public class Md5Util {

    public static final String md5Hex(byte[] bytes) {
        final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(bytes);
            byte[] md = digest.digest();
            final int length = md.length;
            final char buf[] = new char[length * 2];
            int k = 0;
            for (final byte b : md) {
                // Each byte becomes two lowercase hex characters, high nibble first; masking with
                // 0xf drops the sign extension, so byte -1 gives "ff".
                buf[k++] = hexDigits[b >>> 4 & 0xf];
                buf[k++] = hexDigits[b & 0xf];
            }
            return new String(buf);
        } catch (Exception ex) {
        }
        // Reached when MD5 is unavailable or when the input is null, because digest.update then
        // throws inside the try.
        return "";
    }

    public static String buildSignString(String sigCode, final String phoneNum, long random, int reqTime) {
        StringBuilder sb = new StringBuilder();
        // Each field uses its own separator, for example "ccode=abc*phone=123&randStr=5%time=9".
        sb.append("ccode=").append(sigCode)
                .append("*")
                .append("phone=").append(phoneNum)
                .append("&")
                .append("randStr=").append(random)
                .append("%")
                .append("time=").append(reqTime);
        return sb.toString();
    }
}
