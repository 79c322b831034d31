package com.obnolia.ja79ds.fragment;

import NewCloudApp.jiuwei205518.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.obnolia.ja79ds.base.BaseActivity;
import com.obnolia.ja79ds.network.NetWordResult;
import com.miriria.base_self_innovate.dialog.GG_ReportDialog;
import com.miriria.base_self_innovate.model.SelectModel;
import com.obnolia.ja79ds.model.CircleListRespone;
import com.obnolia.ja79ds.model.CircleResourceVo;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.obnolia.ja79ds.activity.IssueActivity;
import com.obnolia.ja79ds.adapter.DynamicAdapter;
import com.obnolia.ja79ds.view.EditDialog;
import com.obnolia.ja79ds.view.SpacesItemDecoration;

import com.app.main.mvp.comment.CommentPresenter;
import com.app.main.mvp.comment.CommentView;
import com.app.main.mvp.circle.ListPresenter;
import com.app.main.mvp.circle.ListView;
import com.app.main.mvp.like.LikePresenter;
import com.app.main.mvp.like.LikeView;
import app.common.Counter;
import app.common.ScreenUtils;
import app.common.ToastUtil;
import app.presenter.report.ReportPresenter;
import app.presenter.report.ReportView;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed screen that pages through circle posts 20 at a time and routes row child clicks to like,
 * comment, report, profile and image preview. It is the view for four presenters, all created in
 * onActivityCreated.
 */
public class DynamicFragment extends Fragment
        implements BGARefreshLayout.BGARefreshLayoutDelegate, OnItemChildClickListener,
        ListView, ReportView, CommentView, LikeView {
    @BindView(R.id.refreshLayout)
    public BGARefreshLayout refreshLayout;
    @BindView(R.id.dRlv)
    public RecyclerView dRlv;
    @BindView(R.id.addDynamicTv)
    public TextView addDynamicTv;
    public BaseActivity activity;
    public ListPresenter listPresenter;
    public ReportPresenter reportPresenter;
    public CommentPresenter commentPresenter;
    public LikePresenter likePresenter;
    public DynamicAdapter adapter;
    public Unbinder unbinder;
    public Counter pageHelper;
    /**
     * Row index of the last like request, read back in toggleLike. -1 means no like has been sent
     * yet.
     */
    public int selectedPosition = -1;

    @OnClick(R.id.addDynamicTv)
    public void onViewClicked() {
        IssueActivity.start(activity);
    }

    @Override
    public void onReportSuccess() {
        ToastUtil.show(activity, "举报成功，我们将跟进处理");
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Always false. Paging is driven by the adapter's load-more listener set in setupLoadMore
        // instead.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Pull-to-refresh restarts at the first page, so onLoadListSuccess takes its first-page
        // branch for the result.
        pageHelper.reset();
        loadData();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {

        if (view.getId() == R.id.likeLl) {
            // Stored before the request so toggleLike knows which row to flip when the presenter
            // reports back.
            selectedPosition = position;
            boolean hasLaud = adapter.getData().get(position).getCircleVo().isHasLaud();
            // The second argument is 2 when the post is already liked and 1 otherwise.
            likePresenter.sendLike(adapter.getData().get(position).getCircleVo().getId(), hasLaud ? 2 : 1, 1);
            return;
        }
        if (view.getId() == R.id.commentLl) {
            EditDialog dialog = new EditDialog(activity, "评论");

            final AlertDialog alertDialog = new AlertDialog.Builder(activity).setView(dialog).create();
            alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
            dialog.confirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blank or whitespace-only input is rejected and the dialog stays open.
                    if (dialog.contentEt.getText().toString().trim().equals("")) {
                        activity.showMessage("请输入评论内容");
                        return;
                    }
                    // Uses the position captured when the dialog opened. The dialog closes only
                    // after a non-blank comment is sent.
                    commentPresenter.sendComment(adapter.getData().get(position).getCircleVo().getId(), 1, adapter.getData().get(position).getUserVo().getUserId(), dialog.contentEt.getText().toString().trim());
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
            return;
        }
        if (view.getId() == R.id.moreTv) {
            new GG_ReportDialog(activity, new GG_ReportDialog.OnReportListener() {
                @Override
                public void onReport(SelectModel model) {
                    UserVo userVo = adapter.getData().get(position).getUserVo();
                    reportPresenter.report(userVo.getUserId(), model.getPos(), model.getDetail());
                }
            }).show();

            return;
        }
        if (view.getId() == R.id.headCiv) {
            UserVo userVo = adapter.getData().get(position).getUserVo();
            ARouter.getInstance().build("/app/edit_user_activity").withLong("userId", userVo.getUserId()).navigation();
            return;
        }
        if (view.getId() == R.id.dynamicIv) {
            // Only the first resource of the post is previewed; a post without one has none.
            if (!adapter.getData().get(position).getCircleResourceVos().isEmpty()) {
                showImagePreview(adapter.getData().get(position).getCircleResourceVos().get(0));
            }
            return;
        }
    }

    @Override
    public void onCommentSuccess() {
        ToastUtil.show(activity, "评论成功，请等待审核");
    }

    @Override
    public void toggleLike() {

        // Guards against a like callback arriving before any row was clicked.
        if (selectedPosition < 0) {
            return;
        }
        boolean hasLaud = adapter.getData().get(selectedPosition).getCircleVo().isHasLaud();

        // Flips the local flag instead of reloading the page, so only this row is redrawn.
        adapter.getData().get(selectedPosition).getCircleVo().setHasLaud(!hasLaud);
        adapter.notifyItemChanged(selectedPosition);

    }

    @Override
    public void onLoadListFailed(NetWordResult baseResponse, String msg) {
        refreshLayout.endRefreshing();
        adapter.getLoadMoreModule().loadMoreComplete();
        ToastUtil.show(activity, msg);
    }

    @Override
    public void onLoadListSuccess(List<CircleListRespone> datas) {
        refreshLayout.endRefreshing();
        // A null list ends here without advancing the page counter.
        if (datas == null) {
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // The first page and later pages go to different adapter calls. This check must run before
        // pageHelper.increment() below.
        if (pageHelper.isDefault()) {
            adapter.setList(datas);
        } else {
            adapter.addData(datas);
        }
        // A later page shorter than 20 takes the else branch. For example, 12 rows on page 3 do,
        // and 20 rows do not. The first page always takes this branch, whatever its size.
        if (pageHelper.isDefault() || datas.size() >= 20) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
        // Advanced only after a non-null result, so a failed or null load asks for the same page
        // next time.
        pageHelper.increment();
    }

    @Override
    public void onReportFailed(NetWordResult baseResponse, String msg) {
        ToastUtil.show(activity, msg);

    }

    @Override
    public void onCommentFailed(NetWordResult baseResponse, String msg) {
        ToastUtil.show(activity, msg);
    }

    @Override
    public void onLikeFailed(NetWordResult baseResponse, String msg) {
        ToastUtil.show(activity, msg);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must be a BaseActivity. Any other activity throws ClassCastException
        // here.
        activity = (BaseActivity) getActivity();
        pageHelper = new Counter();
        listPresenter = new ListPresenter(this);
        reportPresenter = new ReportPresenter(this);
        commentPresenter = new CommentPresenter(this);
        likePresenter = new LikePresenter(this);
        // Order matters. setupLoadMore returns early while adapter is null, so setupRecyclerView
        // must run before it.
        setupRefresh();
        setupRecyclerView();
        setupLoadMore();
        loadData();
    }

    //加载更多
    public final void setupLoadMore() {
        if (adapter == null) {
            return;
        }
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.addChildClickViewIds(R.id.likeLl, R.id.commentLl, R.id.moreTv, R.id.headCiv, R.id.dynamicIv);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding made here is released by unbind in onDestroyView.
        View view = getLayoutInflater().inflate(R.layout.fragment_dynamic, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public final void loadData() {
        // Guards calls made before onActivityCreated has created the presenter.
        if (listPresenter == null) {
            return;
        }
        // The page size of 20 must match the 20 checked in onLoadListSuccess.
        listPresenter.loadList(pageHelper.getValue(), 20, 1, 2);
    }

    public final void setupRefresh() {
        refreshLayout.setDelegate(this);

        refreshLayout.setIsShowLoadingMoreView(false);

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getContext(), false);

        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开刷新");
        refreshViewHolder.setRefreshingText("刷新中...");
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    public final void setupRecyclerView() {
        dRlv.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new DynamicAdapter(R.layout.item_dynamic);
        dRlv.setAdapter(adapter);

        int horizontalSpacing = ScreenUtils.dpToPx(activity, 15);
        int verticalSpacing = ScreenUtils.dpToPx(activity, 15);
        adapter.setOnItemChildClickListener(this);

        DefaultItemAnimator animator = (DefaultItemAnimator) dRlv.getItemAnimator();
        // Change animations are off so notifyItemChanged in toggleLike redraws the row without a
        // cross-fade. The cast requires the RecyclerView's default animator.
        animator.setSupportsChangeAnimations(false);

        dRlv.addItemDecoration(new SpacesItemDecoration(
                horizontalSpacing, verticalSpacing));
    }

    public final void showImagePreview(CircleResourceVo resourceVo) {
        if (resourceVo == null) {
            return;
        }
        List<String> pathList = new ArrayList<>();
        pathList.add(resourceVo.getUrl());
        if (pathList.size() <= 0) {
            return;
        }
        ImagePreview imagePreview = ImagePreview.getInstance();
        imagePreview.setContext(getContext());
        imagePreview.setImageList(pathList);
        imagePreview.setShowDownButton(true);
        imagePreview.setIndex(0);
        imagePreview.start();
    }

}
