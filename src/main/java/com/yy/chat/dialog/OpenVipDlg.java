/*
 * Builds the member offer dialog in code as a vertical panel of four text rows, of which the two
 * with white text become pay buttons. Tapping one requests a pay order for its payType through
 * NetWorkRequest. A successful result goes to the listener with that payType; any other outcome is
 * toasted. The dialog stays open either way.
 */
package com.yy.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.obnolia.ja79ds.R;
import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;

/**
 * 开通会员: the member offer; a pay button asks the server for an order (payType 0 Alipay,
 * 1 WeChat) and hands it to the listener.
 */
public class OpenVipDlg extends Dialog {
    public interface OnPayOrderSuccessListener {
        void onPayOrderSuccess(NetWordResult result, int payType);
    }

    private OnPayOrderSuccessListener listener;

    public OpenVipDlg(Context context) {
        super(context, R.style.DialogStyle);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // Converts dp to pixels: at density 2.0 the padding is 40 px.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(text(context, "开通会员", R.color.text_dark, 0));
        content.addView(text(context, "会员可以和任何人畅聊\n30天 ¥30.00", R.color.text_gray, 0));
        content.addView(text(context, "支付宝支付", R.color.white, 0));
        content.addView(text(context, "微信支付", R.color.white, 1));
        setContentView(content);
    }

    /**
     * The white text colour doubles as the mark of a pay button, so the payType passed for the
     * other rows is never used.
     */
    private TextView text(Context context, String text, int color, int payType) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(ContextCompat.getColor(context, color));
        view.setMinHeight((int) (44 * context.getResources().getDisplayMetrics().density));
        if (color == R.color.white) {
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.theme));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) (12 * context.getResources().getDisplayMetrics().density);
            view.setLayoutParams(params);
            // payType is captured per button: 0 for the first pay row, 1 for the second.
            view.setOnClickListener(v -> order(payType));
        }
        return view;
    }

    public void setOnPayOrderSuccessListener(OnPayOrderSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * No progress is shown, since onBegin and onEnd do nothing.
     */
    private void order(int payType) {
        NetWorkRequest.payOrder(payType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The listener is called without a check, so it must be set before a pay button is
                // tapped.
                listener.onPayOrderSuccess(result, payType);
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                // message is the server's refusal text, or the network-error text when the request
                // itself failed.
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
