package com.chat.im.mvp.conversation;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface ConversationView {
    void showToast(String message);

    void showLoading(String message);

    /** The conversation is read: chat with its peer. */
    void openChat(UserDetailResponse response);
}
