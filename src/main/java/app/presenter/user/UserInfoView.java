/*
 * Receives UserInfoPresenter output: a parsed user detail or an error message.
 */
package app.presenter.user;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import app.main.core.base.BaseView;

public interface UserInfoView extends BaseView {
    void showUserInfo(UserDetailResponse userdetail);

    void showError(String message);
}
