/*
 * Settings screen that sends each tappable row to an action. The actions are going back, opening
 * the agreement or privacy text through the protocol route, signing out, confirming account
 * deletion through SettingPresenter, opening feedback, or showing a complaint dialog whose
 * confirmed text is copied to the clipboard. Sign-out clears the cached login, logs out of
 * TimManager, sets the stored current-user flag in Realm to false and closes every tracked
 * activity except LoginActivity. The Realm instance is opened when the activity object is
 * constructed and closed in onDestroy, so every handler in between shares it.
 */
package com.obnolia.ja79ds.activity;

import NewCloudApp.jiuwei205518.R;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.ja79ds.base.BaseActivity;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.obnolia.ja79ds.dialog.ComplaintDlg;
import com.obnolia.ja79ds.model.UserModel;

import app.common.ActivityTracker;
import app.common.UserCache;
import app.im.tim.TimManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.app.mvp.setting.SettingPresenter;
import com.module.app.mvp.setting.SettingView;

import io.realm.Realm;

import io.realm.RealmQuery;

/**
 * Also serves as the SettingView the presenter reports to: the presenter built in onCreate calls
 * back into logout and showMessage.
 */
public class SettingActivity extends BaseActivity implements SettingView {
    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.userAgreementRl)
    public RelativeLayout userAgreementRl;
    @BindView(R.id.privacyPolicyRl)
    public RelativeLayout privacyPolicyRl;
    @BindView(R.id.logoutTv)
    public TextView logoutTv;
    @BindView(R.id.logoffTv)
    public TextView logoffTv;
    @BindView(R.id.feedbackRL)
    public RelativeLayout feedbackRL;
    @BindView(R.id.complaint)
    public RelativeLayout complaint;

    /**
     * Assigned in onCreate after binding; only the delete-account confirmation calls it.
     */
    public SettingPresenter presenter;

    /**
     * Obtained during field initialization, before onCreate runs, and closed once in onDestroy;
     * every transaction in this class runs on it, so none may run after onDestroy.
     */
    public Realm realm=Realm.getDefaultInstance();
    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
     initWindow();
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView so the @BindView fields and the @OnClick handler find
        // their views in the inflated layout.
        ButterKnife.bind(this);
        presenter = new SettingPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }


    /**
     * Presenter callback. It navigates to the login route first, then clears local state. The
     * Realm step dereferences findFirst directly, so it needs a stored UserModel whose user flag
     * is true.
     */
    @Override
    public void logout() {
        ARouter.getInstance().build("/login_register/login").navigation();
        // Replacing the cached response with an empty LoginResponse is how the cached session is
        // cleared.
        UserCache.setLoginResponse(new LoginResponse());
        TimManager.getInstance().logout();
        // The query and setUser run inside one transaction so that commitTransaction persists the
        // flag change on the managed object.
        realm.beginTransaction();
        RealmQuery<UserModel> where = realm.where(UserModel.class);
        where.equalTo("user",true);
        UserModel userModel = where.findFirst();
        userModel.setUser(false);
        realm.commitTransaction();
        // LoginActivity instances are kept so the login screen opened above survives, while this
        // settings screen itself is closed.
        ActivityTracker.getInstance().finishActivitiesExcept(LoginActivity.class);
        showToast("注销成功");
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * One handler for every row; it dispatches on the id of the clicked view.
     */
    @OnClick({R.id.backTv, R.id.userAgreementRl, R.id.privacyPolicyRl, R.id.logoutTv, R.id.logoffTv,R.id.feedbackRL,R.id.complaint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.userAgreementRl:
                openUserAgreement();
                break;
            case R.id.privacyPolicyRl:
                openPrivacyPolicy();
                break;
            // Same sign-out sequence as logout(), minus the toast.
            case R.id.logoutTv:

                ARouter.getInstance().build("/login_register/login").navigation();
                UserCache.setLoginResponse(new LoginResponse());
                TimManager.getInstance().logout();
                realm.beginTransaction();
                RealmQuery<UserModel> where = realm.where(UserModel.class);
                where.equalTo("user",true);
                UserModel userModel = where.findFirst();
                userModel.setUser(false);
                realm.commitTransaction();
                ActivityTracker.getInstance().finishActivitiesExcept(LoginActivity.class);
                break;
            case R.id.logoffTv:
                // Deletion wipes the account's records, so it needs a second confirmation; the
                // cancel button has a null listener and only dismisses.
                new AlertDialog.Builder(this)
                        .setTitle("注销账号")
                        .setMessage("注销账号会删除你的个人所有记录！")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认注销", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.deleteAccount();
                            }
                        })
                        .show();
                break;
            case R.id.feedbackRL:
                startActivity(new Intent(getBaseContext(),FeedbackActivity.class));
                break;
            case R.id.complaint:

                //投诉举报
                ComplaintDlg complaintDlg=new ComplaintDlg(this, UserCache.getConfigResponse().getConfigVo().getComplaintTitle(), UserCache.getConfigResponse().getConfigVo().getComplaintContent(), new ComplaintDlg.ComplaintListener() {
                    @Override
                    public void onConfirm(String content) {
                        // The dialog's confirm hands back its content, and that content is placed
                        // on the clipboard as plain text under the label given here.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("wechat", content));
                        showToast("复制成功");

                    }
                });
                complaintDlg.show();
                break;

        }
    }

    /**
     * PROTOCOL_TYPE picks the text the shared protocol route shows: 0 here for the user agreement,
     * 1 in openPrivacyPolicy.
     */
    public final void openUserAgreement() {
        ARouter.getInstance().build("/login_register/protocol")
                .withInt("PROTOCOL_TYPE", 0)
                .navigation();
    }

    public final void openPrivacyPolicy() {
        ARouter.getInstance().build("/login_register/protocol")
                .withInt("PROTOCOL_TYPE", 1)
                .navigation();
    }
}
