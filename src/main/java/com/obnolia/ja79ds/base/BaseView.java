/*
 * Callbacks that let a view react to a request's start, end and messages.
 */
package com.obnolia.ja79ds.base;

public interface BaseView {
    // 开始请求
    void onBegin();

    // 结束请求
    void onFinish();

    // 用于显示
    void onMessageShow(String text);

}
