/*
 * Fills EditDialog's title, input and confirm fields from views found by id under a source view,
 * and sets them back to null on unbind. A missing or wrongly typed view fails when the binding is
 * created.
 */
package com.obnolia.ja79ds.view;

import NewCloudApp.jiuwei205518.R;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditDialog_ViewBinding implements Unbinder {
    public EditDialog target;

    @UiThread
    public EditDialog_ViewBinding(EditDialog target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
        target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirmTv, "field 'confirmTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditDialog target = this.target;
        // A second unbind throws here, because the first call nulls target before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.contentEt = null;
        target.confirmTv = null;
    }
}
