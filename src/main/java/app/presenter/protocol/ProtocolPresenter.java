/*
 * Fetches the protocol over the network and hands it to the view. Failures are logged and shown as
 * an error message, and onBegin and onEnd do nothing.
 */
package app.presenter.protocol;

import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;

import app.main.core.base.BasePresenter;
import app.common.Logger;

public class ProtocolPresenter implements BasePresenter {

    public ProtocolPresenter(ProtocolView view) {
        this.view = view;
    }

    public ProtocolView view;

    public void loadProtocol() {

        NetWorkRequest.getProtocol(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onFail(NetWordResult result, String message) {
                Logger.logDebug(message);
                view.showError(message);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                Logger.logDebug(String.valueOf(result.getData()));
                // When the data field is null, the view gets neither showProtocol nor showError,
                // so it stays in its previous state.
                if (result.getData() == null) {
                    return;
                }
                view.showProtocol(result);
            }

            @Override
            public void onEnd() {

            }
        }));
    }
}
