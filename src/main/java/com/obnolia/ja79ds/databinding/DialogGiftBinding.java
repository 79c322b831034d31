/*
 * Looks up the photo image of dialog_gift under the given root once, at construction, and exposes
 * it.
 */
package com.obnolia.ja79ds.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obnolia.ja79ds.R;

/** The binding of dialog_gift. */
public class DialogGiftBinding extends ViewDataBinding {
    public final ImageView photo;

    public DialogGiftBinding(View root) {
        super(root);
        photo = root.findViewById(R.id.photo);
    }
}
