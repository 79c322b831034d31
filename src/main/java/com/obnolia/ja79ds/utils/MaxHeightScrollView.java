/*
 * A ScrollView whose height is capped at two thirds of the screen height.
 */
package com.obnolia.ja79ds.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

public class MaxHeightScrollView extends ScrollView {
    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public final int getScreenHeight(Context ctx){
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Context ctx = getContext();
        if(ctx != null){
            // Replaces the parent's height spec with AT_MOST two thirds of the display height. On
            // a 1920 px screen that cap is 1280 px, and shorter content still measures to its own
            // height.
            int maxHeight = getScreenHeight(ctx) * 2 / 3;
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
