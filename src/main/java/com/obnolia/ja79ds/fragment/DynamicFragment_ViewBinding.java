package com.obnolia.ja79ds.fragment;

import NewCloudApp.jiuwei205518.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * Holds the fragment's view bindings. It is created by ButterKnife.bind in onCreateView and
 * released through the fragment's unbinder.
 */
public class DynamicFragment_ViewBinding implements Unbinder {
    public DynamicFragment target;

    public View addDynamicTvView;

    @UiThread
    public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.addDynamicTv, "field 'addDynamicTv' and method 'onViewClicked'");
        target.addDynamicTv = Utils.castView(view, R.id.addDynamicTv, "field 'addDynamicTv'", TextView.class);
        addDynamicTvView = view;
        // The debouncing listener drops rapid repeated taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.dRlv = Utils.findRequiredViewAsType(source, R.id.dRlv, "field 'dRlv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicFragment target = this.target;
        // A second unbind throws, so the owner must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addDynamicTv = null;
        target.dRlv = null;
        target.refreshLayout = null;

        addDynamicTvView.setOnClickListener(null);
        addDynamicTvView = null;
    }
}
