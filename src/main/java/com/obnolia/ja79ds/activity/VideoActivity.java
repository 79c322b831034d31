/*
 * Player screen for one video passed through the /app/video_activity route. After binding and
 * injection, it gives the player the video URL, loads the cover image into the thumbnail with
 * Glide and starts playback. Playback is then paused, resumed and released in step with the
 * activity lifecycle.
 */
package com.obnolia.ja79ds.activity;

import NewCloudApp.jiuwei205518.R;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obnolia.ja79ds.base.BaseActivity;
import com.miriria.base_self_innovate.model.video.VideoListResponse;
import com.obnolia.ja79ds.view.JIAOZIVideoPlayer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

@Route(path = "/app/video_activity")
public class VideoActivity extends BaseActivity {

    @BindView(R.id.jzVideo)
    public JIAOZIVideoPlayer jzVideo;

    @Autowired(name = "video")
    public VideoListResponse video;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);

        // Injection must come after binding and before the null checks, since it is what fills
        // video; a missing extra or VideoVo returns early and leaves the player unset.
        ARouter.getInstance().inject(this);

        if (video == null)
            return;

        if (video.getVideoVo() == null)
            return;

        jzVideo.setUp(video.getVideoVo().getVideoUrl(), "");

        Glide.with(jzVideo.thumbImageView).asDrawable().load(video.getVideoVo().getImageUrl()).into(jzVideo.thumbImageView);

        jzVideo.startVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Jzvd's static helpers act on the player that is currently playing, so no player
        // reference is needed here or in onResume and onDestroy.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }
}
