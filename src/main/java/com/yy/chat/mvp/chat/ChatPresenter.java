/*
 * Bridges the chat screen to the server and the IM dispatcher. start() registers this presenter
 * with the dispatcher singleton and stop() removes it; in between, each dispatched message goes to
 * the view. sendChat and report bracket their requests with the view's onBegin and onFinish
 * through the shared Callback base.
 */
package com.yy.chat.mvp.chat;

import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;
import com.tencent.imsdk.TIMMessage;

import java.util.Observable;
import java.util.Observer;

import app.im.tim.TimMessageDispatcher;

/**
 * Sends chats and reports through the server; between start() and stop() the view hears of each
 * new IM message.
 */
public class ChatPresenter implements Observer {
    /** The server's code for a sender who is no member. */
    public static final int NOT_VIP = 1005;

    public ChatView view;

    public ChatPresenter(ChatView view) {
        this.view = view;
    }

    public void start() {
        // stop() must follow, or the singleton keeps this presenter and its view alive.
        TimMessageDispatcher.getInstance().addObserver(this);
    }

    public void stop() {
        TimMessageDispatcher.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object message) {
        // The dispatcher must pass a TIMMessage; anything else fails the cast.
        view.updateMessage((TIMMessage) message);
    }

    public void sendChat(long userId, long toUserId, int contentType, String content) {
        NetWorkRequest.sendChat(userId, toUserId, contentType, content, new NetWorkCallBack(new Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.sendChatSuccess(result);
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                // A null result means the transport failed, so only a server answer with code 1005
                // opens the member dialog.
                if (result != null && result.getCode() == NOT_VIP) {
                    view.showVipDlg();
                } else {
                    view.sendChatFailed(message);
                }
            }
        }));
    }

    public void report(long userId, int reportType, String reasons) {
        NetWorkRequest.report(userId, reportType, reasons, new NetWorkCallBack(new Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.reportSucce();
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                // A failed report reuses the send-failure display.
                view.sendChatFailed(message);
            }
        }));
    }

    private abstract class Callback implements NetWorkCallBack.BaseCallBack {
        @Override
        public void onBegin() {
            view.onBegin();
        }

        @Override
        public void onEnd() {
            // Also runs after a transport error, since NetWorkCallBack calls onEnd there too.
            view.onFinish();
        }
    }
}
