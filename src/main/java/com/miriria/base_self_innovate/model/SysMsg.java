package com.miriria.base_self_innovate.model;

import lombok.Getter;

/** A system message's JSON: its content type (4 rich text) and its text. */
@Getter
public class SysMsg {
    private int contentType;
    private String content;
}
