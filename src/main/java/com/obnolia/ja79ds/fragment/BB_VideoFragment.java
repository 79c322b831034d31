/*
 * Shows a two-column grid of videos that a presenter fetches in pages of 20, with pull-down
 * refresh from the refresh layout and automatic load-more from the adapter. Setup runs once from
 * onActivityCreated: the presenter and page counter are created, the refresh header, grid and
 * load-more listener are wired, and then the first page is requested. Each response comes back
 * through showVideos or showError, and both close the refresh spinner. The page counter decides
 * whether a response replaces the list or is appended, and pull-down refresh resets it to start
 * over. Tapping a tile opens the player with that item.
 */
package com.obnolia.ja79ds.fragment;

import NewCloudApp.jiuwei205518.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.miriria.base_self_innovate.model.video.VideoListResponse;
import com.obnolia.ja79ds.activity.VideoActivity;
import com.obnolia.ja79ds.adapter.BB_VideoAdapter;
import com.obnolia.ja79ds.view.SpacesItemDecoration;

import app.common.Counter;
import app.common.ToastUtil;
import app.presenter.video.VideoPresenter;
import app.presenter.video.VideoView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.Collections;
import java.util.List;

/**
 * - 视频
 */
public class BB_VideoFragment extends Fragment implements BGARefreshLayout.BGARefreshLayoutDelegate,VideoView {

    @BindView(R.id.videoRCV)
    public RecyclerView videoRCV;
    @BindView(R.id.refreshLayout)
    public BGARefreshLayout refreshLayout;
    public Unbinder unbinder;
    /**
     * Topmost activity in the parent chain, found in onActivityCreated; it is the context for the
     * refresh header and for toasts.
     */
    public Activity activity;
    public BB_VideoAdapter adapter;
    public VideoPresenter presenter;
    /**
     * Page counter shared by loadData, the refresh callback and showVideos: its value is the page
     * requested, and its default state marks a fresh list.
     */
    public Counter pageHelper;

    /**
     * 初始化view
     */
    public final void initViews() {
        // Created before loadData runs at the end of this method, because loadData returns quietly
        // while the presenter is null.
        presenter=new VideoPresenter(this);
        //分页计数器
        pageHelper = new Counter();

        initRefresh();
        // The grid must be built before initLoadMore, which does nothing while the adapter is
        // still null.
        initRecycler();
        initLoadMore();
        loadData();
    }

    public final void initLoadMore() {
        if (adapter == null) return;
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page that does not fill the screen does not start further loading on its own.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage( false);
    }

    /**
     * 初始化刷新
     */
    public final void initRefresh(){
        refreshLayout.setDelegate(this);
        // The layout's own load-more footer is hidden, and onBGARefreshLayoutBeginLoadingMore
        // returns false, so loading more is left to the adapter's load-more module.
        refreshLayout.setIsShowLoadingMoreView(false);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        final BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(activity, false);
        viewHolder.setPullDownRefreshText("下拉刷新");
        viewHolder.setReleaseRefreshText("松开刷新");
        viewHolder.setRefreshingText("刷新中...");

        refreshLayout.setRefreshViewHolder(viewHolder);
    }

    /**
     * 初始化Recycler
     */
    public final void initRecycler(){
        adapter = new BB_VideoAdapter(R.layout.bb_recyclerview_video_item);
        // Two columns, vertical, not reversed.
        videoRCV.setLayoutManager(new GridLayoutManager(getContext(),2,RecyclerView.VERTICAL,false));
        videoRCV.setAdapter(adapter);
        // 自定义间距
        videoRCV.addItemDecoration(new SpacesItemDecoration(10,10));

        adapter.setOnItemClickListener((adapter1, view, position) -> {

            // The clicked item travels whole as the player's "video" extra.
            Intent intent = new Intent(getContext(), VideoActivity.class);
            intent.putExtra("video",adapter.getData().get(position));
            startActivity(intent);
        });
    }


    @Override
    public void showError(String msg) {
        refreshLayout.endRefreshing();
        adapter.getLoadMoreModule().loadMoreComplete();
        ToastUtil.show(activity, msg);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity=getActivity();
        //找到上层父亲
        while(activity.getParent() != null) {
            activity =  activity.getParent();
        }
        initViews();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.bb_fragment_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public final void loadData() {
        if (presenter == null) return;
        // Requests 20 items for the counter's current page; showVideos uses the same 20 as its
        // short-page threshold.
        presenter.loadVideos(pageHelper.getValue(),20);
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that it has no load-more of its own to run.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting first makes showVideos see the default page and pass the list to setList
        // rather than addData.
        pageHelper.reset();
        loadData();
    }

    @Override
    public void showVideos(List<VideoListResponse> videoList) {
        refreshLayout.endRefreshing();
        // A null list is taken as the end of the data: the footer switches to its finished state
        // and the counter is not advanced.
        if (videoList == null) {
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // Only this page is shuffled, so the order changes within a page while pages still arrive
        // in sequence.
        Collections.shuffle(videoList);
        if (pageHelper.isDefault()) {
            adapter.setList(videoList);
        }else {
            adapter.addData(videoList);
        }
        // A later page shorter than 20, say 12 items, is still appended, and then the counter is
        // reset, so the increment below advances from the reset value instead of moving past this
        // page.
        if (videoList.size() < 20 && !pageHelper.isDefault()) {
            pageHelper.reset();
        }
        adapter.getLoadMoreModule().loadMoreComplete();
        // Runs after every non-null response, the first page included, so the next load-more asks
        // for the following page.
        pageHelper.increment();
    }
}
