/*
 * Attaches WebActivity's back text, title text and WebView to its fields. Only the back text gets
 * a debouncing listener, which forwards to onViewClicked, and its raw view is kept so unbind can
 * detach the listener after the fields are cleared. unbind must run once; a second call throws.
 */
package com.obnolia.ja79ds.activity;

import NewCloudApp.jiuwei205518.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity target;

  public View backTvView;

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // The field is named backTv while the id is backTextZz, so the error messages name the field
    // and the lookups use the id.
    view = Utils.findRequiredView(source, R.id.backTextZz, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTextZz, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener, so no raw view is kept for them and unbind only nulls their
    // fields.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTextZz, "field 'titleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webViewzz, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what turns a repeated unbind into the exception above.
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.webView = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
