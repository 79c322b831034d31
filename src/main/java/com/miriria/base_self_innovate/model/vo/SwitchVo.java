package com.miriria.base_self_innovate.model.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * Features the server turns on or off for a user.
 */
@Getter
@Setter
public class SwitchVo {
    private boolean hasVipEntrance;
}
