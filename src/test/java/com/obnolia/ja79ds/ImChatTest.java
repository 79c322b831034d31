/*
 * Exercises the IM chat screen against the test server: server-side users send messages through
 * Backend.as, the IM hands them on, and the tests check what the chat lists, what the server
 * stores and which dialogs and toasts appear. Pictures plays the device's picture store for
 * picture messages. openChat, content, send and drag are shared helpers for launching the chat,
 * reading a message's JSON payload, sending as another user and pulling the list. Three tests make
 * the registered user a member first with becomeVip; the rest run as a non-member.
 */
package com.obnolia.ja79ds;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obnolia.ja79ds.activity.MainActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.activity.ChatActivity;
import com.yy.chat.model.MyMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.common.JsonUtils;
import app.common.UserCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ImChatTest extends AppTest {
    /**
     * 100001 is the first seeded server user. Both ids become IM ids by prefixing "im", the form
     * openChat passes and the server's message records use.
     */
    static final long PEER = 100001;
    static final long OTHER = 100002;

    /** The device's picture store, as a content provider answering a picture's file path. */
    public static class Pictures extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself from the class; the test
         * sets it before registering the provider.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a PNG picture.
            return "image/png";
        }

        /**
         * Writes are not supported: insert returns null, and delete and update report 0 rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The extras name the peer by server id, display name and IM id, the last built as "im" plus
     * the id.
     */
    private static ChatActivity openChat(long peer) {
        ChatActivity chat = launch(ChatActivity.class, new Intent().putExtra("toUserId", peer)
                .putExtra("toUserName", "对方").putExtra("toUserImId", "im" + peer));
        pause(200);
        return chat;
    }

    /**
     * A message's first element is a custom element whose bytes are the JSON of a MyMessage; new
     * String decodes them with the platform default charset.
     */
    private static MyMessage content(TIMMessage message) {
        return JsonUtils.fromJson(new String(((TIMCustomElem) message.getElement(0)).getData()), MyMessage.class);
    }

    /**
     * Sends as another server user, with contentType 0 and the given text, through the server's
     * own send endpoint rather than through the app.
     */
    private static void send(long from, long to, String text) {
        Backend.as(from, "/api/chat/send", "toUserId", to, "contentType", 0, "content", text);
    }

    /**
     * Pulls downward by distance pixels: a down at (100, 100), ten moves 10 ms apart each adding a
     * tenth of the distance, and an up at 120 ms. For 600 the moves reach y 160, 220 and so on up
     * to 700, and the up lands at 700.
     */
    private static void drag(View view, float distance) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, 100, 100 + distance * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, 100, 100 + distance, 0));
    }

    @Test
    public void historyShowsOnlyThisPeersMessagesAndPullingLoadsOlderOnes() {
        RegisterTest.registerNewUser("小林");
        becomeVip();
        long me = UserCache.getLoginResponse().getUserVo().getUserId();
        // The peer and the other user are made members too before they send.
        Backend.makeVip(PEER);
        Backend.makeVip(OTHER);
        // 25 messages from the peer, more than the 20 the chat first shows, plus one from another
        // user that must be kept out of this chat.
        for (int i = 1; i <= 25; i++) {
            send(PEER, me, "第" + i + "条");
        }
        send(OTHER, me, "别人的消息");
        // the IM has handed on every message before the chat opens
        waitFor(() -> TIMManager.getInstance().getConversation(TIMConversationType.C2C, "im" + PEER).getUnreadMessageNum() == 25
                && TIMManager.getInstance().getConversation(TIMConversationType.C2C, "im" + OTHER).getUnreadMessageNum() == 1);
        ChatActivity chat = openChat(PEER);
        // The first page holds the newest 20 with the newest last, so index 19 is message 25.
        waitFor(() -> chat.messages.size() == 20);
        assertEquals("第25条", content(chat.messages.get(19)).getContent());
        // A message from another user arriving while the chat is open must not be added; the pause
        // gives it time to arrive.
        send(OTHER, me, "又一条别人的消息");
        pause(1000);
        for (TIMMessage message : chat.messages) {
            assertEquals(PEER, (long) content(message).getChatUser().getUserId());
        }

        // Scrolling to the top first, then pulling down 600 pixels, asks for the older page. The
        // remaining 5 bring the total to 25, with message 1 at the top.
        chat.topLoadMoreRCV.scrollToPosition(0);
        pause(200);
        drag(chat.refreshLayout, 600);
        waitFor(() -> chat.messages.size() == 25);
        assertEquals("第1条", content(chat.messages.get(0)).getContent());
    }

    @Test
    public void textReachesThePeerAndShowsInTheChat() {
        RegisterTest.registerNewUser("小林");
        becomeVip();
        long me = UserCache.getLoginResponse().getUserVo().getUserId();
        ChatActivity chat = openChat(PEER);
        chat.edtContent.setText("你好呀");
        click(chat.img_send);
        // The sent message appears once, marked as the user's own, and the input is emptied.
        waitFor(() -> chat.messages.size() == 1);
        assertTrue(chat.messages.get(0).isSelf());
        assertEquals("", chat.edtContent.getText().toString());
        waitFor(() -> chat.topLoadMoreRCV.getChildCount() == 1);
        assertEquals("你好呀", ((TextView) chat.topLoadMoreRCV.getChildAt(0).findViewById(R.id.chat_my_text)).getText().toString());
        // The server's message log must hold an entry from this user's IM id to the peer's whose
        // data contains the text; the |= accepts it at any position.
        boolean delivered = false;
        for (JsonElement element : Backend.state().getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject();
            delivered |= message.get("from").getAsString().equals("im" + me) && message.get("to").getAsString().equals("im" + PEER)
                    && message.get("data").getAsString().contains("你好呀");
        }
        assertTrue(delivered);
    }

    @Test
    public void emptyTextIsRefused() {
        RegisterTest.registerNewUser("小林");
        ChatActivity chat = openChat(PEER);
        // Sending with the input left empty is refused with a toast.
        click(chat.img_send);
        assertEquals("要输入内容才能发送哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nonMemberSendOpensTheVipOfferAndAnUnpaidOrderLeavesThemNonMember() {
        RegisterTest.registerNewUser("小林");
        long me = UserCache.getLoginResponse().getUserVo().getUserId();
        ChatActivity chat = openChat(PEER);
        // A non-member's send must open the membership offer dialog.
        chat.edtContent.setText("在吗");
        click(chat.img_send);
        waitFor(() -> chat.openVipDlg != null && chat.openVipDlg.isShowing());
        // Backend.pay is never called here, so no order is marked paid and the app's payment ends
        // in the failure toast.
        clickText(chat.openVipDlg.getWindow().getDecorView(), "支付宝支付");
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject state = Backend.state();
        for (JsonElement user : state.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userId").getAsLong() == me) {
                // The server must still keep the user as a non-member, with vip 0.
                assertEquals(0, user.getAsJsonObject().get("vip").getAsInt());
            }
        }
        // Collects the behaviour types the server logged for this user. The set must be exactly
        // {1, 2}, so repeats of either still pass and any other type fails.
        java.util.Set<Integer> logged = new java.util.HashSet<>();
        for (JsonElement behavior : state.getAsJsonArray("behaviors")) {
            if (behavior.getAsJsonObject().get("userId").getAsLong() == me) {
                logged.add(behavior.getAsJsonObject().get("behaviorType").getAsInt());
            }
        }
        assertEquals(java.util.Set.of(1, 2), logged);
    }

    @Test
    public void pictureAndVoiceMessagesUploadShowAndPlay() throws IOException {
        RegisterTest.registerNewUser("小林");
        becomeVip();
        ChatActivity chat = openChat(PEER);
        File picture = new File(chat.getCacheDir(), "photo.png");
        // The copied file and the provider give the app a real picture to read and upload;
        // Pictures.path is set before the provider is registered under test.pictures.
        Files.copy(Paths.get("stubs/backend/media/cover.png"), picture.toPath());
        Pictures.path = picture.getAbsolutePath();
        Robolectric.setupContentProvider(Pictures.class, "test.pictures");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The emoji button offers a choice. Item 1 starts a document picker for result, whose
        // answer here is a uri on the test provider.
        click(chat.findViewById(R.id.img_emoji));
        ShadowAlertDialog choice = Shadow.extract(ShadowAlertDialog.getLatestAlertDialog());
        choice.clickOnItem(1);
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.pictures/1")));
        waitFor(() -> chat.messages.size() == 1);
        // The stored message carries contentType 2.
        assertEquals(2, content(chat.messages.get(0)).getContentType());

        // a newer device's Downloads, whose document ids are no plain numbers, and its media store
        String downloads = "com.android.providers.downloads.documents";
        // A documents provider is registered for the Downloads authority, so the platform treats
        // the returned uri as a document uri. Pictures is also registered under the media store's
        // authority, so a lookup there answers with the same file.
        ResolveInfo provider = new ResolveInfo();
        provider.providerInfo = new ProviderInfo();
        provider.providerInfo.authority = downloads;
        shadowOf(chat.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), provider);
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        click(chat.findViewById(R.id.img_emoji));
        ((ShadowAlertDialog) Shadow.extract(ShadowAlertDialog.getLatestAlertDialog())).clickOnItem(1);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri(downloads, "msf:12")));
        waitFor(() -> chat.messages.size() == 2);
        assertEquals(2, content(chat.messages.get(1)).getContentType());

        File voice = new File(chat.getCacheDir(), "voice.m4a");
        // Four arbitrary bytes serve as the voice file. Calling onFinishedRecord directly with
        // length 3 skips the recorder.
        Files.write(voice.toPath(), new byte[]{1, 2, 3, 4});
        chat.onFinishedRecord(voice.getAbsolutePath(), 3);
        // Both the message list and the rendered rows must reach 3 before the bubble is read.
        waitFor(() -> chat.messages.size() == 3 && chat.topLoadMoreRCV.getChildCount() == 3);
        assertEquals(3, content(chat.messages.get(2)).getContentType());

        View bubble = chat.topLoadMoreRCV.getChildAt(2);
        String url = JsonUtils.fromJson(content(chat.messages.get(2)).getContent(), com.yy.chat.model.chat.VoiceChat.class).getUrl();
        // ShadowMediaPlayer plays only data sources that have media info registered. So the
        // uploaded voice url gets a 3000 ms duration and no preparation delay before the bubble is
        // tapped.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        click(bubble.findViewById(R.id.chat_my_voice_ll));
        AnimationDrawable animation = (AnimationDrawable) bubble.findViewById(R.id.chat_my_voice_anim_icon).getBackground();
        // Playback is seen through the bubble's animation, which must start running.
        waitFor(animation::isRunning);
    }

    @Test
    public void reportWithoutHistoryIsRefused() {
        RegisterTest.registerNewUser("小林");
        // No messages exist with OTHER, so reporting with the other reason is refused with a
        // toast.
        ChatActivity chat = openChat(OTHER);
        click(chat.findViewById(R.id.more));
        clickText(latestDialog().getWindow().getDecorView(), "其他");
        assertEquals("没有聊天记录，不能举报对方", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void friendTipShowsTheServersText() {
        RegisterTest.registerNewUser("小林");
        // The tip text is the server's, so waitForStart is called before the chat opens.
        waitForStart();
        ChatActivity chat = openChat(PEER);
        assertEquals(View.VISIBLE, chat.make_friend_tip_ll.getVisibility());
        click(chat.make_friend_tip_ll);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((ShadowAlertDialog) Shadow.extract(tip)).getMessage().toString().startsWith("交友提示"));
        // Confirming hides the tip bar and closes the dialog.
        click(tip.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(View.GONE, chat.make_friend_tip_ll.getVisibility());
        assertFalse(tip.isShowing());
    }
}
