/*
 * Holds the label list of activity_label and forwards back and confirm clicks to the presenter
 * given through setPresenter.
 */
package com.obnolia.ja79ds.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolia.ja79ds.R;
import com.obnolia.ja79ds.activity.WBYLabel;

/** The binding of activity_label: back and confirm clicks go to the presenter. */
public class ActivityLabelBinding extends ViewDataBinding {
    public final RecyclerView labelRecycler;
    private WBYLabel.OnClickHandler presenter;

    public ActivityLabelBinding(View root) {
        super(root);
        labelRecycler = root.findViewById(R.id.labelRecycler);
        // presenter is read at click time, so setPresenter must run before the first click.
        root.findViewById(R.id.back).setOnClickListener(v -> presenter.onClick(v));
        root.findViewById(R.id.confirm).setOnClickListener(v -> presenter.onClick(v));
    }

    public void setPresenter(WBYLabel.OnClickHandler presenter) {
        this.presenter = presenter;
    }
}
