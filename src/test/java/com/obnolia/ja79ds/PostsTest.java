/*
 * Exercises the posts tab against the backend. It covers paging and refresh, likes, comments,
 * reports, taps that open a profile or a preview, and publishing a post with a picture. Each test
 * registers a fresh user and opens the tab through posts, which waits until the list has rows.
 * Server-side effects are checked by reading the backend's state JSON (posts, reports), so each
 * test asserts what the server stored as well as what the UI shows. The paging tests restart the
 * backend first so that the number of posts is known.
 */
package com.obnolia.ja79ds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obnolia.ja79ds.activity.EditInfoActivity;
import com.obnolia.ja79ds.activity.IssueActivity;
import com.obnolia.ja79ds.activity.MainActivity;
import com.obnolia.ja79ds.fragment.DynamicFragment;
import com.obnolia.ja79ds.model.CircleListRespone;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.common.UserCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PostsTest extends AppTest {

    /**
     * Switches to the posts tab and takes the fragment at index 1 of main.fragments. It then waits
     * for at least one laid-out row, so callers can rely on getChildAt(0).
     */
    private static DynamicFragment posts(MainActivity main) {
        click(main.findViewById(R.id.dynamicTab));
        DynamicFragment tab = (DynamicFragment) main.fragments[1];
        waitFor(() -> tab.dRlv.getChildCount() > 0);
        return tab;
    }

    /**
     * Looks up a post by id in Backend.state(), which is called on each use so the lookup can run
     * inside a waitFor. Fails the test if no post has that id.
     */
    private static JsonObject serverPost(long id) {
        for (JsonElement post : Backend.state().getAsJsonArray("posts")) {
            if (post.getAsJsonObject().get("id").getAsLong() == id) {
                return post.getAsJsonObject();
            }
        }
        throw new AssertionError("no post " + id);
    }

    @Test
    public void firstPageShowsAndPullToRefreshReloadsIt() {
        // The restart returns the backend to its initial posts. The first page is then 20 items
        // with a known first post.
        Backend.restart();
        DynamicFragment tab = posts(RegisterTest.registerNewUser("小林"));
        assertEquals(20, tab.adapter.getData().size());
        assertEquals("有没有一起打羽毛球的？", tab.adapter.getData().get(0).getCircleVo().getContent());
        // Emptying the adapter first means the wait below passes only after the refresh has
        // reloaded the 20 items.
        tab.adapter.setList(new java.util.ArrayList<>());
        tab.refreshLayout.beginRefreshing();
        waitFor(() -> tab.adapter.getData().size() == 20);
    }

    @Test
    public void loadMoreAddsAPageAndAShortPageEndsLoading() {
        Backend.restart();
        DynamicFragment tab = posts(RegisterTest.registerNewUser("小林"));
        // The pause lets the first page of 20 settle. Scrolling to the last item then triggers
        // load more. The next page adds 5 for a total of 25, and because 5 is short of a page the
        // load-more status ends at End.
        pause(500);
        tab.dRlv.scrollToPosition(tab.adapter.getItemCount() - 1);
        waitFor(() -> tab.adapter.getData().size() == 25);
        waitFor(() -> tab.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
    }

    @Test
    public void likeTogglesAndTheServerAgrees() {
        DynamicFragment tab = posts(RegisterTest.registerNewUser("小林"));
        long me = UserCache.getLoginResponse().getUserVo().getUserId();
        // Keeps the item object, whose circle the like click updates. Each toggle is awaited on
        // that object and then confirmed in the server's likes array: first it contains this
        // user's id, then it is empty.
        CircleListRespone first = tab.adapter.getData().get(0);
        click(tab.dRlv.getChildAt(0).findViewById(R.id.likeLl));
        waitFor(() -> first.getCircleVo().isHasLaud());
        assertTrue(serverPost(first.getCircleVo().getId()).getAsJsonArray("likes").toString().contains(String.valueOf(me)));
        click(tab.dRlv.getChildAt(0).findViewById(R.id.likeLl));
        waitFor(() -> !first.getCircleVo().isHasLaud());
        assertEquals(0, serverPost(first.getCircleVo().getId()).getAsJsonArray("likes").size());
    }

    @Test
    public void blankCommentIsRefusedAndACommentReachesTheServer() {
        DynamicFragment tab = posts(RegisterTest.registerNewUser("小林"));
        long circleId = tab.adapter.getData().get(0).getCircleVo().getId();
        click(tab.dRlv.getChildAt(0).findViewById(R.id.commentLl));
        // Confirming with no text shows the prompt toast and leaves the dialog open. Typing and
        // confirming again sends the comment, which is expected as the post's first stored
        // comment.
        Dialog dialog = latestDialog();
        click(dialog.findViewById(R.id.confirmTv));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.contentEt)).setText("拍得真好");
        click(dialog.findViewById(R.id.confirmTv));
        waitFor(() -> "评论成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("拍得真好", serverPost(circleId).getAsJsonArray("comments").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void reportStoresTheReason() {
        DynamicFragment tab = posts(RegisterTest.registerNewUser("小林"));
        long author = tab.adapter.getData().get(0).getUserVo().getUserId();
        click(tab.dRlv.getChildAt(0).findViewById(R.id.moreTv));
        // Picking a reason in the report dialog sends the report. The reports list may hold other
        // entries, so the loop looks for one against this author with exactly this reason.
        clickText(latestDialog().getWindow().getDecorView(), "广告诈骗");
        waitFor(() -> "举报成功，我们将跟进处理".equals(ShadowToast.getTextOfLatestToast()));
        boolean stored = false;
        for (JsonElement report : Backend.state().getAsJsonArray("reports")) {
            JsonObject r = report.getAsJsonObject();
            stored |= r.get("toUserId").getAsLong() == author && r.get("reasons").getAsString().equals("广告诈骗");
        }
        assertTrue(stored);
    }

    @Test
    public void headTapOpensTheProfileAndPictureTapThePreview() {
        DynamicFragment tab = posts(RegisterTest.registerNewUser("小林"));
        long author = tab.adapter.getData().get(0).getUserVo().getUserId();
        click(tab.dRlv.getChildAt(0).findViewById(R.id.headCiv));
        // The head image opens the profile screen for the post's author, passed as the userId
        // extra. The picture opens a preview dialog rather than an activity.
        Intent profile = nextStartedActivity();
        assertEquals(EditInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(author, profile.getLongExtra("userId", 0));
        click(tab.dRlv.getChildAt(0).findViewById(R.id.dynamicIv));
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void newPostWithAPictureAppearsAtTheTop() throws IOException {
        MainActivity main = RegisterTest.registerNewUser("小林");
        DynamicFragment tab = posts(main);
        click(main.findViewById(R.id.addDynamicTv));
        IssueActivity issue = (IssueActivity) followStartedActivity();
        // Sending with no text is refused with a toast before any picture is chosen.
        click(issue.findViewById(R.id.sendTv));
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());

        ((EditText) issue.findViewById(R.id.contentEt)).setText("今天的晚霞");
        // Tapping the picture button starts a picker for a result. The test copies a PNG into the
        // cache directory and hands back its file URI as the picker's result.
        click(issue.pictureIv);
        File picture = new File(issue.getCacheDir(), "sunset.png");
        Files.copy(Paths.get("stubs/backend/media/post.png"), picture.toPath());
        Intent pick = shadowOf(issue).getNextStartedActivityForResult().intent;
        shadowOf(issue).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        click(issue.findViewById(R.id.sendTv));
        // The issue screen finishes once the post is sent, and then the success toast is checked.
        waitFor(issue::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // After a refresh the new post is expected at the top. Its picture URL should point under
        // /files/upload/.
        tab.refreshLayout.beginRefreshing();
        waitFor(() -> "今天的晚霞".equals(tab.adapter.getData().get(0).getCircleVo().getContent()));
        assertTrue(tab.adapter.getData().get(0).getCircleResourceVos().get(0).getUrl().contains("/files/upload/"));
    }
}
