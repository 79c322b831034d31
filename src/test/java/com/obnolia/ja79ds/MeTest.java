/*
 * Covers the me tab and the screens reached from it: settings with logout, account deletion,
 * complaint and agreement pages, feedback, the label picker and the web page. Tests read the app's
 * cached login and config through UserCache and UserUtil, and the server's records through
 * Backend.state. So each change is checked both on screen and where it is kept.
 */
package com.obnolia.ja79ds;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.obnolia.ja79ds.activity.FeedbackActivity;
import com.obnolia.ja79ds.activity.LoginActivity;
import com.obnolia.ja79ds.activity.MainActivity;
import com.obnolia.ja79ds.activity.ProtocolActivity;
import com.obnolia.ja79ds.activity.SettingActivity;
import com.obnolia.ja79ds.activity.WBYLabel;
import com.obnolia.ja79ds.activity.WebActivity;
import com.obnolia.ja79ds.constant.UserUtil;
import com.obnolia.ja79ds.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.common.UserCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeTest extends AppTest {

    /**
     * Finds the tab by type rather than by position among the main activity's fragments, and fails
     * the test if there is none.
     */
    private static MyFragment me(MainActivity main) {
        for (androidx.fragment.app.Fragment fragment : main.fragments) {
            if (fragment instanceof MyFragment) {
                return (MyFragment) fragment;
            }
        }
        throw new AssertionError("no me tab");
    }

    /**
     * Scans the users the server keeps for the id.
     */
    private static boolean serverHasUser(long userId) {
        for (JsonElement user : Backend.state().getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userId").getAsLong() == userId) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void meTabShowsTheUserAndHidesTheVipCardWhenSwitchedOff() {
        MyFragment me = me(RegisterTest.registerNewUser("小林"));
        assertEquals("小林", me.nameTv.getText().toString());
        // The id shows as the plain decimal user id.
        assertEquals(String.valueOf(UserCache.getLoginResponse().getUserVo().getUserId()), me.idTv.getText().toString());
        assertEquals("男", me.sexTv.getText().toString());
        assertEquals("未开通", me.vipTime.getText().toString());
        assertEquals(View.VISIBLE, me.vipCv.getVisibility());

        // The entrance switch is changed in the cached login response and a fresh MainActivity is
        // launched, whose me tab must then hide the member card.
        UserCache.getLoginResponse().getSwitchVo().setHasVipEntrance(false);
        MyFragment again = me(launch(MainActivity.class));
        assertEquals(View.GONE, again.vipCv.getVisibility());
    }

    @Test
    public void logoutLandsOnTheLoginScreenWithTheCacheReset() {
        RegisterTest.registerNewUser("小林");
        SettingActivity settings = launch(SettingActivity.class);
        // Logging out starts the login screen, clears the cached user id and the stored user, and
        // finishes settings.
        click(settings.findViewById(R.id.logoutTv));
        Intent next = nextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(UserCache.getLoginResponse().getUserVo().getUserId());
        assertNull(UserUtil.getUser());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void deletingTheAccountRemovesTheUserOnTheServer() {
        RegisterTest.registerNewUser("小林");
        long id = UserCache.getLoginResponse().getUserVo().getUserId();
        assertTrue(serverHasUser(id));
        SettingActivity settings = launch(SettingActivity.class);
        click(settings.findViewById(R.id.logoffTv));
        // The confirmation dialog's positive button deletes the account. The wait covers both the
        // removal on the server and the screen finishing.
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> !serverHasUser(id) && settings.isFinishing());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackNeedsBothFieldsAndThenReachesTheServer() {
        RegisterTest.registerNewUser("小林");
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        // Content is checked before the contact field: empty content gets its toast first, then an
        // empty contact gets its own.
        click(feedback.ok);
        assertEquals("反馈内容不能为空哦", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.content)).setText("希望增加夜间模式");
        click(feedback.ok);
        assertEquals("联系方式不能为空哦", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.account)).setText("13800000000");
        click(feedback.ok);
        waitFor(feedback::isFinishing);
        assertEquals("反馈成功，我们将跟进处理", ShadowToast.getTextOfLatestToast());
        // Reads the first stored feedback, so it expects no earlier feedback on the server.
        assertEquals("希望增加夜间模式", Backend.state().getAsJsonArray("feedback").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void complaintCopiesItsText() {
        RegisterTest.registerNewUser("小林");
        // The complaint text comes from the cached config, so waitForStart is called before the
        // settings screen opens.
        waitForStart();
        SettingActivity settings = launch(SettingActivity.class);
        click(settings.findViewById(R.id.complaint));
        Dialog complaint = latestDialog();
        String content = UserCache.getConfigResponse().getConfigVo().getComplaintContent();
        assertEquals(content, ((TextView) complaint.findViewById(R.id.tv_content)).getText().toString());
        // Confirming copies the shown text to the clipboard.
        click(complaint.findViewById(R.id.tv_confirm));
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementPagesShowTheirTexts() {
        // Needs no registration, since the agreement pages show the app's own string resources.
        SettingActivity settings = launch(SettingActivity.class);
        click(settings.findViewById(R.id.userAgreementRl));
        // The started intent is followed to the running ProtocolActivity.
        ProtocolActivity agreement = (ProtocolActivity) followStartedActivity();
        assertEquals(settings.getString(R.string.userAgreement), ((TextView) agreement.findViewById(R.id.contentTv)).getText().toString());
        click(settings.findViewById(R.id.privacyPolicyRl));
        ProtocolActivity privacy = (ProtocolActivity) followStartedActivity();
        assertEquals(settings.getString(R.string.privacyPolice), ((TextView) privacy.findViewById(R.id.contentTv)).getText().toString());
    }

    @Test
    public void labelPickerTakesOneLabelAndSavesIt() {
        RegisterTest.registerNewUser("小林");
        WBYLabel picker = launch(WBYLabel.class);
        click(picker.findViewById(R.id.confirm));
        assertEquals("请先选择标签", ShadowToast.getTextOfLatestToast());
        RecyclerView labels = picker.binding.labelRecycler;
        // Tapping a second label while one is chosen is refused, keeping the selection at one.
        click(labels.getChildAt(0));
        click(labels.getChildAt(1));
        assertEquals("最多只能选一个哦", ShadowToast.getTextOfLatestToast());
        assertEquals(1, picker.selectedTags.size());
        click(picker.findViewById(R.id.confirm));
        // The first label in the picker's list becomes the cached user's label.
        assertEquals(picker.tags.get(0), UserUtil.getUser().getLabel());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void webPageLoadsItsUrlUnderItsTitle() {
        String url = app.core.base.config.ApiConfig.BASE_URL + "/files/update.png";
        WebActivity web = launch(WebActivity.class, new Intent().putExtra("url", url).putExtra("title", "活动"));
        assertEquals("活动", web.titleTv.getText().toString());
        // The WebView's shadow records the last url it loaded.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webViewzz)).getLastLoadedUrl());
        click(web.backTv);
        // Back finishes the page, but the activity has not been destroyed yet at this point.
        assertTrue(web.isFinishing());
        assertFalse(web.isDestroyed());
    }
}
