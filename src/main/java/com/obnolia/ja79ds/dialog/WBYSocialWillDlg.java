/*
 * Shows a three-option picker dialog that highlights the current choice and reports the tapped
 * option to a listener. The constructor stores the current choice. onCreate inflates a data-bound
 * layout, attaches a SocialWillHandler for clicks, then calls init to give the matching row the
 * selected background. A click on any row passes the label at the same index of socialWill to the
 * ItemClickListener and closes the dialog, so setOnItemClickListener is expected to be called
 * before the user can tap.
 */
package com.obnolia.ja79ds.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.obnolia.ja79ds.R;
import com.obnolia.ja79ds.databinding.DialogSocialWillBinding;

public class WBYSocialWillDlg extends Dialog {
    private ItemClickListener listener;
    private DialogSocialWillBinding socialWillBinding;
    /**
     * Labels in the order of rows one, two and three. The handler maps each row id to the index at
     * the same position, and init compares social against these same texts.
     */
    private String[] socialWill = {"恋爱脱单", "认识朋友", "找人聊天"};
    private String social;

    private WBYSocialWillDlg(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Goes through the private constructor, so the dialog always uses R.style.DialogStyle. social
     * has to equal one of the socialWill labels for a row to show as selected.
     */
    public WBYSocialWillDlg(Context context, String social) {
        this(context, R.style.DialogStyle);
        this.social = social;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        socialWillBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_social_will, null, false);
        socialWillBinding.setSocialWillHandler(new SocialWillHandler());
        setContentView(socialWillBinding.getRoot());
        // Runs after setContentView, so the bound row views already exist when their backgrounds
        // are set.
        init();
    }

    private void init() {
        // A matching case gives exactly one row select_bg and the other two unselect_bg. A value
        // matching no case leaves the layout's own backgrounds, so nothing appears selected. For
        // example, the second label marks row two.
        switch (social) {
            case "恋爱脱单":
                socialWillBinding.one.setBackgroundResource(R.drawable.select_bg);
                socialWillBinding.two.setBackgroundResource(R.drawable.unselect_bg);
                socialWillBinding.three.setBackgroundResource(R.drawable.unselect_bg);
                break;
            case "认识朋友":
                socialWillBinding.one.setBackgroundResource(R.drawable.unselect_bg);
                socialWillBinding.two.setBackgroundResource(R.drawable.select_bg);
                socialWillBinding.three.setBackgroundResource(R.drawable.unselect_bg);
                break;
            case "找人聊天":
                socialWillBinding.one.setBackgroundResource(R.drawable.unselect_bg);
                socialWillBinding.two.setBackgroundResource(R.drawable.unselect_bg);
                socialWillBinding.three.setBackgroundResource(R.drawable.select_bg);
                break;
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onClick(String content);
    }

    public class SocialWillHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.one:
                    listener.onClick(socialWill[0]);
                    break;
                case R.id.two:
                    listener.onClick(socialWill[1]);
                    break;
                case R.id.three:
                    listener.onClick(socialWill[2]);
                    break;
            }
            // Dismisses after every click that reaches this handler, including ids that match none
            // of the three rows.
            dismiss();
        }
    }
}
