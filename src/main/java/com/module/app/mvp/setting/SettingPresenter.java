/*
 * Deletes the account through NetWorkRequest.cancellation. If the server accepts, the SettingView
 * logs the user out; otherwise the view shows the failure's message.
 */
package com.module.app.mvp.setting;

import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;

public class SettingPresenter {
    public SettingView view;

    public SettingPresenter(SettingView view) {
        this.view = view;
    }

    /** Asks the server to delete the account; once it is gone the user is logged out. */
    public void deleteAccount() {
        NetWorkRequest.cancellation(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Logout happens only after the server confirms the deletion; a failure never
                // reaches logout.
                view.logout();
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                view.showMessage(message);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
