/*
 * Shows one page in a WebView, with the url and title read from intent extras and JavaScript
 * enabled. A plain WebViewClient keeps link navigation inside this view rather than handing it to
 * another app, and the back text closes the screen.
 */
package com.obnolia.ja79ds.activity;

import NewCloudApp.jiuwei205518.R;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class WebActivity extends AppCompatActivity {

    @BindView(R.id.backTextZz)
    public TextView backTv;
    @BindView(R.id.titleTextZz)
    public TextView titleTv;
    @BindView(R.id.webViewzz)
    public WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        titleTv.setText(title);
    }


    /**
     * Only the back text is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.backTextZz)
    public void onViewClicked(View view) {

        switch (view.getId()){
            case R.id.backTextZz://返回

                finish();
                break;
        }


    }

}
