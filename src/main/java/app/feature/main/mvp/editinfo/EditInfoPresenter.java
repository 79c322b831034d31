/*
 * Sends the whole profile to the server through NetWorkRequest.updateUserInfo and reports the
 * outcome to the EditInfoView given at construction. The callback sends a success to
 * onSubmitSuccess and splits failures by whether a result object came back.
 */
package app.feature.main.mvp.editinfo;

import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;

/** Saves the user's whole profile. */
public class EditInfoPresenter {
    public EditInfoView view;

    public EditInfoPresenter(EditInfoView view) {
        this.view = view;
    }

    public void submitInfo(Long userId, String nick, String face, int sex, String birth, int proCode, int cityCode) {
        NetWorkRequest.updateUserInfo(userId, nick, face, sex, birth, proCode, cityCode, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.onSubmitSuccess();
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                // A failure with no result object goes to onRequestError with a null result. One
                // that has a result goes to onSubmitFailed with only its message.
                if (result == null) {
                    view.onRequestError(null, message);
                } else {
                    view.onSubmitFailed(message);
                }
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
