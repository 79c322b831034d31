/*
 * Lazily creates one shared manager that wraps the Tencent IM SDK singleton. loginIfVip is the
 * entry point: for a VIP user it reads the app id, IM id and signature from UserCache, then calls
 * initSdk before loginIm, since login needs an initialised SDK. initSdk configures the SDK and
 * installs one message listener that passes each incoming batch to the listener field. Callers set
 * that field to receive messages. The messageListenerAdded flag is state shared across calls.
 */
package app.im.tim;

import android.os.Environment;

import com.obnolia.ja79ds.base.BaseApplication;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.session.SessionWrapper;

import app.common.UserCache;

import java.util.List;

/**
 * Tencent IM 即时通讯
 */
public class TimManager {

    public static TimManager getInstance() {

        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two racing threads from each building one. Because instance is
        // volatile, other threads see the object fully built.
        if (instance == null) {
            synchronized (TimManager.class) {
                if (instance == null) {
                    instance = new TimManager();
                }
                return instance;
            }
        }

        return instance;
    }


    /**
     * 仅 VIP 用户初始化 IM SDK 并登录
     */
    public void loginIfVip() {

        // Only a vip value of exactly 1 triggers setup; any other value leaves the SDK
        // uninitialised and logged out.
        if (UserCache.getLoginResponse().getUserVo().getVip() == 1) {
            initSdk((int) UserCache.getConfigResponse().getTxImVo().getSdkappid());
            loginIm(UserCache.getLoginResponse().getUserTokenVo().getImId(), UserCache.getLoginResponse().getUserTokenVo().getImSign());
        }

    }

    public static volatile TimManager instance = null;
    /**
     * Receives each batch of new messages; while it is null, batches that arrive are dropped by
     * this class.
     */
    public MessageCallback listener;
    /**
     * Set once the SDK listener is registered and never cleared.
     */
    public boolean messageListenerAdded;
    public static String tag = "MyTIMManager";


    //初始化sdk
    public final void initSdk(int sdkAppId) {

        //初始化SDK基本配置
        if (SessionWrapper.isMainProcess(BaseApplication.getInstance().getBaseContext())) {
            // SDK-wide initialisation happens only in the app's main process; other processes skip
            // ahead to the user configuration below.
            TIMSdkConfig config = new TIMSdkConfig(sdkAppId)
                    .enableLogPrint(true)
                    .setLogLevel(0)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");

            // Guards against a second init when initSdk runs again, for example on a later VIP
            // login.
            if (!TIMManager.getInstance().isInited()) {
                TIMManager.getInstance().init(BaseApplication.getInstance().getBaseContext(), config);
            }
        }

        //基本用户配置
        TIMUserConfig userConfig = new TIMUserConfig()
                //设置用户状态变更事件监听器
                .setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        //被踢下线
                    }

                    @Override
                    public void onUserSigExpired() {
                        //用户签名过期了，需要刷新userSig重新登录SDK
                    }
                })
                //设置连接状态事件监听器
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                    }
                })
                //设置群组事件监听器
                .setGroupEventListener(new TIMGroupEventListener() {
                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                    }
                })
                //设置会话刷新监听器
                .setRefreshListener(new TIMRefreshListener() {
                    @Override
                    public void onRefresh() {
                    }

                    @Override
                    public void onRefreshConversation(List<TIMConversation> conversations) {
                    }
                });


        userConfig.disableAutoReport(false);//保留 IM SDK 的后台自动上报功能
        //开启消息已读回执
        userConfig.enableReadReceipt(true);

        // The user configuration is applied on every call, including in other processes and when
        // the SDK was already initialised.
        TIMManager.getInstance().setUserConfig(userConfig);


        // One listener for the app's life: a later call to initSdk adds no second one, which would
        // deliver each batch to the callback again.
        if (messageListenerAdded) return;
        messageListenerAdded = true;
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {//消息监听器
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                // The field is read at delivery time, so a callback set after initSdk still
                // receives later batches.
                if (listener != null)
                    listener.onMessages(msgs);
                // Returning false marks the batch as not consumed, so the SDK keeps passing it to
                // listeners registered after this one.
                return false;
            }
        });
    }


    /**
     * 登录IM, 仅在未登录状态下执行
     *
     * @param identifier User Account
     * @param userSig    用户签名
     */
    public final void loginIm(String identifier, String userSig) {

        // Login proceeds only when the status is 3; any other status skips the call, so neither
        // callback fires.
        if (TIMManager.getInstance().getLoginStatus() == 3)
            TIMManager.getInstance().login(identifier, userSig, new TIMCallBack() {//回调接口
                @Override
                public void onError(int code, String desc) {
                    String errorMessage = "login failed. code: " + code + " errmsg: " + desc;
                }

                @Override
                public void onSuccess() {//登录成功
                }
            });
    }


    /**
     * Only ends the SDK session; listener and messageListenerAdded stay set, so a later initSdk
     * adds no second listener.
     */
    public void logout() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {//错误码 code 和错误描述 desc，可用于定位请求失败原因
                String errorMessage = "logout failed. code: " + code + " errmsg: " + desc;
            }

            @Override
            public void onSuccess() {//登出成功

            }
        });
    }


    /**
     * Implemented by callers to get the raw message list, with every conversation type included.
     */
    public interface MessageCallback {
        void onMessages(List<TIMMessage> msgs);
    }


}
