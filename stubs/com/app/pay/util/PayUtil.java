// Stand-in for the Alipay and WeChat Pay SDKs (billing, which cannot be had here): no payment is ever made, so
// every payment answers unpaid, as a user who cancels; only a test may hand in a provider that pays.
package com.app.pay.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public class PayUtil {
    /** Pays an order (the Alipay order string or the WeChat prepay id); true when it is paid. */
    public interface Provider {
        boolean pay(String order);
    }

    public static Provider provider = order -> false;

    /** Answers as Alipay's PayTask does: message what=1 with its result map (resultStatus 9000 = paid). */
    public static void aliPay(Activity activity, Handler handler, String orderInfo) {
        new Thread(() -> {
            boolean paid = provider.pay(orderInfo);
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", paid ? "9000" : "6001");
            result.put("result", paid ? orderInfo : "");
            result.put("memo", paid ? "" : "用户中途取消");
            Message message = handler.obtainMessage(1, result);
            handler.sendMessage(message);
        }).start();
    }

    /** Answers as the app's WeChat Pay callback does, with a broadcast. */
    public static void weChatPay(Activity activity, String weprepay) {
        new Thread(() -> {
            boolean paid = provider.pay(weprepay);
            activity.sendBroadcast(new Intent(paid ? "com.tongda.tcrl.RECHARGE_SUCCESS" : "com.tongda.tcrl.WXPAY_DISSMISS"));
        }).start();
    }
}
