/*
 * Shows a list of label strings and gives each a selected or unselected background depending on
 * whether selectedLabels contains it.
 */
package com.obnolia.ja79ds.adapter;

import NewCloudApp.jiuwei205518.R;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

public class WBYSelectLabelAda extends BGARecyclerViewAdapter<String> {

    public List<String> selectedLabels = new ArrayList<String>();
    public WBYSelectLabelAda(RecyclerView recyclerView) {
        super(recyclerView, R.layout.rcv_select_label);
    }


    /**
     * Stores the caller's list reference itself, so later changes to that list affect membership
     * checks. Rows change only when they are bound again.
     */
    public void setSelectedLabels(List<String> selectedLabels) {
        this.selectedLabels = selectedLabels;
    }

    public List<String> getSelectedLabels() {
        return selectedLabels;
    }
    @Override
    public void fillData(BGAViewHolderHelper helper, int position, String model) {
        helper.setText(R.id.text,model);

        helper.setBackgroundRes(R.id.text,selectedLabels.contains(model)?R.drawable.select_bg:R.drawable.unselect_bg);
    }
}
