package com.obnolia.ja79ds.adapter;

import NewCloudApp.jiuwei205518.R;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.model.vo.UserVo;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Binds a discover card with avatar, nickname and a clickable "more" label.
 */
public class DiscoverAdapter extends BaseQuickAdapter<UserVo, BaseViewHolder> implements LoadMoreModule {

    public DiscoverAdapter(int layoutResId) {
        super(layoutResId);
        // The ids the fragment handles for child clicks; a row's listeners are set when the row
        // is created, so they are registered before any.
        addChildClickViewIds(R.id.likeTv, R.id.chatTv, R.id.moreTv, R.id.headCiv);
    }

    @Override
    public void convert(BaseViewHolder helper, UserVo item) {
        // Null entries leave the row exactly as it was last bound.
        if (item == null) {
            return;
        }

        Glide.with(helper.getView(R.id.dIv)).asDrawable().load(item.getFace()).into((ImageView) helper.getView(R.id.dIv));

        helper.setText(R.id.nick, item.getNick());

    }
}
