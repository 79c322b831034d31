/*
 * A dialog offering three choices. The only constructor takes just a context, so the caller fills
 * options, listener and selected before showing it. onCreate inflates the layout, hands it an
 * OptionClickHandler as presenter and highlights the selected entry; handleClick reports the
 * tapped option and dismisses.
 */
package com.obnolia.ja79ds.dialoga;

import NewCloudApp.jiuwei205518.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.obnolia.ja79ds.databinding.DialogSocialWillBinding;

public class WBYSocialWillDlg extends Dialog {

    public String[] options;
    public SelectionListener listener;
    public String selected;
    public DialogSocialWillBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_social_will, null, false);
        binding.setPresenter(new OptionClickHandler());

        setContentView(binding.getRoot());
        updateTabs();
    }

    public final void updateTabs() {
        // Each of the three labels highlights one view and clears the other two: the first label
        // marks titleText, the second confirmText and the third contentText. Any other string
        // changes nothing and leaves the layout's own backgrounds.
        switch (selected) {
            case "恋爱脱单":
                binding.titleText.setBackgroundResource(R.drawable.select_bg);
                binding.confirmText.setBackgroundResource(R.drawable.unselect_bg);
                binding.contentText.setBackgroundResource(R.drawable.unselect_bg);
                break;
            case "认识朋友":
                binding.titleText.setBackgroundResource(R.drawable.unselect_bg);
                binding.confirmText.setBackgroundResource(R.drawable.select_bg);
                binding.contentText.setBackgroundResource(R.drawable.unselect_bg);
                break;
            case "找人聊天":
                binding.titleText.setBackgroundResource(R.drawable.unselect_bg);
                binding.confirmText.setBackgroundResource(R.drawable.unselect_bg);
                binding.contentText.setBackgroundResource(R.drawable.select_bg);
                break;
        }
    }

    protected WBYSocialWillDlg(Context context) {
        super(context);
    }

    public interface SelectionListener {
        void onSelect(String selected);
    }

    public class OptionClickHandler {

        /**
         * Ids one, two and three map to options[0], [1] and [2], so options needs at least three
         * entries. The dialog is dismissed after any click, even one whose id matches none of
         * them.
         */
        public void handleClick(View view) {
            switch (view.getId()) {
                case R.id.one:
                    listener.onSelect(options[0]);
                    break;
                case R.id.two:
                    listener.onSelect(options[1]);
                    break;
                case R.id.three:
                    listener.onSelect(options[2]);
                    break;
            }

            dismiss();
        }
    }
}
