/*
 * Login screen that requires the user to accept the user agreement and privacy policy before
 * continuing. onCreate loads a remote image and at once shows a consent dialog that cannot be
 * cancelled. Its agree and decline buttons, and those of the full-text dialogs opened from its
 * links or from the two text views, all set the checkbox. The login button reads only that
 * checkbox, then sends an existing user to MainActivity or a new one to RegisterActivity.
 */
package com.obnolia.ja79ds.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.obnolia.ja79ds.R;
import com.obnolia.ja79ds.base.BaseActivity;
import com.obnolia.ja79ds.constant.UserUtil;
import com.obnolia.ja79ds.utils.AppUtil;
import com.obnolia.ja79ds.utils.PPDialog;
import com.obnolia.ja79ds.utils.TextDialog;

/**
 * 登录页面
 */

@Route(path = "/login_register/login")
public class LoginActivity extends BaseActivity {
    /**
     * Opens the login screen with no extras.
     */
    public static void jump(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.loginTv)
    TextView loginTv;
    @BindView(R.id.loginIv)
    ImageView loginIv;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.userAgreement)
    TextView userAgreement;
    @BindView(R.id.privacyPolicy)
    TextView privacyPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置沉浸式
        setTransparent();
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
        // The consent dialog is shown on every creation of this screen, whatever the checkbox held
        // before.
        showPPUA();
    }

    /**
     * 隐私政策和用户协议
     */
    private void showPPUA() {
        // Each link is its own spannable so it can carry its own click handler and theme colour
        // over its full length.
        final SpannableStringBuilder privacyPolicyLink = new SpannableStringBuilder("《隐私政策》");
        final SpannableStringBuilder userAgreementLink = new SpannableStringBuilder("《用户协议》");
        final ForegroundColorSpan privacyPolicyColor = new ForegroundColorSpan(getResources().getColor(R.color.theme));
        final ForegroundColorSpan userAgreementColor = new ForegroundColorSpan(getResources().getColor(R.color.theme));
        // 设置文本的单击事件
        privacyPolicyLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showPrivacyPolicy();
            }
        }, 0, privacyPolicyLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showUserAgreement();
            }
        }, 0, userAgreementLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文本的前景色
        privacyPolicyLink.setSpan(privacyPolicyColor, 0, privacyPolicyLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementLink.setSpan(userAgreementColor, 0, userAgreementLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // PPDialog is used only as the content view; its contentTv gets the plain text with the
        // two links appended in between.
        PPDialog ppDialog = new PPDialog(this);
        ppDialog.contentTv.setText("请你务必审慎阅读、重复理解“用户协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集的设备信息、操作日志等个人信息。你可以在“设置”中查看，删除个人信息。你可阅读");
        ppDialog.contentTv.append(userAgreementLink);
        ppDialog.contentTv.append("和");
        ppDialog.contentTv.append(privacyPolicyLink);
        ppDialog.contentTv.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务");
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        ppDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Because it is not cancelable, back presses and outside taps do not close it; only the
        // two buttons dismiss it.
        final AlertDialog ppuaDialog = new AlertDialog.Builder(this).setView(ppDialog).setCancelable(false).create();
        // Transparent window background, so only the custom view's own drawing shows.
        ppuaDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
        // Declining unchecks the box but stays on the login screen.
        ppDialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(false);
                ppuaDialog.dismiss();
            }
        });
        ppDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(true);
                ppuaDialog.dismiss();
            }
        });
        ppuaDialog.show();
    }

    /**
     * Shows the full privacy policy text from resources. Agreeing or disagreeing here also sets
     * the checkbox, so a choice made here overrides the one made in the consent dialog.
     */
    private void showPrivacyPolicy() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle("隐私政策");
        textDialog.setContentStr(getResources().getString(R.string.privacyPolice));
        // Also not cancelable, so one of the decision buttons must be tapped.
        final AlertDialog ppAlert = new AlertDialog.Builder(this).setView(textDialog).setCancelable(false).create();
        ppAlert.getWindow().setBackgroundDrawableResource(R.color.transparency);
        textDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(true);
                ppAlert.dismiss();
            }
        });
        textDialog.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(false);
                ppAlert.dismiss();
            }
        });
        ppAlert.show();
    }

    /**
     * Same flow as showPrivacyPolicy but with the user agreement text; the builder calls come in a
     * different order, but the dialog ends up configured the same way.
     */
    private void showUserAgreement() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle("用户协议");
        textDialog.setContentStr(getResources().getString(R.string.userAgreement));
        final AlertDialog suAlert = new AlertDialog.Builder(this).setCancelable(false).setView(textDialog).create();
        suAlert.getWindow().setBackgroundDrawableResource(R.color.transparency);
        textDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(true);
                suAlert.dismiss();
            }
        });
        textDialog.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(false);
                suAlert.dismiss();
            }
        });
        suAlert.show();
    }

    private void initView() {
        // The image URL is the static base URL from the init data plus a fixed path.
        // getInitDataResponse() is dereferenced directly, so it must return a value here.
        Glide.with(this).load(AppUtil.getInitDataResponse().getStaticUrl() + "upload/100-79/15901402590564337.png")
                .into(loginIv);
    }


    @OnClick({R.id.loginTv, R.id.privacyPolicy, R.id.userAgreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginTv:
                // The checkbox is the only gate; the dialogs set it, as well as the user tapping
                // it directly.
                if (!checkbox.isChecked()) {
                    showCustomToast("请阅读并同意用户协议和隐私政策");
                    return;
                }
                // An existing user goes to MainActivity, and this screen stays in the back stack.
                // Otherwise RegisterActivity opens and this screen finishes.
                if (UserUtil.getUser() != null) {
                    MainActivity.jump(this);
                } else {
                    RegisterActivity.jump(this);
                    finish();
                }
                break;
            // These text views reopen the full dialogs, which can change the checkbox again.
            case R.id.privacyPolicy:
                showPrivacyPolicy();
                break;
            case R.id.userAgreement:
                showUserAgreement();
                break;
        }
    }


}
