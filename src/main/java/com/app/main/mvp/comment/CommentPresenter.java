/*
 * Posts a comment on a post through NetWorkRequest.comment and reports either success or the
 * failure's result and message to the CommentView.
 */
package com.app.main.mvp.comment;

import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;

/** Comments on a post. */
public class CommentPresenter {
    public CommentView view;

    public CommentPresenter(CommentView view) {
        this.view = view;
    }

    /**
     * All four arguments go to the request unchanged. toUserId is a boxed Long, so it can be
     * passed as null without unboxing here.
     */
    public void sendComment(long circleId, int commentType, Long toUserId, String content) {
        NetWorkRequest.comment(circleId, commentType, toUserId, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.onCommentSuccess();
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                view.onCommentFailed(result, message);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
