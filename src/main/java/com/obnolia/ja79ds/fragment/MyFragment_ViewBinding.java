/*
 * Connects MyFragment's layout to its fields and its click handler. The constructor finds each
 * required view by id and writes it into the fragment's matching field. It also gives five views a
 * debounced listener that forwards to onViewClicked. A view that is both a field and a click
 * target is found once and then cast. labelRl and socialRl are held only in this class. unbind
 * nulls every field and detaches every listener, and a second call throws.
 */
package com.obnolia.ja79ds.fragment;

import NewCloudApp.jiuwei205518.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyFragment_ViewBinding implements Unbinder {
  public MyFragment target;

  /**
   * These five View fields keep the click targets so that unbind can clear their listeners. Three
   * of them are the same objects as the fragment's editInfoTv, more and vipCv fields.
   */
  public View editInfoTvView;

  public View moreView;

  public View vipCvView;

  public View labelRlView;

  public View socialRlView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain each of these ids.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    // The description names both the field and the method, so an error for a missing view points
    // to both uses.
    view = Utils.findRequiredView(source, R.id.editInfoTv, "field 'editInfoTv' and method 'onViewClicked'");
    target.editInfoTv = Utils.castView(view, R.id.editInfoTv, "field 'editInfoTv'", TextView.class);
    editInfoTvView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.idTv, "field 'idTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    target.constellationTv = Utils.findRequiredViewAsType(source, R.id.constellationTv, "field 'constellationTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.labelTv, "field 'labelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.socialTv = Utils.findRequiredViewAsType(source, R.id.socialTv, "field 'socialTv'", TextView.class);
    target.vipTime = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vipCv, "field 'vipCv' and method 'onViewClicked'");
    target.vipCv = Utils.castView(view, R.id.vipCv, "field 'vipCv'", CardView.class);
    vipCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // labelRl and socialRl are looked up only to attach listeners, and MyFragment has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.labelRl, "method 'onViewClicked'");
    labelRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.socialRl, "method 'onViewClicked'");
    socialRlView = view;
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
    MyFragment target = this.target;
    // target is cleared before anything else, so a repeat unbind fails here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nameTv = null;
    target.editInfoTv = null;
    target.cv = null;
    target.idTv = null;
    target.sexTv = null;
    target.constellationTv = null;
    target.cityTv = null;
    target.labelTv = null;
    target.more = null;
    target.socialTv = null;
    target.vipTime = null;
    target.vipCv = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    editInfoTvView.setOnClickListener(null);
    editInfoTvView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    vipCvView.setOnClickListener(null);
    vipCvView = null;
    labelRlView.setOnClickListener(null);
    labelRlView = null;
    socialRlView.setOnClickListener(null);
    socialRlView = null;
  }
}
