package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.BalanceVo;
import com.miriria.base_self_innovate.model.vo.SwitchVo;
import com.miriria.base_self_innovate.model.vo.UserTokenVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

import lombok.Getter;
import lombok.Setter;

/**
 * The logged-in user as the server answers register and user detail; an empty one (nobody logged
 * in) still has empty parts.
 */
@Getter
@Setter
public class LoginResponse {
    private UserVo userVo = new UserVo();
    private UserTokenVo userTokenVo = new UserTokenVo();
    private SwitchVo switchVo = new SwitchVo();
    private BalanceVo balanceVo = new BalanceVo();
    private boolean freeze;
}
