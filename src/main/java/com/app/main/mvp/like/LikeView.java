package com.app.main.mvp.like;

import com.obnolia.ja79ds.network.NetWordResult;

public interface LikeView {
    /** The server took the like (or took it back). */
    void toggleLike();

    void onLikeFailed(NetWordResult result, String message);
}
