// Stand-in for the Tencent IM SDK 4.x (native, Android-only, talks to Tencent's servers): a C2C conversation with
// one peer, its history paged from the backend stand-in and its unread count.
package com.tencent.imsdk;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMManager manager;
    private final String peer;
    TIMMessage lastMsg;
    long unread;

    TIMConversation(TIMManager manager, String peer) {
        this.manager = manager;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return TIMConversationType.C2C;
    }

    public String getPeer() {
        return peer;
    }

    public TIMMessage getLastMsg() {
        return lastMsg;
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    /** Marks everything up to the message read, for this user and on the server. */
    public void setReadMessage(TIMMessage message, TIMCallBack callBack) {
        TIMMessage upTo = message != null ? message : lastMsg;
        manager.request("read", "peer=" + peer + "&msgId=" + (upTo == null ? 0 : upTo.msgId), answer -> {
            unread = 0;
            if (lastMsg != null) {
                lastMsg.read = true;
            }
            callBack.onSuccess();
        }, callBack::onError);
    }

    /** Up to count messages older than lastMsg (the newest ones when it is null), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        manager.request("messages", "peer=" + peer + "&count=" + count + "&before=" + (lastMsg == null ? 0 : lastMsg.msgId), answer -> {
            List<TIMMessage> messages = new ArrayList<>();
            for (JsonElement element : answer.getAsJsonArray("messages")) {
                messages.add(manager.message((JsonObject) element));
            }
            callBack.onSuccess(messages);
        }, callBack::onError);
    }
}
