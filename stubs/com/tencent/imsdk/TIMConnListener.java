// Stand-in for the Tencent IM SDK 4.x (native, Android-only, talks to Tencent's servers): the TIMConnListener type of its API.
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
