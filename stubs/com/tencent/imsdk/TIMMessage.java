// Stand-in for the Tencent IM SDK 4.x (native, Android-only, talks to Tencent's servers): one C2C message with one custom element.
package com.tencent.imsdk;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public class TIMMessage {
    final long msgId;
    final String sender;
    final long time;
    final TIMCustomElem elem;
    final boolean self;
    boolean read;
    TIMConversation conversation;

    TIMMessage(JsonObject json, String identifier) {
        msgId = json.get("msgId").getAsLong();
        sender = json.get("from").getAsString();
        time = json.get("time").getAsLong();
        elem = new TIMCustomElem(json.get("data").getAsString().getBytes(StandardCharsets.UTF_8));
        self = sender.equals(identifier);
        read = self || json.get("read").getAsBoolean();
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /**
     * Always one here, as each message holds just the custom element built from its JSON, while
     * SDK messages can carry several elements, such as text or images.
     */
    public int getElementCount() {
        return 1;
    }

    public TIMElem getElement(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index " + index);
        }
        return elem;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return time;
    }

    public String getMsgId() {
        return String.valueOf(msgId);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TIMMessage && ((TIMMessage) other).msgId == msgId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(msgId);
    }
}
