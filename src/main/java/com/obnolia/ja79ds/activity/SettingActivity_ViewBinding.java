/*
 * Connects SettingActivity's seven clickable views to its fields and to onViewClicked, and undoes
 * that on unbind. For each id, the constructor finds the view in source and casts it into the
 * matching target field. It also keeps the raw view in a field of its own and installs a
 * debouncing click listener that forwards to target.onViewClicked. unbind must run once, after
 * construction: it clears the target fields, detaches each listener and drops the stored views,
 * and a second call throws.
 */
package com.obnolia.ja79ds.activity;

import NewCloudApp.jiuwei205518.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the binding as cleared.
   */
  public SettingActivity target;

  /**
   * These raw view references exist so unbind can still remove the listeners after the target's
   * fields are nulled.
   */
  public View backTvView;
  public View userAgreementView;
  public View privacyPolicyView;
  public View logoutView;
  public View logoffView;
  public View feedbackView;
  public View complaintView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws on a missing id, and the message names both the field and the method
    // that depend on it, which ties a layout error back to the annotation.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // The debouncing listener ignores a click that follows too closely on the previous one, so a
    // quick double tap calls onViewClicked once; the view passed along carries the id the activity
    // switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreementRl, "field 'userAgreementRl' and method 'onViewClicked'");
    target.userAgreementRl = Utils.castView(view, R.id.userAgreementRl, "field 'userAgreementRl'", RelativeLayout.class);
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicyRl, "field 'privacyPolicyRl' and method 'onViewClicked'");
    target.privacyPolicyRl = Utils.castView(view, R.id.privacyPolicyRl, "field 'privacyPolicyRl'", RelativeLayout.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutTv, "field 'logoutTv' and method 'onViewClicked'");
    target.logoutTv = Utils.castView(view, R.id.logoutTv, "field 'logoutTv'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoffTv, "field 'logoffTv' and method 'onViewClicked'");
    target.logoffTv = Utils.castView(view, R.id.logoffTv, "field 'logoffTv'", TextView.class);
    logoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackRL, "field 'feedbackRL' and method 'onViewClicked'");
    target.feedbackRL = Utils.castView(view, R.id.feedbackRL, "field 'feedbackRL'", RelativeLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaint, "field 'complaint' and method 'onViewClicked'");
    target.complaint = Utils.castView(view, R.id.complaint, "field 'complaint'", RelativeLayout.class);
    complaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first means a repeated unbind reaches the null
    // check and throws.
    SettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.backTv = null;
    target.userAgreementRl = null;
    target.privacyPolicyRl = null;
    target.logoutTv = null;
    target.logoffTv = null;
    target.feedbackRL = null;
    target.complaint = null;

    // Listeners are removed through the stored views rather than the target fields, because those
    // fields were just set to null.
    backTvView.setOnClickListener(null);
    backTvView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    logoffView.setOnClickListener(null);
    logoffView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    complaintView.setOnClickListener(null);
    complaintView = null;
  }
}
