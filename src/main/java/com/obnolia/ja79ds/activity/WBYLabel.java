/*
 * Label picker that shows the tags string array in a four-column grid and lets the user pick at
 * most one. On confirm, it writes the pick to the current UserModel in Realm and broadcasts
 * refreshLabel before closing. The item-click listener, the adapter and the confirm handler all
 * share selectedTags, which makes it the single record of the choice. Realm is opened in onCreate
 * before initViews and closed in onDestroy, and OnClickHandler is set as the binding's presenter
 * for the back and confirm buttons.
 */
package com.obnolia.ja79ds.activity;

import NewCloudApp.jiuwei205518.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolia.ja79ds.base.BaseActivity;
import com.obnolia.ja79ds.adapter.WBYSelectLabelAda;
import com.obnolia.ja79ds.constant.UserUtil;
import com.obnolia.ja79ds.databinding.ActivityLabelBinding;
import com.obnolia.ja79ds.model.UserModel;
import com.obnolia.ja79ds.utils.WBYDecoration;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WBYLabel extends BaseActivity {

    public ActivityLabelBinding binding;

    public WBYSelectLabelAda adapter;
    /**
     * Replaced in initViews by a list backed by the resource array; grid positions index into it.
     */
    public List<String> tags = new ArrayList<>();
    /**
     * The same list object is handed to the adapter, so changes here change what the adapter
     * reports as selected.
     */
    public List<String> selectedTags = new ArrayList<>();
    public Realm realm;
    /**
     * Taken from UserUtil in onCreate; confirm writes the chosen label onto it inside this
     * activity's Realm transaction.
     */
    public UserModel user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_label);
        binding.setPresenter(new OnClickHandler());
        realm=Realm.getDefaultInstance();
        user= UserUtil.getUser();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    public final void initViews() {

        tags = Arrays.asList(getBaseContext().getResources().getStringArray(R.array.tags));

        adapter = new WBYSelectLabelAda(binding.labelRecycler);
        adapter.setData(tags);
        adapter.setSelectedLabels(selectedTags);
        binding.labelRecycler.setLayoutManager(new GridLayoutManager(getBaseContext(), 4, RecyclerView.VERTICAL, false));
        binding.labelRecycler.setAdapter(adapter);
        binding.labelRecycler.addItemDecoration(new WBYDecoration(25,15));
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup viewGroup, View view, int position) {
                // If one tag is already chosen, tapping a different tag is refused with a toast,
                // while tapping the chosen one falls through and deselects it. Example: with
                // position 2 selected, tapping 5 shows the toast, tapping 2 empties the list, then
                // tapping 5 gives [tag at 5].
                if (adapter.getSelectedLabels().size() >= 1 && !selectedTags.contains(tags.get(position))) {
                    Toast.makeText(getBaseContext(), "最多只能选一个哦", Toast.LENGTH_SHORT).show();
                } else {
                    if (selectedTags.contains(tags.get(position))) {
                        selectedTags.remove(tags.get(position));
                    } else {
                        selectedTags.add(tags.get(position));
                    }
                    // Passing the list again and notifying redraws every cell, so both the old and
                    // the new selection state show.
                    adapter.setSelectedLabels(selectedTags);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Set as the binding's presenter; it routes clicks by view id.
     */
    public class OnClickHandler {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.confirm:
                    // Confirm with nothing chosen only shows a toast; otherwise the single tag at
                    // index 0 is saved, since at most one can be selected.
                    if (selectedTags.size() == 0) {
                        showToast("请先选择标签");
                    } else {
                        realm.beginTransaction();
                        user.setLabel(selectedTags.get(0));
                        realm.commitTransaction();
                        // The broadcast is sent after the commit, so a receiver of refreshLabel
                        // sees the saved label.
                        sendBroadcast(new Intent("refreshLabel"));
                        finish();
                    }
                    break;
            }
        }
    }
}
