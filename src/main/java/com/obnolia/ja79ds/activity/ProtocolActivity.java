/*
 * Shows one of two fixed texts from string resources, chosen by the PROTOCOL_TYPE extra; a missing
 * extra gives 0, the user agreement.
 */
package com.obnolia.ja79ds.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obnolia.ja79ds.R;
import com.obnolia.ja79ds.base.BaseActivity;

/**
 * 用户协议 (PROTOCOL_TYPE 0) or 隐私政策 (1), the texts the login screen's dialogs show.
 */
@Route(path = "/login_register/protocol")
public class ProtocolActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        // Only the value 1 selects the privacy text; any other value falls back to the agreement.
        boolean privacy = getIntent().getIntExtra("PROTOCOL_TYPE", 0) == 1;
        ((TextView) findViewById(R.id.titleTv)).setText(privacy ? "隐私政策" : "用户协议");
        ((TextView) findViewById(R.id.contentTv)).setText(privacy ? R.string.privacyPolice : R.string.userAgreement);
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
