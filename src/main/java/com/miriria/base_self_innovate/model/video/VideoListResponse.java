/*
 * Holds one video entry; its VideoVo carries the title, the video url and the image url.
 */
package com.miriria.base_self_innovate.model.video;

import java.io.Serializable;

import lombok.Getter;

/** One video of the video list. */
@Getter
public class VideoListResponse implements Serializable {
    /**
     * VideoVo is Serializable as well, because serializing the outer object also writes this
     * field.
     */
    private VideoVo videoVo;

    @Getter
    public static class VideoVo implements Serializable {
        private String title;
        private String videoUrl;
        private String imageUrl;
    }
}
