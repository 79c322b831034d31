// Stand-in for the Tencent IM SDK 4.x (native, Android-only, talks to Tencent's servers): the TIMCallBack type of its API.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
