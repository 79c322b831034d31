/*
 * Runs a one-to-one chat screen over the IM SDK's C2C conversation with the peer whose ids arrive
 * through ARouter injection. History is paged twenty messages at a time into the messages list
 * shown by ChatAdapter. Live messages reach updateMessage and are kept only when they belong to
 * this pair of users. Text goes straight to ChatPresenter; images and voice recordings are
 * uploaded first, and the returned URL is wrapped as an image or voice payload before sending,
 * with sendingImage choosing which. When the presenter asks for the VIP dialog, an order is paid
 * through one of two payment paths, and success reloads the account's own profile into UserCache;
 * the refreshUserInfo flag decides whether a loaded profile updates that cache or opens a profile
 * screen.
 */
package com.yy.chat.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.core.base.config.ApiConfig;
import app.common.enums.MessageType;
import app.common.enums.UpdateUserInfoType;
import app.im.tim.TimManager;
import app.presenter.protocol.ProtocolPresenter;
import app.presenter.protocol.ProtocolView;
import app.presenter.user.UserInfoPresenter;
import app.presenter.user.UserInfoView;
import app.common.JsonUtils;
import app.common.Logger;
import app.common.UserCache;
import com.app.pay.util.PayUtil;
import com.obnolia.ja79ds.base.BaseActivity;
import com.obnolia.ja79ds.base.BaseApplication;
import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.view.SpacesItemDecoration;
import com.miriria.base_self_innovate.dialog.GG_ReportDialog;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.SelectModel;
import com.miriria.base_self_innovate.model.WeChatPayModel;
import com.miriria.base_self_innovate.model.vo.ProtocolVo;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.module_vip.model.PayResult;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.module.audio.voice.util.AudioPlayer;
import com.module.audio.voice.util.AudioRecorder;
import com.module.user.util.CameraHelper;
import com.module.user.util.ImageUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.yy.chat.R;
import com.yy.chat.adapter.ChatAdapter;
import com.yy.chat.dialog.MakeFriendTipDlg;
import com.yy.chat.dialog.OpenVipDlg;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.ImageChat;
import com.yy.chat.model.chat.TextTipChat;
import com.yy.chat.model.chat.VoiceChat;
import com.yy.chat.mvp.addBehavior.AddBehaviorPresenter;
import com.yy.chat.mvp.addBehavior.AddBehaviorView;
import com.yy.chat.mvp.chat.ChatPresenter;
import com.yy.chat.mvp.chat.ChatView;
import com.yy.chat.view.RSoftInputLayout;
import com.yy.chat.view.record.RecordButton;
import com.yy.editinformation.dialog.GG_SelectPhotoDlg;
import com.yy.editinformation.network.FileUploadNetWordResult;
import com.yy.editinformation.network.OkhttpUploadMultipleFileUtil;

import rx.functions.Action1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/chat/chat")
public class ChatActivity extends BaseActivity implements RecordButton.OnRecordListener, ChatView, UserInfoView, AddBehaviorView, ProtocolView {

    /**
     * Peer's user id, compared against the ids inside each incoming message and sent with chats,
     * reports and behaviour records.
     */
    @Autowired
    public long toUserId;
    @Autowired
    public String toUserName;
    /**
     * Peer's IM account id, used as the C2C conversation key in loadMessages, so injection must
     * run before the first load.
     */
    @Autowired
    public String toUserImId;
    @BindView(R.id.parentLayout)
    public RSoftInputLayout parentLayout;
    @BindView(R.id.refreshLayout)
    public SuperSwipeRefreshLayout refreshLayout;
    @BindView(R.id.topLoadMoreRCV)
    public RecyclerView topLoadMoreRCV;
    @BindView(R.id.btnVoice)
    public RecordButton btnVoice;
    @BindView(R.id.img_voice)
    public ImageView imgVoice;
    @BindView(R.id.edtContent)
    public EditText edtContent;
    @BindView(R.id.img_send)
    public ImageView img_send;
    @BindView(R.id.nick)
    public TextView nick;
    @BindView(R.id.make_friend_tip_ll)
    public LinearLayout make_friend_tip_ll;
    public ChatAdapter chatAdapter;
    public boolean voiceMode = false;
    public AudioPlayer audioPlayer;
    /**
     * Loaded history, oldest first once each page is reversed in loadMessages; passed to
     * ChatAdapter in initRecyclerView and read by the report check and reportBehavior.
     */
    public List<TIMMessage> messages = new ArrayList<>();
    public UserInfoPresenter userInfoPresenter;
    public ChatPresenter chatPresenter;
    public AddBehaviorPresenter addBehaviorPresenter;
    public ProtocolPresenter makeFriendPresenter;
    /**
     * Oldest message of the last page fetched and the anchor for the next older page; null until
     * the first page arrives, so that load starts from the newest end.
     */
    public TIMMessage lastMessage;
    /**
     * Set when the first load returns nothing, so the next successful load clears the list before
     * adding its page.
     */
    public boolean needsReload;
    /**
     * Selects the upload type (1001 image, 1002 voice) and how a successful upload is wrapped. It
     * must be set before each uploadFile call, which reads it when the upload starts.
     */
    public boolean sendingImage = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_chat);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            applyStatusBarColor(Color.parseColor("#FFFFFF"));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions();
        }
        // Binding views and injecting extras must come before initPresenters and loadMessages,
        // which use the bound views, toUserName and toUserImId.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Listens for the three payment outcome actions; payHandler sends the success action
        // itself, so the follow-up after a successful payment runs in payReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tongda.tcrl.RECHARGE_SUCCESS");
        filter.addAction("com.tongda.tcrl.WXPAY_DISSMISS");
        filter.addAction("com.tongda.tcrl.WEPAY_PAY_FAIL");
        // It is unregistered in onDestroy.
        registerReceiver(payReceiver, filter);
        initPresenters();
        initRecyclerView();
        // First page, fetched from the newest message because lastMessage is still null.
        loadMessages(true);

    }

    /**
     * Handles the camera (5001) and picked image (5002) results; a cancelled result of either kind
     * is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result, taken only when a photo was: the image is read back from
        // CameraHelper.imageUri.
        if (requestCode == 5001 && resultCode == RESULT_OK) {
            String path = getPathFromUri(CameraHelper.imageUri);
            // The photo is compressed and saved again, and that saved path is uploaded, so the
            // image size sent later comes from the saved file.
            String imagePath = ImageUtil.saveImage(ImageUtil.compressImage(path));
            // Must be set before uploadFile, which copies it on entry; a finished voice recording
            // clears it.
            sendingImage = true;
            uploadFile(imagePath, 0);
        } else if (requestCode == 5002 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            // Keeps only the read and write grant bits that the result carries.
            int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            try {
                // 持久化该 Uri 的读写权限
                BaseApplication.getInstance().getContentResolver().takePersistableUriPermission(uri, takeFlags);
            } catch (SecurityException e) {
                // A URI that cannot be persisted throws here; the error is printed and the image
                // is still read below.
                e.printStackTrace();
            }
            if (uri != null) {
                String path = getPathFromUri(uri);
                String imagePath = ImageUtil.saveImage(ImageUtil.compressImage(path));
                sendingImage = true;
                uploadFile(imagePath, 0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the start call in initPresenters.
        chatPresenter.stop();
        unregisterReceiver(payReceiver);
        // Ends a voice message still playing.
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }

    /**
     * One handler for the toolbar, input bar and tip bar clicks, dispatched by view id.
     */
    @OnClick({R.id.back, R.id.more, R.id.img_send, R.id.img_emoji, R.id.img_voice, R.id.make_friend_tip_close, R.id.make_friend_tip_ll})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.more) {
            // The selected option's position is passed to report along with an empty text.
            new GG_ReportDialog(this, new GG_ReportDialog.OnSelectListener() {
                @Override
                public void onSelect(SelectModel model) {
                    // A report is refused while no history is loaded, judged only by the messages
                    // list.
                    if (messages.size() == 0) {
                        showToast("没有聊天记录，不能举报对方");
                        return;
                    }
                    chatPresenter.report(toUserId, model.getPos(), "");
                }
            }).show();
        } else if (id == R.id.img_voice) {
            // Switches between typing and recording, so exactly one of the text box and the record
            // button is visible.
            voiceMode = !voiceMode;
            edtContent.setVisibility(voiceMode ? View.GONE : View.VISIBLE);
            btnVoice.setVisibility(voiceMode ? View.VISIBLE : View.GONE);
        } else if (id == R.id.img_emoji) {
            // Storage permissions are requested first, and the photo selection dialog opens on
            // each result the request emits.
            new RxPermissions(ChatActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            new GG_SelectPhotoDlg(ChatActivity.this).show();
                        }
                    });
        } else if (id == R.id.img_send) {//发送文字信息
            String content = edtContent.getText().toString();
            // Only an empty string is refused; text made only of spaces is sent.
            if (content.equals("")) {
                showToast("要输入内容才能发送哦");
                return;
            }
            // Content type 0 is text, matching case 0 in reportBehavior; the box is cleared at
            // once, without waiting for sendChatSuccess.
            chatPresenter.sendChat(UserCache.getLoginResponse().getUserVo().getUserId(), toUserId, 0, content);
            edtContent.setText("");
        } else if (id == R.id.make_friend_tip_close) {
            make_friend_tip_ll.setVisibility(View.GONE);
        } else if (id == R.id.make_friend_tip_ll) {
            // Fetches the protocol text, which showProtocol then shows in a dialog.
            makeFriendPresenter.loadProtocol();
        }
    }

    @Override
    public void sendChatSuccess(NetWordResult result) {

    }

    @Override
    public void reportSucce() {
        showToast("举报已提交,我们将尽快处理");

    }

    @Override
    public void sendChatFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void showVipDlg() {
        // Behaviour 1 is recorded when the dialog is shown and behaviour 2 when an order is
        // placed, each tagged with the latest loaded message.
        reportBehavior(1);
        // One dialog is kept and reused, and its listener is replaced on each call.
        if (openVipDlg == null) {
            openVipDlg = new OpenVipDlg(this);
        }
        openVipDlg.setOnPayOrderSuccessListener(new OpenVipDlg.OnPayOrderSuccessListener() {
            @Override
            public void onPayOrderSuccess(NetWordResult netWordResult, int payType) {
                reportBehavior(2);
                startPay(netWordResult, payType);
            }
        });
        openVipDlg.show();
    }

    @Override
    public void updateMessage(TIMMessage timMessage) {
        int elementCount = timMessage.getElementCount();
        if (elementCount != 0) {
            // Only the first element is read, cast to a custom element holding a JSON MyMessage.
            TIMCustomElem customElem = (TIMCustomElem) timMessage.getElement(0);
            String data = new String(customElem.getData());
            MyMessage message = JsonUtils.fromJson(data, MyMessage.class);
            // Commands asking for a user info update are dropped here, and system messages on the
            // next check.
            if (message.getMessageType() == MessageType.COMMAND.getCode() && message.getContentType() == UpdateUserInfoType.NEED_UPDATE_USER_INFO.getCode()) {
                return;
            }
            if (message.getMessageType() == MessageType.SYSTEM.getCode())
                return;
            // A message this account sent names the peer as its target user, and a received one
            // names the peer as its chat user; a mismatch means it belongs to another
            // conversation.
            if (timMessage.isSelf()) {
                if (toUserId != message.getToUser().getUserId()) return;
            } else {
                if (toUserId != message.getChatUser().getUserId()) return;
            }
            chatAdapter.addMessage(timMessage);
            // Brings the new newest row into view.
            topLoadMoreRCV.scrollToPosition(chatAdapter.getMessages().size() - 1);
        }
    }

    public final void initPresenters() {
        chatPresenter = new ChatPresenter(this);
        // Started here and stopped in onDestroy.
        chatPresenter.start();
        userInfoPresenter = new UserInfoPresenter(this);
        addBehaviorPresenter = new AddBehaviorPresenter(this);
        makeFriendPresenter = new ProtocolPresenter(this);
        btnVoice.setActivity(this);
        btnVoice.setAudioRecord(new AudioRecorder());
        // Each finished recording arrives in onFinishedRecord.
        btnVoice.setRecordListener(this);
        parentLayout.setListener(new RSoftInputLayout.OnSoftInputListener() {
            @Override
            public void onSoftInputChanged() {
                // Keeps the last row in view when the soft keyboard opens or closes.
                topLoadMoreRCV.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        });
        // The tip bar is shown only when the configured greet switch state is 1.
        make_friend_tip_ll.setVisibility(UserCache.getConfigResponse().getConfigVo().getGreetSwitchState() == 1 ? View.VISIBLE : View.GONE);
        nick.setText(toUserName);
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send icon shows its can-send image whenever the box holds any text.
                img_send.setImageResource(s.toString().length() > 0 ? R.mipmap.message_can_send : R.mipmap.message_normal_send);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        TextView headView = (TextView) LayoutInflater.from(getBaseContext()).inflate(R.layout.view_refresh_head, null);
        refreshLayout.setHeaderView(headView);
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down loads the next older page, anchored at lastMessage.
                loadMessages(false);
            }

            @Override
            public void onPullEnable(boolean canRefresh) {
                // The header label follows whether releasing the pull would start a load.
                headView.setText(canRefresh ? "松开加载更多" : "下拉加载");
            }

            @Override
            public void onPullDistance(int headerViewHeight) {

            }
        });
    }

    public final void initRecyclerView() {
        // The messages list is passed in here; loadMessages later changes it and notifies the
        // adapter.
        chatAdapter = new ChatAdapter(getBaseContext(), messages);
        topLoadMoreRCV.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        topLoadMoreRCV.setAdapter(chatAdapter);
        topLoadMoreRCV.addItemDecoration(new SpacesItemDecoration(0, 10));
        chatAdapter.setOnChildVoiceViewClickListener(new ChatAdapter.VoiceClickListener() {
            @Override
            public void onVoiceClick(String musicUrl, View view, final ImageView imageView, int pos) {
                // One player is created lazily and reused for every voice row.
                if (audioPlayer == null) {
                    audioPlayer = new AudioPlayer(getBaseContext(), null);
                }
                // A clip still playing is stopped first, so only one plays at a time.
                if (audioPlayer.isPlaying()) {
                    audioPlayer.stop();
                }
                // The row's background animation drawable is handed to the player along with the
                // URL.
                audioPlayer.play(musicUrl, (AnimationDrawable) imageView.getBackground());
                audioPlayer.setOnMusicListener(new AudioPlayer.OnMusicListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Playback starts once the media player reports that it is prepared.
                        mp.start();
                    }

                    @Override
                    public void onCompletion(MediaPlayer mp) {

                    }

                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {

                    }

                    @Override
                    public void onStop() {

                    }
                });
            }
        });

        chatAdapter.setOnChildToHeadViewClickListener(new ChatAdapter.HeadClickListener() {
            @Override
            public void onHeadClick(long userId, int pos) {
                // False makes showUserInfo open the tapped user's profile instead of updating the
                // cache.
                refreshUserInfo = false;
                userInfoPresenter.loadUserInfo(UserCache.getLoginResponse().getUserVo().getUserId(), userId);
            }
        });
        topLoadMoreRCV.scrollToPosition(chatAdapter.getMessages().size() - 1);
    }

    /**
     * Fetches up to 20 messages before lastMessage and adds them above the current rows; isRefresh
     * is true only for the first load from onCreate.
     */
    public final void loadMessages(final boolean isRefresh) {

        Logger.logInfo("conversation  111  :" + toUserImId);
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, toUserImId);
        Logger.logInfo("conversation  222");
        conversation.getMessage(20, lastMessage, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                // The spinner is stopped on failure too, so a failed pull does not leave the
                // header spinning.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                Logger.logError("getMessage    onError   code:" + code + "  errorStr:" + desc);

            }

            @Override
            public void onSuccess(List<TIMMessage> msgs) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                // An earlier empty first load flagged this, so the list is cleared before this
                // page is added.
                if (needsReload) {
                    needsReload = false;
                    messages.clear();
                }

                if (msgs.size() != 0) {
                    // The batch's last element becomes the anchor for the next older page.
                    lastMessage = msgs.get(msgs.size() - 1);
                } else {
                    // An empty first load flags the list for clearing on the next success; an
                    // empty later pull leaves it untouched.
                    if (isRefresh) {
                        needsReload = true;
                    }
                }
                // Each new message goes to index 0, which reverses the batch and places it above
                // the existing rows: a batch of m3, m2, m1 on an empty list gives m1, m2, m3.
                // Messages already in the list are skipped.
                for (TIMMessage item : msgs) {
                    if (messages.contains(item)) {
                        continue;
                    }
                    messages.add(0, item);
                }
                refreshMessageList(messages);
            }
        });
    }

    public final void refreshMessageList(List<TIMMessage> list) {
        chatAdapter.notifyDataSetChanged();
        // The scroll to the last row waits 100 ms, so it runs after the rows from the redraw have
        // been laid out.
        topLoadMoreRCV.postDelayed(new Runnable() {
            @Override
            public void run() {
                topLoadMoreRCV.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        }, 100);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void applyStatusBarColor(int color) {
        Window window = getWindow();
        // Translucency is cleared and system bar background drawing is turned on, which
        // setStatusBarColor needs in order to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 将图片 Uri 转换为文件路径
     */
    public final String getPathFromUri(Uri uri) {
        // Document URIs are resolved by provider authority; other authorities fall through to the
        // empty string at the end.
        if (DocumentsContract.isDocumentUri(getBaseContext(), uri)) {
            String docId = DocumentsContract.getDocumentId(uri);//通过document协议处理的uri

            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form type:id, so "image:42" yields id 42 and the
                // query selects _id=42 among external images.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                return queryFilePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids are plain numbers on older devices; newer ones give
                // "raw:<file path>" or "msf:<id>", an id in the media store's files.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                // For example, "msf:45" gives row 45 of the external files, and a plain "67" gives
                // public download 67.
                Uri contentUri = docId.startsWith("msf:")
                        ? ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), Long.valueOf(docId.substring(4)))
                        : ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                return queryFilePath(contentUri, null);
            }

        } else {
            // A plain content URI is queried directly; any other scheme, such as file, ends in an
            // empty string.
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                //如果对于ContentProvider类型的图片uri，则使用普通的方式处理
                return queryFilePath(uri, null);
            }
        }
        return "";
    }


    /**
     * Reads the DATA column of the first row, returns null when the query gives no cursor or no
     * rows, and closes the cursor in either case.
     */
    public final String queryFilePath(Uri uri, String selection) {
        //转换图片路径
        String path = null;
        Cursor cursor = getBaseContext().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Handles messages with what == 1, whose obj is a result map; the status string chooses the
     * toast.
     */
    public Handler payHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Logger.logInfo(payResult.toString());
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        // Hands the follow-up to payReceiver, which dismisses the VIP dialog and
                        // reloads the account's profile.
                        sendBroadcast(new Intent("com.tongda.tcrl.RECHARGE_SUCCESS"));
                        hideLoading();
                    } else {
                        // Status 8000 shows a pending toast and leaves the loading indicator
                        // shown.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showToast("支付结果确认中");
                        } else {
                            // 其他值判断为支付失败
                            showToast("支付失败");
                            hideLoading();
                        }
                    }
                    break;
                }

                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    public BroadcastReceiver payReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every payment outcome clears the loading indicator that startPay showed.
            hideLoading();
            String action = intent.getAction();
            if (action.equals("com.tongda.tcrl.RECHARGE_SUCCESS")) {
                showToast("支付成功");
                if (openVipDlg != null && openVipDlg.isShowing()) {
                    openVipDlg.dismiss();
                }
                // True makes showUserInfo write the reloaded profile into the cache instead of
                // navigating.
                refreshUserInfo = true;
                // Loads this account's own details, passing its id as both viewer and target.
                userInfoPresenter.loadUserInfo(UserCache.getLoginResponse().getUserVo().getUserId(), UserCache.getLoginResponse().getUserVo().getUserId());
            } else if (action.equals("com.tongda.tcrl.WXPAY_DISSMISS")) {
                showToast("支付取消");
            } else if (action.equals("com.tongda.tcrl.WEPAY_PAY_FAIL")) {
                showToast("支付失败");
            }
        }
    };

    /**
     * Kept so that payReceiver can dismiss it after a payment success; created on the first
     * showVipDlg.
     */
    public OpenVipDlg openVipDlg;

    /**
     * payType 0 passes the data string and payHandler to PayUtil.aliPay, whose result reaches
     * payHandler; payType 1 parses the data as a WeChatPayModel and passes its prepay value on.
     */
    public final void startPay(NetWordResult data, int payType) {
        showLoading();
        if (payType == 0) {
            PayUtil.aliPay(this, payHandler, (String) data.getData());
        } else if (payType == 1) {
            final WeChatPayModel weChatPayModel = JsonUtils.fromJson(data.getData(), WeChatPayModel.class);
            PayUtil.weChatPay(this, weChatPayModel.getWeprepay());
        }
    }

    /**
     * Chooses what showUserInfo does with the next loaded profile: true after a payment success,
     * false after a head tap.
     */
    public boolean refreshUserInfo = false;

    @Override
    public void showUserInfo(UserDetailResponse userDetailResponse) {
        // The balance, user and token parts of the cached login are replaced, and then
        // TimManager.loginIfVip runs against the updated cache.
        if (refreshUserInfo) {
            LoginResponse loginResponse = UserCache.getLoginResponse();
            loginResponse.setBalanceVo(userDetailResponse.getBalanceVo());
            loginResponse.setUserVo(userDetailResponse.getUserVo());
            loginResponse.setUserTokenVo(userDetailResponse.getUserTokenVo());
            UserCache.setLoginResponse(loginResponse);
            TimManager.getInstance().loginIfVip();
        } else {
            // Opens the user editing route with the tapped user's id.
            ARouter.getInstance().build("/app/edit_user_activity").withLong("userId", userDetailResponse.getUserVo().getUserId()).navigation();
        }
    }

    public void getUserDetailFailed(String error) {

    }

    public void showProtocolFailed(String error) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void addBehaviorFailed(String error) {

    }

    @Override
    public void addBehaviorSuccess() {

    }

    /**
     * Records a behaviour of the given type against the peer, tagged with the last entry of
     * messages: its message id and a text chosen by content type. With no history, id 0 and an
     * empty text are sent. Types 0 and 5 carry plain text; types 2, 3 and 6 carry JSON from which
     * the image URL, voice URL or tip text is taken; any other type sends an empty string.
     */
    public final void reportBehavior(int behaviorType) {
        if (messages.size() == 0) {
            addBehaviorPresenter.addBehavior(UserCache.getLoginResponse().getUserVo().getUserId(), behaviorType, toUserId, 0L, "");
        } else {
            TIMCustomElem customElem = (TIMCustomElem) messages.get(messages.size() - 1).getElement(0);
            String data = new String(customElem.getData());
            MyMessage message = JsonUtils.fromJson(data, MyMessage.class);
            int contentType = message.getContentType();
            String result = "";
            switch (contentType) {
                case 0:
                    result = (String) message.getContent();
                    break;
                case 2:
                    ImageChat imageChat = JsonUtils.fromJson(message.getContent(), ImageChat.class);
                    result = imageChat.getImgUrl();
                    break;
                case 3:
                    VoiceChat voiceChat = JsonUtils.fromJson(message.getContent(), VoiceChat.class);
                    result = voiceChat.getUrl();
                    break;
                case 5:
                    result = (String) message.getContent();
                    break;
                case 6:
                    TextTipChat tipChat = JsonUtils.fromJson(message.getContent(), TextTipChat.class);
                    result = tipChat.getContent();
                    break;
            }
            addBehaviorPresenter.addBehavior(UserCache.getLoginResponse().getUserVo().getUserId(), behaviorType, toUserId, Long.valueOf(messages.get(messages.size() - 1).getMsgId()), result);
        }

    }

    /**
     * Uploads the file and, on result code 1000, sends the returned URL as an image chat (type 2)
     * or a voice chat (type 3); a missing file stops before any request with the indicator
     * cleared.
     */
    public final void uploadFile(String path, final long duration) {
        // The kind is fixed when the upload starts; a later upload may change sendingImage.
        final boolean image = sendingImage;
        showLoading();
        File file = new File(path);
        if (!file.exists()) {
            showToast("文件不存在");
            hideLoading();
            return;
        }
        OkhttpUploadMultipleFileUtil uploadUtil = new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {
            @Override
            public void onBeforeUpload() {

            }

            @Override
            public void onAfterUpload() {

            }

            @Override
            public void onUploadFail(String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onProgress(long current, long total, boolean isUpload) {

            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult fileUploadNetWordResult) {
                hideLoading();
                if (fileUploadNetWordResult.getCode() == 1000) {
                    if (image) {
                        // A bounds-only decode fills outWidth and outHeight from the local file
                        // without loading pixels, so the sent image carries its size.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, options);
                        ImageChat imageChat = new ImageChat();
                        imageChat.setImgUrl(fileUploadNetWordResult.getData());
                        imageChat.setHeight(options.outHeight);
                        imageChat.setWidth(options.outWidth);
                        chatPresenter.sendChat(UserCache.getLoginResponse().getUserVo().getUserId(), toUserId, 2, JsonUtils.toJson(imageChat));
                    } else {
                        VoiceChat voiceChat = new VoiceChat();
                        // Duration is the recording length from onFinishedRecord; image uploads
                        // pass 0.
                        voiceChat.setDuration(duration);
                        voiceChat.setUrl(fileUploadNetWordResult.getData());
                        chatPresenter.sendChat(UserCache.getLoginResponse().getUserVo().getUserId(), toUserId, 3, JsonUtils.toJson(voiceChat));
                    }
                } else {
                    // Any result code other than 1000 counts as a failed upload.
                    showToast("上传失败，请重试");
                }
            }
        });
        uploadUtil.upload(ApiConfig.BASE_URL + "/api/file/upload", file, image ? 1001 : 1002);
    }

    @Override
    public void onFinishedRecord(String audioPath, int duration) {
        // Cleared before uploadFile reads it, so the recording is sent as voice.
        sendingImage = false;
        uploadFile(audioPath, duration);
    }

    @Override
    public void showProtocol(NetWordResult data) {
        ProtocolVo protocolVo = JsonUtils.fromJson(data.getData(), ProtocolVo.class);
        // A null parse result shows an error toast and no dialog.
        if (protocolVo == null) {
            showToast("数据错误");
            return;
        }
        MakeFriendTipDlg makeFriendTipDlg = new MakeFriendTipDlg(this, protocolVo.getFriendTip());
        makeFriendTipDlg.setOnClickIKnowListener(new MakeFriendTipDlg.OnClickIKnowListener() {
            @Override
            public void onClickIKnow() {
                // Acknowledging the tip hides the tip bar, as its close button does.
                make_friend_tip_ll.setVisibility(View.GONE);
            }
        });
        makeFriendTipDlg.show();
    }
}
