package com.obnolia.ja79ds.network;

import rx.Subscriber;

/**
 * Hands one request's outcome to a BaseCallBack: onBegin, then onSuccess for code 1000 or onFail
 * with the server's message (or the transport error and a null result), then onEnd.
 */
public class NetWorkCallBack {
    private final BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public Subscriber<NetWordResult> getNetWorkSubscriber() {
        return new Subscriber<NetWordResult>() {
            @Override
            public void onStart() {
                callBack.onBegin();
            }

            @Override
            public void onNext(NetWordResult result) {
                if (result.getCode() == 1000) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFail(result, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                callBack.onFail(null, "网络异常，请稍后重试");
                callBack.onEnd();
            }

            @Override
            public void onCompleted() {
                callBack.onEnd();
            }
        };
    }

    public interface BaseCallBack {
        void onBegin();

        void onSuccess(NetWordResult result);

        void onFail(NetWordResult result, String message);

        void onEnd();
    }
}
