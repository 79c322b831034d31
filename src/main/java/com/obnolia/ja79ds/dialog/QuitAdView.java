/*
 * A FrameLayout whose dismiss text, ad image and download text are bound by
 * QuitAdView_ViewBinding, which also routes their clicks into onViewClicked. The constructor
 * neither inflates nor binds, so the fields stay null until that binding runs.
 */
package com.obnolia.ja79ds.dialog;

import NewCloudApp.jiuwei205518.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class QuitAdView extends FrameLayout {

    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.quit_ad_iv)
    public ImageView quitAdIv;
    @BindView(R.id.quitDownloadTv)
    public TextView quitDownloadTv;


    public OnQuitAdListener listener;


    @OnClick({R.id.dismissTv, R.id.quit_ad_iv, R.id.quitDownloadTv})
    public void onViewClicked(View view) {
        // The image and the download text share one branch, so a tap on either calls onDownload;
        // listener must be set before any click.
        switch (view.getId()) {
            case R.id.dismissTv:
                listener.onDismiss();
                break;
            case R.id.quit_ad_iv:
            case R.id.quitDownloadTv:
                listener.onDownload();
                break;
        }
    }

    public QuitAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnQuitAdListener {

        void onDismiss();

        void onDownload();
    }
}
