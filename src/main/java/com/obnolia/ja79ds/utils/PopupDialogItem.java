/*
 * A menu row that inflates item_popup_dialog into itself, exposes its text view and divider, and
 * remembers the text it shows so BottomPopUpDialog can report it on click.
 */
package com.obnolia.ja79ds.utils;

import NewCloudApp.jiuwei205518.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class PopupDialogItem extends LinearLayout {
    public TextView textView;
    public View lineView;
    public Context context;
    public String itemContent;

    public PopupDialogItem(Context context) {
        super(context);
        // context must be stored before initViews, which gets the inflater from it.
        this.context = context;
        initViews();
    }


    public PopupDialogItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    //设置条目文字
    public void setItemText(String text) {
        textView.setText(text);
        itemContent = text;
    }

    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_popup_dialog, this);
        textView = (TextView) view.findViewById(R.id.popup_dialog_item);
        lineView = (View) view.findViewById(R.id.popup_dialog_line);
    }

    //获取条目文字内容
    public String getItemContent() {
        return itemContent;
    }

    public void setLineColor(int colorRes) {
        // Takes a resource id and uses it as the divider's background, not an ARGB value.
        lineView.setBackgroundResource(colorRes);
    }

    public void setTextColor(int colorRes) {
        // Resolves a colour resource id, so a raw colour value passed here would fail as an
        // unknown resource.
        textView.setTextColor(context.getResources().getColor(colorRes));
    }

    public void hideLine() {
        lineView.setVisibility(GONE);
    }
}
