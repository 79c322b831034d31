/*
 * Callbacks through which a presenter delivers a loaded user list, or a failure message, to the
 * screen.
 */
package com.obnolia.ja79ds.mvp.user;

import com.obnolia.ja79ds.base.BaseView;
import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

public interface UserView extends BaseView {

    void getListSuccess(List<UserVo> list);

    void getListFailed(String errMessage);
}
