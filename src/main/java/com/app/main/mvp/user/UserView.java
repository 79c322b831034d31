package com.app.main.mvp.user;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface UserView {
    /** The user's own detail arrived: is the account frozen? */
    void checkFreeze(UserDetailResponse response);

    void showError(String message);
}
