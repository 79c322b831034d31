/*
 * Drives the discover tab, the first of the main screen's fragments, after registering a new user,
 * and checks it against the server that every test reaches through Backend. Each test starts from
 * a fresh registration, and the first test also restarts the server so the seeded user count, and
 * so the page sizes, are known. Taps on a row, its avatar, its like and more buttons, the gift
 * buttons and the play and cover controls are judged by the toasts, dialogs, started intents and
 * stored server records they produce.
 */
package com.obnolia.ja79ds;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.obnolia.ja79ds.activity.EditInfoActivity;
import com.obnolia.ja79ds.activity.MainActivity;
import com.obnolia.ja79ds.activity.PlayActivity;
import com.obnolia.ja79ds.fragment.DiscoverFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.common.UserCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class DiscoverTest extends AppTest {

    /**
     * Takes the fragment at index 0 and waits until its list has at least one row, so callers can
     * read adapter data and tap child views straight away.
     */
    private static DiscoverFragment discover(MainActivity main) {
        DiscoverFragment tab = (DiscoverFragment) main.fragments[0];
        waitFor(() -> tab.ddRlv.getChildCount() > 0);
        return tab;
    }

    @Test
    public void firstPageLeavesTheUserOutAndAShortLaterPageEndsLoading() {
        // A fresh, seeded server makes the counts below exact: 10 users on the first page and 14
        // in all. So the second page brings only 4, fewer than a full page, and after it the
        // load-more state must reach End.
        Backend.restart();
        DiscoverFragment tab = discover(RegisterTest.registerNewUser("小林"));
        long me = UserCache.getLoginResponse().getUserVo().getUserId();
        assertEquals(10, tab.adapter.getData().size());
        // The newly registered user must not appear among the listed users.
        for (UserVo user : tab.adapter.getData()) {
            assertNotEquals(me, (long) user.getUserId());
        }
        pause(500);
        // Scrolling to the last item reaches the end of the list, after which the test waits for
        // the next page to arrive.
        tab.ddRlv.scrollToPosition(tab.adapter.getItemCount() - 1);
        waitFor(() -> tab.adapter.getData().size() == 14);
        waitFor(() -> tab.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
    }

    @Test
    public void itemAndHeadTapsOpenTheProfile() {
        DiscoverFragment tab = discover(RegisterTest.registerNewUser("小林"));
        long first = tab.adapter.getData().get(0).getUserId();
        click(tab.ddRlv.getChildAt(0));
        Intent profile = nextStartedActivity();
        assertEquals(EditInfoActivity.class.getName(), profile.getComponent().getClassName());
        // getLongExtra falls back to 0, so a missing userId extra fails this check rather than
        // throwing.
        assertEquals(first, profile.getLongExtra("userId", 0));
        // The avatar inside the same row must open the same user's profile.
        click(tab.ddRlv.getChildAt(0).findViewById(R.id.headCiv));
        assertEquals(first, nextStartedActivity().getLongExtra("userId", 0));
    }

    @Test
    public void moreReportsTheUserWithTheChosenReason() {
        DiscoverFragment tab = discover(RegisterTest.registerNewUser("小林"));
        long me = UserCache.getLoginResponse().getUserVo().getUserId();
        long first = tab.adapter.getData().get(0).getUserId();
        click(tab.ddRlv.getChildAt(0).findViewById(R.id.moreTv));
        // The chosen reason, the false-profile one, must be stored with reportType 3.
        clickText(latestDialog().getWindow().getDecorView(), "虚假资料");
        waitFor(() -> "举报成功，我们将跟进".equals(ShadowToast.getTextOfLatestToast()));
        boolean stored = false;
        // Any matching record in the server's reports passes, whatever its position; the |= keeps
        // the result true once one is found.
        for (JsonElement element : Backend.state().getAsJsonArray("reports")) {
            JsonObject report = element.getAsJsonObject();
            stored |= report.get("userId").getAsLong() == me && report.get("toUserId").getAsLong() == first
                    && report.get("reportType").getAsInt() == 3;
        }
        assertEquals(true, stored);
    }

    @Test
    public void likeAndGiftsAnswerWithToastsAndPictures() {
        MainActivity main = RegisterTest.registerNewUser("小林");
        DiscoverFragment tab = discover(main);
        click(tab.ddRlv.getChildAt(0).findViewById(R.id.likeTv));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // The gift buttons are looked up on the main activity, not in a list row. Each shows its
        // own toast and a dialog whose picture is built from the matching mipmap.
        click(main.findViewById(R.id.bat));
        assertEquals("你向对方扔了一棍子", ShadowToast.getTextOfLatestToast());
        ImageView bat = latestDialog().findViewById(R.id.photo);
        assertEquals(R.mipmap.gift_bat, shadowOf(bat.getDrawable()).getCreatedFromResId());
        click(main.findViewById(R.id.banana));
        assertEquals("你向对方扔了一个香蕉皮", ShadowToast.getTextOfLatestToast());
        ImageView banana = latestDialog().findViewById(R.id.photo);
        assertEquals(R.mipmap.gift_banana, shadowOf(banana.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void playOpensThePlayerAndTheCoverRecordsAVideo() {
        MainActivity main = RegisterTest.registerNewUser("小林");
        click(main.findViewById(R.id.play));
        Intent play = nextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // Launching the started intent opens the player; with nothing recorded it answers with a
        // toast.
        launch(PlayActivity.class, play);
        assertEquals("还没有录制的视频", ShadowToast.getTextOfLatestToast());

        // a camera app is installed and the user allows the permissions
        ResolveInfo camera = new ResolveInfo();
        // The camera entry is registered and the permissions granted before the cover is tapped,
        // so the capture intent has an activity that resolves it and the three permissions are
        // already held.
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Record";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main.findViewById(R.id.coverIv));
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, nextStartedActivity().getAction());
    }
}
