/*
 * Requests one page of videos, passing page and pageSize through unchanged, and gives the view
 * either the parsed list or the failure message.
 */
package app.presenter.video;

import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.video.VideoListResponse;

import app.main.core.base.BasePresenter;
import app.common.JsonUtils;

import java.util.List;

/**
 * MVP控制器, 从网络获取视频列表, 解析后回调给View
 */
public class VideoPresenter implements BasePresenter {

    public VideoPresenter(VideoView videoView) {
        this.view = videoView;
    }

    public VideoView view;

    public void loadVideos(int page, int pageSize) {
        NetWorkRequest.getVideo(page, pageSize, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onFail(NetWordResult result, String message) {
                view.showError(message);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The data is parsed as a list without checking the result code or whether the
                // data is null, so whatever JsonUtils.fromJsonList returns for such a reply
                // reaches showVideos.
                List<VideoListResponse> videoListResponseList = JsonUtils.fromJsonList(result.getData(), VideoListResponse.class);
                view.showVideos(videoListResponseList);
            }

            @Override
            public void onEnd() {

            }
        }));
    }
}
