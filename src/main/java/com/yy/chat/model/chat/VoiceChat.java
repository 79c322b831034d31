package com.yy.chat.model.chat;

import lombok.Getter;
import lombok.Setter;

/** A voice message's content: the uploaded recording and its length in seconds. */
@Getter
@Setter
public class VoiceChat {
    private String url;
    private long duration;
}
