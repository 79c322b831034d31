package com.miriria.base_self_innovate.model.vo;

/**
 * A user's coin balance; the app only hands it on from the user detail to the cached login.
 */
public class BalanceVo {
}
