// Stand-in for the Tencent IM SDK 4.x (native, Android-only, talks to Tencent's servers): the TIMUserStatusListener type of its API.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
