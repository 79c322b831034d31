/*
 * Collects feedback text and a contact entry and passes both to FeedbackPresenter. The ok button
 * requires both fields to be non-empty after trimming, then submits the trimmed values. The
 * presenter answers through onFeedbackSuccess, which closes the screen and shows a thank-you
 * toast, or onFeedbackFailed, which shows its message.
 */
package com.obnolia.ja79ds.activity;

import NewCloudApp.jiuwei205518.R;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.ja79ds.base.BaseActivity;

import app.common.StringUtil;
import app.feature.main.mvp.feedback.FeedbackPresenter;
import app.feature.main.mvp.feedback.FeedbackView;

/**
 *
 * 反馈
 */
public class FeedbackActivity extends BaseActivity implements FeedbackView {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.content)
    public EditText content;
    @BindView(R.id.account)
    public EditText account;
    @BindView(R.id.ok)
    public TextView ok;

    public FeedbackPresenter feedbackPresenter;

    @Override
    public void onFeedbackFailed(String message) {
        showToast(message);
    }

    @Override
    public void onFeedbackSuccess() {
        this.finish();
        showToast("反馈成功，我们将跟进处理");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatusBar();
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        // The presenter is created after binding, before any click can reach onViewClicked.
        feedbackPresenter = new FeedbackPresenter(this);
    }
    @OnClick({R.id.back, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.ok:
                // Content is checked before contact, so with both blank only the content toast
                // appears.
                if (StringUtil.isEmpty(content.getText().toString().trim())) {
                    showToast("反馈内容不能为空哦");
                    return;
                }
                if (StringUtil.isEmpty(account.getText().toString().trim())) {
                    showToast("联系方式不能为空哦");
                    return;
                }

                // Contact goes first and content second, matching submitFeedback's parameter
                // order.
                feedbackPresenter.submitFeedback(account.getText().toString().trim(),
                        content.getText().toString().trim());
                break;
        }
    }
}
