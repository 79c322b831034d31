/*
 * Sends a contact and a feedback text through NetWorkRequest.feedback and passes the outcome to
 * the FeedbackView held in the public field.
 */
package app.feature.main.mvp.feedback;

import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;

public class FeedbackPresenter {
    /**
     * The callbacks read this field when the answer arrives, not when the request is made, so
     * replacing it in between redirects the outcome.
     */
    public FeedbackView view;

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
    }

    public void submitFeedback(String contact, String content) {
        NetWorkRequest.feedback(contact, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.onFeedbackSuccess();
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                // Every failure, with or without a result object, reaches the view only as its
                // message.
                view.onFeedbackFailed(message);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
