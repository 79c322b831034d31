/*
 * Binds each circle post to a feed row: the author's avatar and nickname, the post text, the first
 * attached image, a like icon chosen by the hasLaud flag, and a formatted creation time.
 * LoadMoreModule adds load-more paging.
 */
package com.obnolia.ja79ds.adapter;

import NewCloudApp.jiuwei205518.R;

import android.widget.ImageView;

import app.util.DateUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnolia.ja79ds.model.CircleListRespone;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.text.ParseException;

public class DynamicAdapter extends BaseQuickAdapter<CircleListRespone, BaseViewHolder> implements LoadMoreModule {

    public DynamicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, CircleListRespone item) {
        de.hdodenhof.circleimageview.CircleImageView circleImageView =  helper.getView(R.id.headCiv);
        Glide.with(circleImageView).load(item.getUserVo().getFace()).into(circleImageView);

        helper.setText(R.id.nameTv, item.getUserVo().getNick());
        helper.setText(R.id.contentTv, item.getCircleVo().getContent());

        ImageView dynamicIv =  helper.getView(R.id.dynamicIv);
        // Only the first resource is shown; a post with no resources clears the image.
        Glide.with(dynamicIv).load(item.getCircleResourceVos().isEmpty() ? null : item.getCircleResourceVos().get(0).getUrl()).into(dynamicIv);

        ImageView likeIv =  helper.getView(R.id.likeIv);
        // The icon is set again on every bind, so a recycled row never keeps the previous post's
        // like state.
        Glide.with(likeIv).load(item.getCircleVo().isHasLaud() ? R.mipmap.like_p : R.mipmap.like_n).into(likeIv);

        try {
            // The creation time is parsed with the yyyy-MM-dd HH:mm pattern and reformatted by
            // DateUtils. If parsing fails, the stack trace is printed and the time text keeps
            // whatever the row held before.
            helper.setText(R.id.timeTv, DateUtils.format(DateUtils.parse(item.getCircleVo().getCreateTime(), "yyyy-MM-dd HH:mm")));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
