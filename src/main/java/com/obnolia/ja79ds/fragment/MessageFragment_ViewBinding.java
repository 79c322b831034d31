/*
 * Wires a MessageFragment to its inflated layout. The constructor looks up the message list, the
 * red badge text and the content text by id and writes them straight into the fragment's fields.
 * It also hooks a click on the sys_ll row to the fragment's onClick. unbind clears those fields
 * and the listener, and it may run only once per instance.
 */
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

public class MessageFragment_ViewBinding implements Unbinder {
  public MessageFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  public View sysLlView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.msgRcv = Utils.findRequiredViewAsType(source, R.id.msgRcv, "field 'msgRcv'", RecyclerView.class);
    target.sysMsgRed = Utils.findRequiredViewAsType(source, R.id.sys_msg_red, "field 'sysMsgRed'", TextView.class);
    target.sysMsgContent = Utils.findRequiredViewAsType(source, R.id.sys_msg_content, "field 'sysMsgContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sys_ll, "method 'onClick'");
    sysLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgRcv = null;
    target.sysMsgRed = null;
    target.sysMsgContent = null;

    sysLlView.setOnClickListener(null);
    sysLlView = null;
  }
}
