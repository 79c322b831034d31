/*
 * Binds each video list item to a row: the video's title goes into the title text, and Glide loads
 * its image URL, center-cropped, into the thumbnail view. LoadMoreModule adds load-more paging.
 */
package com.obnolia.ja79ds.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import NewCloudApp.jiuwei205518.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnolia.ja79ds.base.BaseApplication;
import com.miriria.base_self_innovate.model.video.VideoListResponse;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class BB_VideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> implements LoadMoreModule {

    public BB_VideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListResponse item) {
        helper.setText(R.id.title,item.getVideoVo().getTitle());

        // Glide is tied to the application instance rather than the row's view, so the request
        // does not follow the lifecycle of the screen showing it.
        Glide.with(BaseApplication.getInstance())
                .load(item.getVideoVo().getImageUrl()).centerCrop().into((ImageView) helper.getView(R.id.videoImg));
    }
}
