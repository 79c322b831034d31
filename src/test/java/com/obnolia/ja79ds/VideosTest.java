/*
 * Tests the main screen's video tab, each test starting from a newly registered user and reaching
 * the tab through videos(). The tests check that the first page fills a two-column grid with 20
 * items and that a refresh loads it again. They check that scrolling to the end grows the list to
 * 25 items, that tapping the first cell opens the player on that item's video URL, and that a
 * refresh with the backend stopped shows the network-error toast.
 */
package com.obnolia.ja79ds;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.miriria.base_self_innovate.model.video.VideoListResponse;
import com.obnolia.ja79ds.activity.MainActivity;
import com.obnolia.ja79ds.activity.VideoActivity;
import com.obnolia.ja79ds.fragment.BB_VideoFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class VideosTest extends AppTest {

    /**
     * Taps the video tab, then returns the first BB_VideoFragment in main.fragments. If none is
     * there, the AssertionError names the tab, so a test fails at this point instead of failing
     * later on a null tab.
     */
    private static BB_VideoFragment videos(MainActivity main) {
        click(main.findViewById(R.id.videoTab));
        for (androidx.fragment.app.Fragment fragment : main.fragments) {
            if (fragment instanceof BB_VideoFragment) {
                return (BB_VideoFragment) fragment;
            }
        }
        throw new AssertionError("no videos tab");
    }

    @Test
    public void firstPageShowsInTwoColumnsAndRefreshReloadsIt() {
        BB_VideoFragment tab = videos(RegisterTest.registerNewUser("小林"));
        waitFor(() -> tab.adapter.getData().size() == 20);
        assertEquals(2, ((GridLayoutManager) tab.videoRCV.getLayoutManager()).getSpanCount());
        // Emptying the list first means the wait below can only pass once the refresh has fetched
        // the 20 items again, not because the old ones are still shown.
        tab.adapter.setList(new java.util.ArrayList<>());
        tab.onBGARefreshLayoutBeginRefreshing(tab.refreshLayout);
        waitFor(() -> tab.adapter.getData().size() == 20);
    }

    @Test
    public void loadMoreAddsTheShortLastPage() {
        BB_VideoFragment tab = videos(RegisterTest.registerNewUser("小林"));
        waitFor(() -> tab.adapter.getData().size() == 20);
        pause(500);
        // Scrolling to the last of the 20 items leads the adapter's load-more to fetch the next
        // page. The expected count of 25 means a second page of 5 items, and the load-more status
        // must then be Complete.
        tab.videoRCV.scrollToPosition(tab.adapter.getItemCount() - 1);
        waitFor(() -> tab.adapter.getData().size() == 25);
        assertEquals(LoadMoreStatus.Complete, tab.adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void tapOpensThePlayerWithThatVideo() {
        BB_VideoFragment tab = videos(RegisterTest.registerNewUser("小林"));
        // The wait is on laid-out child views rather than on data, because the click below needs a
        // real cell to tap.
        waitFor(() -> tab.videoRCV.getChildCount() > 0);
        VideoListResponse first = tab.adapter.getData().get(0);
        click(tab.videoRCV.getChildAt(0));
        // The tap only records an intent; launch builds VideoActivity from it so the player's
        // fields can be checked against the item tapped.
        Intent intent = nextStartedActivity();
        VideoActivity player = (VideoActivity) launch(VideoActivity.class, intent);
        assertEquals(first.getVideoVo().getVideoUrl(), player.video.getVideoVo().getVideoUrl());
        assertEquals(first.getVideoVo().getVideoUrl(), player.jzVideo.jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void failedLoadShowsTheError() {
        BB_VideoFragment tab = videos(RegisterTest.registerNewUser("小林"));
        waitFor(() -> tab.adapter.getData().size() == 20);
        // Stopping the backend makes the refresh request fail. The finally block starts it again
        // whether or not the toast appears, so later tests find a server.
        Backend.call("backend.BackendServer", "stop");
        try {
            tab.onBGARefreshLayoutBeginRefreshing(tab.refreshLayout);
            waitFor(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Backend.start();
        }
    }
}
