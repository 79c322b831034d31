package com.yy.chat.model.chat;

import lombok.Getter;

/** A text message shown with a tip under it. */
@Getter
public class TextTipChat {
    private String content;
    private String tips;
}
