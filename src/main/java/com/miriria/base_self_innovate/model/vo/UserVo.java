package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A user's profile. birth reads like 1998年05月20日; sex 1 is male; vip 1 is a paying member until
 * vipEndTime (epoch milliseconds).
 */
@Getter
@Setter
public class UserVo implements Serializable {
    private Long userId;
    private String imId;
    private String nick;
    private String face;
    private int sex;
    private String birth;
    private int proCode;
    private String city;
    private int cityCode;
    private int vip;
    private long vipEndTime;
}
