/*
 * Posts one file and its type to a URL on a shared OkHttp client and reports back through the
 * listener. onBeforeUpload runs at once on the caller's thread. Then, on the main thread, comes
 * either onUploadFail or onProgress at full size followed by onUploadSuccess; onAfterUpload runs
 * last in both cases.
 */
package com.yy.editinformation.network;

import android.os.Handler;
import android.os.Looper;

import com.obnolia.ja79ds.network.NetWorkStringUtil;

import java.io.File;
import java.io.IOException;

import app.common.JsonUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one file as a multipart POST (parts "file" and "type": 1001 image, 1002 voice); the
 * listener hears of it on the main thread.
 */
public class OkhttpUploadMultipleFileUtil {
    /**
     * Static, so all instances share one client and its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OnUploadListener listener;

    public interface OnUploadListener {
        void onBeforeUpload();

        void onProgress(long current, long total, boolean isUpload);

        void onUploadSuccess(FileUploadNetWordResult result);

        void onUploadFail(String msg);

        void onAfterUpload();
    }

    public OkhttpUploadMultipleFileUtil(OnUploadListener listener) {
        this.listener = listener;
    }

    public void upload(String url, File file, int type) {
        listener.onBeforeUpload();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // enqueue runs the call on OkHttp's own threads, so upload returns at once.
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    listener.onUploadFail("上传失败，请检查网络");
                    listener.onAfterUpload();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the main thread; a null answer gives a null result,
                // which is reported as a failure.
                String answer = NetWorkStringUtil.responseString(response.body().string());
                FileUploadNetWordResult result = answer == null ? null : JsonUtils.fromJson(answer, FileUploadNetWordResult.class);
                main.post(() -> {
                    if (result == null) {
                        listener.onUploadFail("上传失败，请重试");
                    } else {
                        // Progress is reported only once, with current equal to total, after the
                        // server has answered.
                        listener.onProgress(file.length(), file.length(), true);
                        // Any parsed answer arrives here whatever its code, so the listener must
                        // check for 1000 itself.
                        listener.onUploadSuccess(result);
                    }
                    listener.onAfterUpload();
                });
            }
        });
    }
}
