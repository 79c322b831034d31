/*
 * Shared base for the app's screens. On creation it records the display's pixel size and density
 * into static fields and turns on dark status-bar text; it also offers helpers for toasts, a
 * lazily built progress dialog, window transparency and the soft keyboard. Touch dispatch hides
 * the keyboard when a press lands outside the focused EditText. checkUrl swaps the order of two
 * candidate addresses on each retry and hands each attempt to GetUrlUtils with the shared
 * urlListener, which stores a working address in Constant before reporting through the caller's
 * RequestListener.
 */
package com.obnolia.ja79ds.base;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.obnolia.ja79ds.R;
import com.obnolia.ja79ds.constant.Constant;
import com.obnolia.ja79ds.geturl.GetUrlUtils;
import com.obnolia.ja79ds.utils.StatusBarUtil;
import com.obnolia.ja79ds.view.CustomProgressDlg;

/**
 * activity基类
 *
 */

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Static, so every subclass instance shares these; each onCreate overwrites them with the
     * current display's values.
     */
    public static int mScreenWidth;// 屏幕宽 px
    public static int mScreenHeight;// 屏幕高 px
    public static float mDensity;// 屏幕密度
    private CustomProgressDlg dlg;
    /**
     * Not read in this class; subclasses see it as protected, and it starts true.
     */
    protected boolean control=true;// 是否允许控制 默认一直控制

    public boolean isStatusBarTextBlack = true;       // 状态栏文字颜色 默认黑色
    public RequestListener requestListener;
    /**
     * checkUrl increments this before each attempt and this class never resets it, so the retry
     * budget counts every call made on this activity.
     */
    public int checkUrlTimes = 1;

    /**
     * 自定义Toast提醒
     *
     * @param text
     */
    public void showCustomToast(String text) {
        Toast.makeText(BaseActivity.this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示正在加载要求响应的框
     */
    public void showProgressDlg() {
        // Built on first use and then reused; dissmissProgressDlg drops the reference, so the next
        // call builds a fresh dialog.
        if (null == dlg) {
            dlg = new CustomProgressDlg(this, R.style.DialogStyle,false);
        }
        dlg.show();
    }

    public void dissmissProgressDlg() {
        // Does nothing if the dialog was never created or is already hidden, and in that case the
        // reference is kept.
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
            dlg=null;
        }
    }

    // Other names the screens call these by.
    public void showToast(String text) { showCustomToast(text); }
    public void showMessage(String text) { showCustomToast(text); }
    public void showLoading() { showProgressDlg(); }
    public void dismissLoading() { dissmissProgressDlg(); }
    public void hideLoading() { dissmissProgressDlg(); }
    public void setTranslucentStatusBar() { setTransparent(); }
    public void setStatusBarFullTransparent() { setTransparent(); }
    public void initWindow() { setTransparent(); }

    /**
     * Asks for the camera, microphone and storage permissions the chat screens use.
     */
    public void checkPermissions() {
        // Request code 1 is what onRequestPermissionsResult receives for this batch of four
        // permissions.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics dm = new DisplayMetrics();
        // For example, a 1080 px wide display at density 3.0 gives mScreenWidth 1080 and mDensity
        // 3.0, which is 360 dp.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        mDensity = dm.density;

        // 状态栏黑色文字
        setStatusBarTextBlack();
    }


    /**
     * 全屏
     */
    public void fullScreen() {
        StatusBarUtil.fullScreen(this, true);
    }

    /**
     * 沉浸式状态栏, 状态栏和导航栏透明
     */
    public void setTransparent() {
        // The utility runs first, and the version branches below then adjust the same window.
        StatusBarUtil.setTransparent(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The translucent flags must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
            // the transparent bar colours below to apply.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(uiOptions);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // KitKat has no bar colour API, so only the translucent flag is ORed into the existing
            // window flags.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
        // Runs on every version and replaces the whole visibility mask. This clears the
        // HIDE_NAVIGATION flag set in the Lollipop branch and any LIGHT_STATUS_BAR flag from
        // setStatusBarTextBlack.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 设置状态栏黑色字体
     */
    public void setStatusBarTextBlack() {
        int uiVisibility = getWindow().getDecorView().getSystemUiVisibility();
        // ORs the flag in and keeps the other visibility flags already set.
        getWindow().getDecorView().setSystemUiVisibility(uiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onStart() {
        Log.d("baseActivity", this + " start");
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("baseActivity", this + " resume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("baseActivity", this + " pause");
    }

    @Override
    protected void onStop() {
        Log.d("baseActivity", this + " stop");
        // Pauses this activity's Glide requests before the platform stop runs.
        Glide.with(this).onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.d("baseActivity", this + "destory remove this from broadcast");
        // Glide.get returns the one app-wide instance, so this empties the memory cache and bitmap
        // pool shared with every other screen.
        Glide.get(this).clearMemory();
        Glide.get(this).getBitmapPool().clearMemory();
        System.gc();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press-down is checked, so moves and lifts never hide the keyboard; the event
        // still goes on to super in every case.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判断是否需要隐藏键盘
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText counts; a null or non-EditText focus returns false and leaves
        // the keyboard alone.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so a touch on an edge counts as outside. For example,
            // with an EditText at (0,100) sized 300x50, a touch at (150,120) keeps the keyboard
            // and a touch at (150,200) hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A focused view that is not attached to a window has no token, so nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS keeps a keyboard that was opened with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示输入法
     */
    public void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm!=null){
            // Focus is taken first because showSoftInput works on the view that holds input focus.
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        }
    }


    /**
     * 验证url是否可用
     */
    public void checkUrl(String oldStr, String str, RequestListener listener) {
        // Across calls the count runs from 2 to 6. Even counts put oldStr first and odd counts put
        // str first, so the two addresses take turns as primary. The seventh call fails at once
        // without a request, which allows five attempts from the starting value of 1.
        this.checkUrlTimes++;
        if (checkUrlTimes > 6){
            listener.fail();
            return;
        }
        // Stored before the request so that the shared urlListener reports to this caller.
        requestListener = listener;
        GetUrlUtils.checkUrl(checkUrlTimes % 2 == 0 ? oldStr : str, checkUrlTimes % 2 == 0 ? str : oldStr, urlListener);
    }

    public interface RequestListener {
        void success();

        void fail();
    }

    /**
     * One instance serves every checkUrl attempt and reports to whichever requestListener was
     * stored last.
     */
    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            Log.e("BaseActivity","success: "+url);
            // A working address becomes the global proxy URL and clears the reset flag before the
            // caller hears of success.
            Constant.PROXY_SERVER_URL = url;
            Constant.RESET_URL = false;
            requestListener.success();
        }

        @Override
        public void fali() {
            // Failure is passed straight up, and any further retry is up to the caller calling
            // checkUrl again.
            requestListener.fail();
        }
    };

}
