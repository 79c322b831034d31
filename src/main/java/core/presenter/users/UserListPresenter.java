/*
 * Asks the server for one page of users and hands the view either the data parsed into a UserVo
 * list or the failure. Nothing is shown while the request runs.
 */
package core.presenter.users;

import com.miriria.base_self_innovate.model.vo.UserVo;
import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;

import app.common.JsonUtils;

/** Loads a page of users to meet (sex 0 is anyone). */
public class UserListPresenter {
    public UserListView view;

    public UserListPresenter(UserListView view) {
        this.view = view;
    }

    public void loadUsers(int page, int size, int sex, int type) {
        NetWorkRequest.getNewUserList(page, size, sex, type, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // data is the parsed JSON list, read here as UserVo objects.
                view.onUsersLoaded(JsonUtils.fromJsonList(result.getData(), UserVo.class));
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                // result is null when the request itself failed.
                view.onRequestError(result, message);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
