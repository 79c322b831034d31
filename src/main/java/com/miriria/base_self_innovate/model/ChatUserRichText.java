package com.miriria.base_self_innovate.model;

import lombok.Getter;

/** A rich-text system message's JSON: text with [jump=...]links[/jump]. */
@Getter
public class ChatUserRichText {
    private String content;
}
