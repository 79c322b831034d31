// Stand-in for the Tencent IM SDK 4.x (native, Android-only, talks to Tencent's servers): the logged-in user's
// settings and listeners. The stand-in has no other devices, groups, read receipts or reports, so only the
// connection listener hears from it.
package com.tencent.imsdk;

public class TIMUserConfig {
    TIMConnListener connListener;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        connListener = listener;
        return this;
    }

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        return this;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        return this;
    }

    public TIMUserConfig disableAutoReport(boolean disabled) {
        return this;
    }

    public TIMUserConfig enableReadReceipt(boolean enabled) {
        return this;
    }
}
