/*
 * Connects a ChatActivity to its layout. The constructor looks up each required view under a
 * source view and stores the typed ones in the activity's fields. It routes taps on seven views to
 * the activity's single onViewClicked, which must tell them apart by the view it is passed. Those
 * seven views are also kept here so unbind can detach their listeners. Construct it on the UI
 * thread after the activity has set its content, and call unbind once, when the activity goes
 * away.
 */
package com.yy.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.yy.chat.R;
import com.yy.chat.view.RSoftInputLayout;
import com.yy.chat.view.record.RecordButton;

/**
 * Binds ChatActivity's views and routes its clicks to one onViewClicked handler.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View imgVoiceView;

  private View imgSendView;

  private View makeFriendTipLlView;

  private View backView;

  private View moreView;

  private View imgEmojiView;

  private View makeFriendTipCloseView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // The window's decor view is searched, so every id must already be in the content view; a
    // missing id makes findRequiredView fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    // Reused for each view that has a click handler: it is found as a plain View first, then cast
    // only when the activity also keeps it as a field.
    View view;
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RSoftInputLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SuperSwipeRefreshLayout.class);
    target.topLoadMoreRCV = Utils.findRequiredViewAsType(source, R.id.topLoadMoreRCV, "field 'topLoadMoreRCV'", RecyclerView.class);
    target.btnVoice = Utils.findRequiredViewAsType(source, R.id.btnVoice, "field 'btnVoice'", RecordButton.class);
    // The description string goes only into the error ButterKnife raises when the id is absent or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_voice, "field 'imgVoice' and method 'onViewClicked'");
    target.imgVoice = Utils.castView(view, R.id.img_voice, "field 'imgVoice'", ImageView.class);
    // Kept so unbind can clear this listener, which holds the activity.
    imgVoiceView = view;
    // The debouncing listener drops further taps on bound views until its re-enable, posted to the
    // main thread, has run, so two quick taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_send, "field 'img_send' and method 'onViewClicked'");
    target.img_send = Utils.castView(view, R.id.img_send, "field 'img_send'", ImageView.class);
    imgSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.make_friend_tip_ll, "field 'make_friend_tip_ll' and method 'onViewClicked'");
    target.make_friend_tip_ll = Utils.castView(view, R.id.make_friend_tip_ll, "field 'make_friend_tip_ll'", LinearLayout.class);
    makeFriendTipLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, more, emoji and the tip's close button get only a click handler; the activity keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_emoji, "method 'onViewClicked'");
    imgEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_friend_tip_close, "method 'onViewClicked'");
    makeFriendTipCloseView = view;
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
    ChatActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer reaches the layout's views.
    target.parentLayout = null;
    target.refreshLayout = null;
    target.topLoadMoreRCV = null;
    target.btnVoice = null;
    target.imgVoice = null;
    target.edtContent = null;
    target.img_send = null;
    target.nick = null;
    target.make_friend_tip_ll = null;

    // Removing each listener drops the view's reference back to the activity before the stored
    // view is forgotten.
    imgVoiceView.setOnClickListener(null);
    imgVoiceView = null;
    imgSendView.setOnClickListener(null);
    imgSendView = null;
    makeFriendTipLlView.setOnClickListener(null);
    makeFriendTipLlView = null;
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    imgEmojiView.setOnClickListener(null);
    imgEmojiView = null;
    makeFriendTipCloseView.setOnClickListener(null);
    makeFriendTipCloseView = null;
  }
}
