/*
 * Home screen that keeps five fragments in one container. All of them are added once and then only
 * shown or hidden, so each keeps its state while the user switches tabs. The tabs array lines up
 * index by index with fragments, and selectTab shows the matching fragment and colors its tab. A
 * receiver registered in onCreate and removed in onDestroy toggles the message tab's red dot from
 * a broadcast flag.
 */
package com.obnolia.ja79ds.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obnolia.ja79ds.R;
import com.obnolia.ja79ds.base.BaseActivity;
import com.obnolia.ja79ds.dialog.UpdateDialog;
import com.obnolia.ja79ds.fragment.BB_VideoFragment;
import com.obnolia.ja79ds.fragment.DiscoverFragment;
import com.obnolia.ja79ds.fragment.DynamicFragment;
import com.obnolia.ja79ds.fragment.MessageFragment;
import com.obnolia.ja79ds.fragment.MyFragment;
import com.obnolia.ja79ds.utils.AppUtil;

import app.im.tim.TimManager;

/**
 * 主页: the five tabs (discover, posts, videos, messages, me) with the messages tab's red dot.
 */
public class MainActivity extends BaseActivity {
    public static void jump(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * Order matters: index i here is tab i in the tabs array built in onCreate.
     */
    public final Fragment[] fragments = {new DiscoverFragment(), new DynamicFragment(), new BB_VideoFragment(),
            new MessageFragment(), new MyFragment()};
    public TextView[] tabs;
    public View messageRed;

    // MessageFragment tells whether any conversation has unread messages.
    public final BroadcastReceiver redReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing isShow extra counts as false and hides the dot.
            messageRed.setVisibility(intent.getBooleanExtra("isShow", false) ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        messageRed = findViewById(R.id.messageRed);
        tabs = new TextView[]{findViewById(R.id.discoverTab), findViewById(R.id.dynamicTab),
                findViewById(R.id.videoTab), findViewById(R.id.messageTab), findViewById(R.id.myTab)};
        registerReceiver(redReceiver, new IntentFilter("com.tongda.tcrl.SHOW_MESSAGE_RED"));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.mainFl, fragment);
        }
        // commitNow adds the fragments synchronously, so selectTab can show and hide them right
        // after.
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            // index is a final copy, so each lambda keeps its own tab number.
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        // Starts on the first tab, the discover fragment.
        selectTab(0);
        // Runs on each creation of the home screen; VipActivity calls it again after a payment.
        TimManager.getInstance().loginIfVip();
        // the start-up data names a package when a newer version is out
        if (!TextUtils.isEmpty(AppUtil.getInitDataResponse().getFace())) {
            new UpdateDialog(this).showDialog();
        }
    }

    public final void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        // All show and hide changes go in one transaction, so afterwards only the chosen fragment
        // is visible.
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            // The chosen tab gets the theme color and the rest get the gray text color.
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.theme : R.color.text_gray));
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(redReceiver);
        super.onDestroy();
    }
}
