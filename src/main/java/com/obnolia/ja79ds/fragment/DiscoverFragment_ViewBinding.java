/*
 * Wires DiscoverFragment's views when its layout is inflated. The list, cover image and avatar are
 * assigned to the fragment's fields, and six views get click listeners that all forward to
 * onViewClicked, which switches on the view id. Each clicked view is also kept in a field of this
 * binding so that unbind can detach its listener later. unbind is called from the fragment's
 * onDestroyView, and it leaves the fragment's bound fields null.
 */
package com.obnolia.ja79ds.fragment;

import NewCloudApp.jiuwei205518.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiscoverFragment_ViewBinding implements Unbinder {
    public DiscoverFragment target;

    /**
     * Held so that unbind can remove the listeners; the play, unlike, bat and banana views have no
     * field on the fragment, so these are the only references to them.
     */
    public View coverIvView;
    public View headView;
    public View playView;
    public View unlikeView;
    public View batView;
    public View bananaView;

    @UiThread
    public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
        this.target = target;

        // The list is bound as a field only, with no click handler.
        target.ddRlv = Utils.findRequiredViewAsType(source, R.id.ddRlv, "field 'ddRlv'", RecyclerView.class);

        View view;
        // findRequiredView fails with the quoted description if the id is absent; castView then
        // checks the type before the view is assigned to the fragment.
        view = Utils.findRequiredView(source, R.id.coverIv, "field 'coverIv' and method 'onViewClicked'");
        target.coverIv = Utils.castView(view, R.id.coverIv, "field 'coverIv'", ImageView.class);
        coverIvView = view;
        // DebouncingOnClickListener drops a rapid second click until the first has been handled,
        // so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'onViewClicked'");
        target.head = Utils.castView(view, R.id.head, "field 'head'", ImageView.class);
        headView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // This view and the three after it carry only a click handler, so nothing is cast or
        // assigned on the fragment.
        view = Utils.findRequiredView(source, R.id.play, "method 'onViewClicked'");
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.unlike, "method 'onViewClicked'");
        unlikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.bat, "method 'onViewClicked'");
        batView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.banana, "method 'onViewClicked'");
        bananaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverFragment target = this.target;
        // Calling unbind twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the destroyed view hierarchy be released even while
        // the fragment instance lives on.
        target.ddRlv = null;
        target.coverIv = null;
        target.head = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // callbacks into the fragment.
        coverIvView.setOnClickListener(null);
        coverIvView = null;

        headView.setOnClickListener(null);
        headView = null;

        playView.setOnClickListener(null);
        playView = null;

        unlikeView.setOnClickListener(null);
        unlikeView = null;

        batView.setOnClickListener(null);
        batView = null;

        bananaView.setOnClickListener(null);
        bananaView = null;
    }
}
