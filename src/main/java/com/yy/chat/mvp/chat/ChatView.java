package com.yy.chat.mvp.chat;

import com.obnolia.ja79ds.network.NetWordResult;
import com.tencent.imsdk.TIMMessage;

public interface ChatView {
    void onBegin();

    void onFinish();

    void sendChatSuccess(NetWordResult result);

    void sendChatFailed(String message);

    /** A message sent or received, as the IM hands it on. */
    void updateMessage(TIMMessage message);

    void reportSucce();

    /** The server refused to send because the sender is no member. */
    void showVipDlg();
}
