/*
 * Receives VideoPresenter output: the parsed list for one requested page, or an error message.
 */
package app.presenter.video;

import com.miriria.base_self_innovate.model.video.VideoListResponse;

import app.main.core.base.BaseView;

import java.util.List;

public interface VideoView extends BaseView {
    void showVideos(List<VideoListResponse> videoListResponseList);

    void showError(String message);
}
