/*
 * Lists the latest messages of the one-to-one conversation named by the sys_conversation_id extra.
 * It asks the IM SDK for up to 50 messages, starting from the newest. It reverses them so the
 * oldest comes first and hands them to SysMsgAdapter. On an error the SDK's description is shown
 * as a toast.
 */
package com.obnolia.ja79ds.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obnolia.ja79ds.R;
import com.obnolia.ja79ds.adapter.SysMsgAdapter;
import com.obnolia.ja79ds.base.BaseActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.Collections;
import java.util.List;

/**
 * 系统消息: the messages of the system conversation (extra sys_conversation_id), oldest first.
 */
@Route(path = "/app/sys_msg_activity")
public class SysMsgActivity extends BaseActivity {
    public SysMsgAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_msg);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.sysMsgRcv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SysMsgAdapter();
        list.setAdapter(adapter);
        String peer = getIntent().getStringExtra("sys_conversation_id");
        // 50 caps the batch; a null last message makes the fetch start from the newest message.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getMessage(50, null,
                new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                        showCustomToast(desc);
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> messages) {
                        // The SDK hands the messages back newest first; reversing in place makes
                        // the list chronological, e.g. [c, b, a] becomes [a, b, c].
                        Collections.reverse(messages);
                        adapter.setList(messages);
                    }
                });
    }
}
