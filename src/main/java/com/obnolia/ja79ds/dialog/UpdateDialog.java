/*
 * Shows a full-screen update prompt on the MainActivity it was built with. Tapping the banner or
 * the image downloads the file named by the init data's face field; a subscription feeds its
 * progress into a downloading dialog until the prompt is dismissed. The downloaded file is
 * unzipped into myCache under the app cache directory with the init data's file key, and the
 * handler passed to the unzip drives a second progress dialog. When the handler gets a finish
 * message with a file path, it chmods the path and the cache folder and installs that APK. A
 * nonzero forceState hides the close button.
 */
package com.obnolia.ja79ds.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.update.BGADownloadProgressEvent;
import cn.bingoogolapple.update.BGAUpgradeUtil;
import cn.bingoogolapple.update.DownloadingDialog;

import com.bumptech.glide.Glide;
import com.obnolia.ja79ds.R;
import com.obnolia.ja79ds.activity.MainActivity;
import com.obnolia.ja79ds.dialoga.TxDialog;
import com.obnolia.ja79ds.utils.AppUtil;

import app.common.ScreenUtils;
import app.common.ZipUtils;

import java.io.File;
import java.io.IOException;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class UpdateDialog {
    private MainActivity activity;
    private RelativeLayout updateRl;
    private ImageView imgIv;
    private TextView dismissTv;
    private TxDialog txDialog;
    /**
     * Read once in the constructor and used for the 92% width in initView.
     */
    private int screenWidth;
    /**
     * Created lazily and reused for later downloads; the progress subscription writes to it only
     * while it is showing.
     */
    private DownloadingDialog mDownloadingDialog;
    /**
     * Separate dialog for unzip progress, shown, updated and closed only by the handler.
     */
    private DownloadingDialog zipDialog;

    public UpdateDialog(MainActivity activity){
        this.activity=activity;
        screenWidth= ScreenUtils.getScreenWidth(activity);
    }

    public void showDialog() {
        RelativeLayout layout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.dialog_update, null);
        initView(layout);
    }

    @SuppressLint("CheckResult")
    private void initView(RelativeLayout layout) {
        // Cancelling any earlier prompt first makes a repeated showDialog replace the prompt
        // rather than stack a second one.
        if (txDialog != null) {
            txDialog.cancel();
            txDialog = null;
        }

        // Each dialog's progress subscription ends when that dialog is dismissed.
        Subscription progressSubscription = BGAUpgradeUtil.getDownloadProgressEventObservable().subscribe(new Action1<BGADownloadProgressEvent>() {
            @Override
            public void call(BGADownloadProgressEvent event) {
                // Updates only while the downloading dialog is visible and the event is not the
                // last one, so events that arrive before a download starts are ignored.
                if (mDownloadingDialog != null && mDownloadingDialog.isShowing() && event.isNotDownloadFinished()) {
                    // 设置更新进度条的百分比
                    mDownloadingDialog.setProgress(event.getProgress(), event.getTotal());
                }
            }
        });

        updateRl = layout.findViewById(R.id.updateRl);
        updateRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Download source is the init data's face field, and the downloaded file arrives
                // in onNext.
                BGAUpgradeUtil.downloadApkFile(AppUtil.getInitDataResponse().getFace(), "up")
                        .subscribe(new Subscriber<File>() {
                            @Override
                            public void onStart() {
                                showDownloadingDialog();
                            }

                            @Override
                            public void onCompleted() {
                                // onCompleted and onError both dismiss, so the downloading dialog
                                // does not outlive the stream.
                                dismissDownloadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissDownloadingDialog();
                            }

                            @Override
                            public void onNext(File file) {
                                // A null file skips the unzip; progress and the finish message
                                // come back through handler.
                                if (file != null) {
                                    try {
                                        // 解压文件
                                        ZipUtils.unzip(file,
                                                activity.getCacheDir().getAbsolutePath() + "/myCache",
                                                AppUtil.getInitDataResponse().getFileKey(), handler);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Only exceptions thrown by unzip itself reach here, and
                                        // the toast is the user's only sign of them.
                                        activity.showToast("解压失败");
                                    }
                                }
                            }
                        });
            }
        });

        imgIv = layout.findViewById(R.id.imgIv);
        imgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same download-and-unzip flow as the banner tap.
                BGAUpgradeUtil.downloadApkFile(AppUtil.getInitDataResponse().getFace(), "up")
                        .subscribe(new Subscriber<File>() {
                            @Override
                            public void onStart() {
                                showDownloadingDialog();
                            }

                            @Override
                            public void onCompleted() {
                                dismissDownloadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissDownloadingDialog();
                            }

                            @Override
                            public void onNext(File file) {
                                if (file != null) {
                                    try {
                                        // 解压文件
                                        ZipUtils.unzip(file,
                                                activity.getCacheDir().getAbsolutePath() + "/myCache",
                                                AppUtil.getInitDataResponse().getFileKey(), handler);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        activity.showToast("解压失败");
                                    }
                                }
                            }
                        });
            }
        });
        Glide.with(activity).load(AppUtil.getInitDataResponse().getBackFace()).into(imgIv);

        dismissTv = layout.findViewById(R.id.dismissTv);
        dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal fires the listener set below, which ends the progress subscription.
                txDialog.dismiss();
            }
        });

        txDialog = new TxDialog(activity, R.style.DialogStyle);
        txDialog.setSize((int)(screenWidth * 0.92), ScreenUtils.getScreenWidth(activity));
        txDialog.attachTouchView(layout);
        txDialog.setCancelable(false);
        // initView makes a new subscription on every call, and tying unsubscribe to this dialog's
        // dismissal keeps one per prompt.
        txDialog.setOnDismissListener(dialog -> progressSubscription.unsubscribe());
        // With setCancelable(false) and the close button hidden by a nonzero forceState, the only
        // way out of the prompt is the update.
        dismissTv.setVisibility(AppUtil.getInitDataResponse().getForceState()!=0?View.GONE: View.VISIBLE);
        Display display = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        // Sized again, this time to the full display width and height.
        txDialog.setSize(display.getWidth(), display.getHeight());
        txDialog.show();
    }

    private void showDownloadingDialog() {
        // Lazy, so later downloads reuse the same dialog.
        if (mDownloadingDialog == null) {
            mDownloadingDialog = new DownloadingDialog(activity, false);
        }
        mDownloadingDialog.show();
    }

    private void dismissDownloadingDialog() {
        if (mDownloadingDialog != null) {
            mDownloadingDialog.dismiss();
        }
    }

    private void showZipDialog() {
        if (zipDialog == null) {
            zipDialog = new DownloadingDialog(activity, true);
        }
        zipDialog.show();
    }

    private void dismissZipDialog() {
        if (zipDialog != null) {
            zipDialog.dismiss();
        }
    }

    /**
     * Passed to ZipUtils.unzip. Code 10000 opens the zip dialog, 10001 carries a PERCENT value,
     * 10002 closes the dialog and installs the APK at filePath, and 10003 closes it without
     * installing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 10000:
                    showZipDialog();
                    break;

                case 10001:
                    Bundle data = msg.getData();
                    if (zipDialog != null) {
                        if (zipDialog.isShowing()) {
                            // PERCENT is taken out of 100; for example, 40 shows 40 of 100.
                            zipDialog.setProgress(data.getInt("PERCENT"), 100L);
                        }
                    }
                    break;

                case 10002:
                    dismissZipDialog();

                    // 移除handler队列
                    handler.removeMessages(10000);
                    handler.removeMessages(10001);
                    handler.removeMessages(10002);
                    handler.removeMessages(10003);

                    // 安装新的apk文件
                    String filePath = msg.getData().getString("filePath");
                    // Without a filePath nothing is installed.
                    if (filePath != null) {
                        File newApkFile = new File(filePath);
                        Runtime runtime = Runtime.getRuntime();
                        String[] cmd = null, cmd2 = null;
                        try {
                            // Each chmod ends before the next step, so the install sees the new modes.
                            cmd = new String[]{"chmod", "-R", "755", newApkFile.getPath()};
                            cmd2 = new String[]{"chmod", "-R", "755", activity.getCacheDir() + "/myCache"};
                            // waitFor makes each chmod finish before the next step starts.
                            runtime.exec(cmd).waitFor();
                            runtime.exec(cmd2).waitFor();
                        } catch (IOException | InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Runs even if a chmod failed or was interrupted, since the catch only
                        // logs the error.
                        BGAUpgradeUtil.installApk(newApkFile);
                    }
                    break;

                case 10003:
                    dismissZipDialog();

                    // 移除handler队列
                    handler.removeMessages(10000);
                    handler.removeMessages(10001);
                    handler.removeMessages(10002);
                    handler.removeMessages(10003);
                    break;
            }
        }

    };
}
