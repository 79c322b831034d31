/*
 * Receives the outcome of sending a comment from CommentPresenter.
 */
package com.app.main.mvp.comment;

import com.obnolia.ja79ds.network.NetWordResult;

public interface CommentView {
    void onCommentSuccess();

    void onCommentFailed(NetWordResult result, String message);
}
