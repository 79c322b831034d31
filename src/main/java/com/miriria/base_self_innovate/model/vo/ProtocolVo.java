package com.miriria.base_self_innovate.model.vo;

import lombok.Getter;

/** The texts the server hands out, such as the friend tip of the chat screen. */
@Getter
public class ProtocolVo {
    private String friendTip;
}
