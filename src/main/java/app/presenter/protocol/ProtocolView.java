package app.presenter.protocol;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import app.main.core.base.BaseView;

/**
 * showProtocol is called only when the result carries non-null data.
 */
public interface ProtocolView extends BaseView {
    void showProtocol(NetWordResult result);

    void showError(String message);
}
