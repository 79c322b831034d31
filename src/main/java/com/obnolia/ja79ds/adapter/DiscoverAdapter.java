package com.obnolia.ja79ds.adapter;

import NewCloudApp.jiuwei205518.R;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.model.vo.UserVo;

import e.e.a.a.a.i.d_2;

/**
 * Binds a discover card with avatar, nickname and a clickable "more" label.
 */
public class DiscoverAdapter extends BaseQuickAdapter<UserVo, BaseViewHolder> implements d_2 {

    public DiscoverAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, UserVo item) {
        // Null entries leave the row exactly as it was last bound.
        if (item == null) {
            return;
        }

        RequestBuilder<Drawable> frescoBuilder = Glide.with(helper.getView(R.id.dIv)).asDrawable();
        frescoBuilder.load(item.getFace());

        frescoBuilder.into((ImageView) helper.getView(R.id.dIv));

        helper.setText(R.id.nick, item.getNick());

        // Registers the "more" id for child clicks on each bind; the same id is simply registered
        // again.
        addChildClickViewIds(R.id.moreTv);
    }
}
