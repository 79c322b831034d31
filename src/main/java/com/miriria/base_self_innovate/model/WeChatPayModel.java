package com.miriria.base_self_innovate.model;

import lombok.Getter;

/** A WeChat Pay order: the prepay id WeChat pays. */
@Getter
public class WeChatPayModel {
    private String weprepay;
}
