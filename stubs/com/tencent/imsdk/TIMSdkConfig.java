// Stand-in for the Tencent IM SDK 4.x (native, Android-only, talks to Tencent's servers): the SDK's start-up
// settings; the stand-in has one service (the settings' backend) and writes no SDK log, so it keeps none of them.
package com.tencent.imsdk;

public class TIMSdkConfig {
    public TIMSdkConfig(int sdkAppId) {
    }

    public TIMSdkConfig enableLogPrint(boolean logPrint) {
        return this;
    }

    public TIMSdkConfig setLogLevel(int logLevel) {
        return this;
    }

    public TIMSdkConfig setLogPath(String logPath) {
        return this;
    }
}
