/*
 * Loads one user's details for a viewer. The request carries both the target and the requesting
 * user ids, and a successful reply is parsed into UserDetailResponse before it reaches the view.
 */
package app.presenter.user;

import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import app.main.core.base.BasePresenter;
import app.common.JsonUtils;

public class UserInfoPresenter implements BasePresenter {

    public UserInfoPresenter(UserInfoView userInfoView) {
        this.view = userInfoView;
    }

    public UserInfoView view;

    public void loadUserInfo(Long targetUserId, Long fromUserId) {
        NetWorkRequest.getUserInfo(targetUserId, fromUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onFail(NetWordResult result, String message) {
                view.showError(message);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // A reply can arrive in onSuccess yet carry a code other than 1000. Only code 1000
                // is parsed; a reply with code 1001, for example, sends the server's message to
                // showError instead.
                if (result.getCode() == 1000) {
                    view.showUserInfo(JsonUtils.fromJson(result.getData(), UserDetailResponse.class));
                } else {
                    view.showError(result.getMessage());
                }
            }

            @Override
            public void onEnd() {

            }
        }));
    }
}
