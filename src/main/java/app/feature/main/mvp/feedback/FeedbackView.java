/*
 * Receives the outcome of a feedback submission from FeedbackPresenter.
 */
package app.feature.main.mvp.feedback;

public interface FeedbackView {
    void onFeedbackSuccess();

    void onFeedbackFailed(String message);
}
