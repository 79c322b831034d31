/*
 * Fills QuitAdView's three view fields from a source view and wires each view's clicks to
 * target.onViewClicked. It keeps its own references to the found views so unbind can detach their
 * listeners later. The binding is one-shot: unbind clears everything, and a second unbind throws.
 */
package com.obnolia.ja79ds.dialog;

import NewCloudApp.jiuwei205518.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuitAdView_ViewBinding implements Unbinder {
  public QuitAdView target;

  public View viewDismissTv;

  public View viewQuitAdIv;

  public View viewQuitDownloadTv;

  @UiThread
  public QuitAdView_ViewBinding(final QuitAdView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description when the id is absent from
    // source, so a layout missing any of the three ids cannot be bound.
    view = Utils.findRequiredView(source, R.id.dismissTv, "field 'dismissTv' and method 'onViewClicked'");
    target.dismissTv = Utils.castView(view, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    viewDismissTv = view;
    // DebouncingOnClickListener suppresses quick repeat taps before forwarding the clicked view,
    // whose id then picks the branch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.quit_ad_iv, "field 'quitAdIv' and method 'onViewClicked'");
    target.quitAdIv = Utils.castView(view, R.id.quit_ad_iv, "field 'quitAdIv'", ImageView.class);
    viewQuitAdIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.quitDownloadTv, "field 'quitDownloadTv' and method 'onViewClicked'");
    target.quitDownloadTv = Utils.castView(view, R.id.quitDownloadTv, "field 'quitDownloadTv'", TextView.class);
    viewQuitDownloadTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuitAdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so the null check above makes any repeat call fail
    // with IllegalStateException.
    this.target = null;

    target.dismissTv = null;
    target.quitAdIv = null;
    target.quitDownloadTv = null;

    viewDismissTv.setOnClickListener(null);
    viewDismissTv = null;
    viewQuitAdIv.setOnClickListener(null);
    viewQuitAdIv = null;
    viewQuitDownloadTv.setOnClickListener(null);
    viewQuitDownloadTv = null;
  }
}
