/*
 * Screen for publishing a post made of text and at most one picture. Tapping the picture opens
 * Matisse to pick one image; its path is kept in picturePath and shown with Glide. send checks the
 * text and shows the progress dialog. It then either posts at once with resource type 0, or first
 * uploads the picture and posts with type 1 and the URL the upload returned. The dialog closes in
 * the upload failure branches or in post's onEnd.
 */
package com.obnolia.ja79ds.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.obnolia.ja79ds.R;
import com.obnolia.ja79ds.base.BaseActivity;
import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;
import com.yy.editinformation.network.FileUploadNetWordResult;
import com.yy.editinformation.network.OkhttpUploadMultipleFileUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import app.common.JsonUtils;
import app.core.base.config.ApiConfig;

/**
 * 发布动态: text and, if picked, one picture, which is uploaded first.
 */
public class IssueActivity extends BaseActivity {
    /**
     * Plain launcher; the screen reads no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, IssueActivity.class));
    }

    public EditText contentEt;
    public ImageView pictureIv;
    /**
     * Null until a picture is picked; a later pick replaces it.
     */
    public String picturePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue);
        contentEt = findViewById(R.id.contentEt);
        pictureIv = findViewById(R.id.pictureIv);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Request code 1 ties the picker's result to the check in onActivityResult.
        pictureIv.setOnClickListener(v -> Matisse.from(this).choose(MimeType.ofImage()).maxSelectable(1)
                .imageEngine(new GlideEngine()).forResult(1));
        findViewById(R.id.sendTv).setOnClickListener(v -> send());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the current picture as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // With maxSelectable(1) the list holds the single chosen path.
            picturePath = Matisse.obtainPathResult(data).get(0);
            Glide.with(this).load(picturePath).into(pictureIv);
        }
    }

    public final void send() {
        // The text is trimmed, so input of only spaces counts as empty and nothing is sent.
        String content = contentEt.getText().toString().trim();
        if (content.isEmpty()) {
            showCustomToast("请输入动态内容");
            return;
        }
        showProgressDlg();
        if (picturePath == null) {
            // Without a picture, the resource list is sent as the empty string.
            post(content, (byte) 0, "");
            return;
        }
        new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {
            @Override
            public void onBeforeUpload() {
            }

            @Override
            public void onProgress(long current, long total, boolean isUpload) {
            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult result) {
                // Only code 1000 counts as a successful upload; any other code closes the dialog
                // and shows the server's message.
                if (result.getCode() == 1000) {
                    // resources becomes the JSON of a one-element list holding a map whose url key
                    // is the upload's data.
                    post(content, (byte) 1, JsonUtils.toJson(Collections.singletonList(Map.of("url", result.getData()))));
                } else {
                    dissmissProgressDlg();
                    showCustomToast(result.getMessage());
                }
            }

            @Override
            public void onUploadFail(String msg) {
                dissmissProgressDlg();
                showCustomToast(msg);
            }

            @Override
            public void onAfterUpload() {
            }
        }).upload(ApiConfig.BASE_URL + "/api/file/upload", new File(picturePath), 1001);
    }

    /**
     * Sends the post. On success the screen closes; on failure the message is shown and the typed
     * text stays for another try.
     */
    private void post(String content, byte resourceType, String resources) {
        NetWorkRequest.addCircle(content, resourceType, resources, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                showCustomToast("发布成功");
                finish();
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                showCustomToast(message);
            }

            @Override
            public void onEnd() {
                // Closes the dialog whichever way the request ended, including after an upload
                // that led here.
                dissmissProgressDlg();
            }
        }));
    }
}
