package com.miriria.base_self_innovate.model.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * The session token of the backend and the IM account (identifier and signature) of a user.
 */
@Getter
@Setter
public class UserTokenVo {
    private String token;
    private String imId;
    private String imSign;
}
