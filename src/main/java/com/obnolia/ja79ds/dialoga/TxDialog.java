/*
 * A dialog that wraps a caller-supplied content view in a vertical LinearLayout and can be moved
 * by dragging. setSize fixes the window size and the offset limits, moveWindow shifts the window
 * within those limits, and onTouchEvent feeds it steps of raw finger movement while dragging is
 * true. attachTouchView and setSize must run before the first show, since onCreate reads
 * contentView and width.
 */
package com.obnolia.ja79ds.dialoga;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class TxDialog extends Dialog {

    public Context context = null;

    public View contentView = null;

    /**
     * The width of Dialog
     */
    public int width=0;
    /**
     * The hight of Dialog
     */
    public int height=0;

    /**
     * The Screen Width
     */
    public int screenWidth=0;
    /**
     * The Screen Height
     */
    public int screenHeight=0;

    /**
     * The max X Offset
     */
    public int maxOffsetX=0;

    /**
     * The max Y Offset
     */
    public int maxOffsetY=0;

    /**
     * The down x
     */
    public int downX=0;
    /**
     * The down y
     */
    public int downY=0;

    /**
     * The raw x
     */
    public int rawX=0;
    /**
     * The raw y
     */
    public int rawY=0;

    /**
     * The delta x
     */
    public int deltaX=0;
    /**
     * The delta y
     */
    public int deltaY=0;


    public boolean dragging=false;


    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                int vY = (int) event.getY();

            }
            return false;
        }
    };

    public TxDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    /**
     * Shifts the window by (x, y) from its current offset and clamps each axis to plus or minus
     * maxOffset. Example: with maxOffsetX 240, wl.x 200 and x 100, the sum is 300, which is
     * clamped to 240.
     */
    public void moveWindow(int x, int y) {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        int newX = wl.x + x;
        int newY = wl.y + y;
        if(newX<-maxOffsetX)
        {
            newX=-maxOffsetX;
        }
        else if(newX>maxOffsetX)
        {
            newX=maxOffsetX;
        }

        if(newY<-maxOffsetY)
        {
            newY=-maxOffsetY;
        }
        else if(newY>maxOffsetY)
        {
            newY=maxOffsetY;
        }

        wl.x=newX;
        wl.y=newY;

        window.setAttributes(wl);
    }

    /**
     * Stores the size, applies it to the window, then reads the display size to get the offset
     * limits moveWindow uses. Example: a 1080×1920 display and a 600×400 dialog give maxOffsetX
     * 240 and maxOffsetY 760.
     */
    public void setSize(int width,int height)
    {
        this.width=width;
        this.height=height;

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width=width;
        wl.height=height;
        window.setAttributes(wl);
        WindowManager wm =getWindow().getWindowManager();

        Display display = wm.getDefaultDisplay();


        screenWidth=display.getWidth();
        screenHeight=display.getHeight();

        maxOffsetX=(screenWidth-width)/2;
        maxOffsetY=(screenHeight-height)/2;
        System.err.println("offSet_x: "+maxOffsetX + "  offSet_y : "+maxOffsetY);

    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout lay = new LinearLayout(context);
        lay.setOrientation(LinearLayout.VERTICAL);
        //窗体总宽度-2边框宽度=中间内容宽度
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width-6,ViewGroup.LayoutParams.WRAP_CONTENT);
        param.setMargins(0, 0, 0, 0);
        param.gravity=Gravity.CENTER;
        //加载布局
        lay.addView(contentView, param);
        setContentView(lay);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            // Records the raw screen position where the gesture starts; raw coordinates stay fixed
            // to the screen while the window moves under the finger.
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                deltaX = rawX - downX;
                deltaY = rawY - downY;
                // Moves only once a step exceeds 5 pixels on either axis, then resets the start
                // point so the next delta is measured from here. Example: down at 100 and a move
                // to 103 gives 3, so nothing happens; a move to 108 gives 8, the window moves 8,
                // and 108 becomes the new start.
                if(dragging&&((Math.abs(deltaX)>5)||(Math.abs(deltaY)>5)))
                {
                    moveWindow(deltaX, deltaY);
                    downX=rawX;
                    downY=rawY;
                }
                break;
            case MotionEvent.ACTION_UP:
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                deltaX = rawX - downX;
                deltaY = rawY - downY;

                // Applies whatever movement is left since the last step, then ends the drag so
                // later moves are ignored until dragging is set again.
                if(dragging)
                {
                    moveWindow(deltaX, deltaY);
                }
                dragging=false;
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Stores the view that onCreate adds. touchListener returns false, so touches still reach the
     * content view's own handling.
     */
    public void attachTouchView(View view) {
        contentView = view;
        if (contentView != null) {
            contentView.setOnTouchListener(touchListener);
        }
    }
}
