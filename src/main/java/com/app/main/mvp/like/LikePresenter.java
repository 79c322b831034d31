/*
 * Sends a like, or takes it back, through NetWorkRequest.like and, on success, tells the LikeView
 * to toggle its like state.
 */
package com.app.main.mvp.like;

import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;

/** Likes a post (type 1) or takes the like back (type 2). */
public class LikePresenter {
    public LikeView view;

    public LikePresenter(LikeView view) {
        this.view = view;
    }

    /**
     * type and likeType go to the request unchanged; per the class comment, type 1 likes and type
     * 2 takes the like back.
     */
    public void sendLike(long circleId, int type, int likeType) {
        NetWorkRequest.like(circleId, type, likeType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The toggle is asked for only after the server accepts; a failure goes to
                // onLikeFailed instead.
                view.toggleLike();
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                view.onLikeFailed(result, message);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
