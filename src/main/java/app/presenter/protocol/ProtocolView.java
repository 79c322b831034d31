/*
 * Receives ProtocolPresenter results: the whole result on success, the message on failure.
 */
package app.presenter.protocol;

import com.obnolia.ja79ds.network.NetWordResult;

import app.main.core.base.BaseView;

public interface ProtocolView extends BaseView {
    void showProtocol(NetWordResult result);

    void showError(String message);
}
