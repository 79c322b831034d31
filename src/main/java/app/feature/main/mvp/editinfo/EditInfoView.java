package app.feature.main.mvp.editinfo;

import com.obnolia.ja79ds.network.NetWordResult;

public interface EditInfoView {
    void onSubmitSuccess();

    /** The server refused the profile. */
    void onSubmitFailed(String message);

    /** The request did not reach the server. */
    void onRequestError(NetWordResult result, String message);
}
