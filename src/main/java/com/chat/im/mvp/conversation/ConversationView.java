package com.chat.im.mvp.conversation;

public interface ConversationView {
    void showToast(String message);

    void showLoading(String message);
}
