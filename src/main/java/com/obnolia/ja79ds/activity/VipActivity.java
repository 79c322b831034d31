/*
 * Membership screen. showVipState prints the cached user's membership end date or a not-open text.
 * openVip shows a dialog that places an order and starts payment. The aliPay path reports back
 * through payHandler, and the weChatPay path through broadcasts caught by payReceiver. A success
 * on either path leads to paid, which reloads the user's own details. showUserInfo then writes
 * those details into the cached login, calls TimManager's loginIfVip and redraws the state.
 */
package com.obnolia.ja79ds.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.pay.util.PayUtil;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.WeChatPayModel;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.module_vip.model.PayResult;
import com.obnolia.ja79ds.R;
import com.obnolia.ja79ds.base.BaseActivity;
import com.yy.chat.dialog.OpenVipDlg;

import java.util.Map;

import app.common.JsonUtils;
import app.common.UserCache;
import app.im.tim.TimManager;
import app.presenter.user.UserInfoPresenter;
import app.presenter.user.UserInfoView;
import app.toolkit.common.util.DateFormatter;

/**
 * 会员: the user's member state and the offer to buy membership; a paid order refreshes the user.
 */
@Route(path = "/vip/vip")
public class VipActivity extends BaseActivity implements UserInfoView {
    public TextView vipStateTv;
    public OpenVipDlg openVipDlg;

    /**
     * Runs on the main looper, so paid can touch the views and the dialog directly.
     */
    public final Handler payHandler = new Handler(Looper.getMainLooper(), msg -> {
        @SuppressWarnings("unchecked")
        PayResult result = new PayResult((Map<String, String>) msg.obj);
        // Only the status "9000" counts as paid; any other status shows a failure toast.
        if ("9000".equals(result.getResultStatus())) {
            paid();
        } else {
            showCustomToast("支付失败");
        }
        return true;
    });

    public final BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver listens for two actions: only the recharge-success action counts as
            // paid, and the other one shows the failure toast.
            if ("com.tongda.tcrl.RECHARGE_SUCCESS".equals(intent.getAction())) {
                paid();
            } else {
                showCustomToast("支付失败");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        vipStateTv = findViewById(R.id.vipStateTv);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.openVipTv).setOnClickListener(v -> openVip());
        IntentFilter filter = new IntentFilter("com.tongda.tcrl.RECHARGE_SUCCESS");
        filter.addAction("com.tongda.tcrl.WXPAY_DISSMISS");
        registerReceiver(payReceiver, filter);
        showVipState();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(payReceiver);
        super.onDestroy();
    }

    public final void showVipState() {
        LoginResponse login = UserCache.getLoginResponse();
        // A vip value of 0 shows the not-open text; any other value shows the end time formatted
        // as year-month-day.
        vipStateTv.setText(login.getUserVo().getVip() == 0 ? "未开通"
                : DateFormatter.format(login.getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");
    }

    public final void openVip() {
        // The dialog is built once and reused on later taps, so its listener is set only once.
        if (openVipDlg == null) {
            openVipDlg = new OpenVipDlg(this);
            openVipDlg.setOnPayOrderSuccessListener((result, payType) -> {
                // payType 0 passes the order data as a string to aliPay; any other value parses a
                // WeChatPayModel from the data and passes its weprepay.
                if (payType == 0) {
                    PayUtil.aliPay(this, payHandler, (String) result.getData());
                } else {
                    PayUtil.weChatPay(this, JsonUtils.fromJson(result.getData(), WeChatPayModel.class).getWeprepay());
                }
            });
        }
        openVipDlg.show();
    }

    // the server knows of the payment: take the user as it now is
    private void paid() {
        showCustomToast("支付成功");
        openVipDlg.dismiss();
        long self = UserCache.getLoginResponse().getUserVo().getUserId();
        // The user's own id goes in as both arguments, to load their own details.
        new UserInfoPresenter(this).loadUserInfo(self, self);
    }

    @Override
    public void showUserInfo(UserDetailResponse detail) {
        LoginResponse login = UserCache.getLoginResponse();
        // Only the user, token and balance parts are replaced; everything else in the cached login
        // stays.
        login.setUserVo(detail.getUserVo());
        login.setUserTokenVo(detail.getUserTokenVo());
        login.setBalanceVo(detail.getBalanceVo());
        UserCache.setLoginResponse(login);
        // Called again because the membership may have just changed.
        TimManager.getInstance().loginIfVip();
        showVipState();
    }

    @Override
    public void showError(String message) {
        showCustomToast(message);
    }
}
