// Stand-in for the Tencent IM SDK 4.x (native, Android-only, talks to Tencent's servers): a message element carrying the app's own bytes (its JSON).
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private final byte[] data;

    TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
