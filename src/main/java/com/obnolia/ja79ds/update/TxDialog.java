/*
 * A title-less dialog that wraps a caller-supplied view and can be dragged on screen. Callers set
 * the public fields (context, contentView, contentWidth and the maxOffsetX/maxOffsetY limits)
 * before the dialog is created. onCreate builds a vertical LinearLayout around contentView.
 * onTouchEvent turns finger movement into window offsets through moveWindow, which clamps them to
 * the limits.
 */
package com.obnolia.ja79ds.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class TxDialog extends Dialog {
    public Context context;
    public View contentView;
    public int maxOffsetX;
    public int maxOffsetY;
    public int lastRawX;
    public int lastRawY;
    public int rawX;
    public int rawY;
    public boolean dragging;
    public int deltaX;
    public int deltaY;

    public int contentWidth;

    protected TxDialog(Context context) {
        super(context);
    }

    public void moveWindow(int deltaX, int deltaY) {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Window x and y are offsets from the gravity position, and each is clamped to the range
        // [-max, max]. For example, with maxOffsetX 200, x 150 and deltaX 80, x becomes 230 and is
        // cut to 200.
        int x = attributes.x + deltaX;
        int y = attributes.y + deltaY;
        if (x < -maxOffsetX) {
            x = -maxOffsetX;
        } else if (x > maxOffsetX) {
            x = maxOffsetX;
        }
        if (y < -maxOffsetY) {
            y = -maxOffsetY;
        } else if (y > maxOffsetY) {
            y = maxOffsetY;
        }
        attributes.x = x;
        attributes.y = y;
        window.setAttributes(attributes);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This uses the context field, not the Dialog's own context, so the field must be set
        // before the dialog is created. The content is contentWidth - 6 wide, so 600 gives 594 px.
        LinearLayout rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(contentWidth - 6, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentLayoutParams.setMargins(0, 0, 0, 0);
        contentLayoutParams.gravity = Gravity.CENTER;
        rootLayout.addView(contentView, contentLayoutParams);
        setContentView(rootLayout);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();

                deltaX = rawX - lastRawX;
                deltaY = rawY - lastRawY;

                // On release, the movement since the last applied step is applied. dragging is
                // then cleared, so the next drag must set it again.
                if (dragging) {
                    moveWindow(deltaX, deltaY);
                }

                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();

                deltaX = rawX - lastRawX;
                deltaY = rawY - lastRawY;

                if (dragging) {
                    // A 5 px dead zone: lastRawX/Y move only after a step is applied, so small
                    // motions add up. Starting from 100, a move to 103 does nothing; a move to 108
                    // then shifts the window by 8 and resets the anchor to 108.
                    if (Math.abs(deltaX) > 5 || Math.abs(deltaY) > 5) {
                        moveWindow(deltaX, deltaY);

                        lastRawX = rawX;
                        lastRawY = rawY;
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
