package com.miriria.base_self_innovate.model.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * One user's detail as the server answers it.
 */
@Getter
@Setter
public class UserDetailResponse {
    private UserVo userVo;
    private UserTokenVo userTokenVo;
    private BalanceVo balanceVo;
    private boolean freeze;
}
