/*
 * Receives a page of users or a failed request, whose result is null on network errors.
 */
package core.presenter.users;

import com.miriria.base_self_innovate.model.vo.UserVo;
import com.obnolia.ja79ds.network.NetWordResult;

import java.util.List;

public interface UserListView {
    void onUsersLoaded(List<UserVo> users);

    void onRequestError(NetWordResult result, String message);

    void showToast(String message);
}
