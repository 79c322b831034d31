/*
 * Binds BB_VideoFragment's grid and refresh layout by id when the fragment's view is inflated. It
 * fails with the quoted field description if either id is missing or has the wrong type. unbind
 * clears both fields and the stored target.
 */
package com.obnolia.ja79ds.fragment;

import NewCloudApp.jiuwei205518.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class BB_VideoFragment_ViewBinding implements Unbinder {

    public BB_VideoFragment target;

    @UiThread
    public BB_VideoFragment_ViewBinding(BB_VideoFragment target, View view) {
        this.target = target;

        target.videoRCV = Utils.findRequiredViewAsType(view, R.id.videoRCV, "field 'videoRCV'", RecyclerView.class);

        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BB_VideoFragment target = this.target;
        // A second unbind throws, because the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoRCV = null;
        target.refreshLayout = null;
    }
}
