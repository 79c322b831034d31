/*
 * Shows other users one per page in a horizontal, snapping list that loads ten at a time. A row of
 * buttons records a video, opens the player, and shows toasts or gift dialogs. onCreateView binds
 * the views and keeps the host activity; onActivityCreated then creates the page counter, builds
 * the list and creates both presenters, and the last of these steps fires the first request. The
 * user-list presenter answers through onUsersLoaded or onRequestError, which drive the adapter's
 * load-more state and the shared counter. The chat presenter is called here only to report a user,
 * and reportSucce shows the result.
 */
package com.obnolia.ja79ds.fragment;

import NewCloudApp.jiuwei205518.R;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.obnolia.ja79ds.base.BaseActivity;
import com.obnolia.ja79ds.network.NetWordResult;
import com.miriria.base_self_innovate.dialog.GG_ReportDialog;
import com.miriria.base_self_innovate.model.SelectModel;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.imsdk.TIMMessage;
import com.obnolia.ja79ds.activity.PlayActivity;
import com.obnolia.ja79ds.adapter.DiscoverAdapter;
import com.obnolia.ja79ds.dialoga.WBYGiftDlg;
import com.obnolia.ja79ds.view.SpacesItemDecoration;
import com.yy.chat.mvp.chat.ChatPresenter;
import com.yy.chat.mvp.chat.ChatView;

import app.common.Counter;
import app.common.ScreenUtils;
import app.common.ToastUtil;
import app.common.UserCache;

import core.presenter.users.UserListPresenter;
import core.presenter.users.UserListView;

import rx.functions.Action1;

import java.util.List;

/**
 * - 相识
 */
public class DiscoverFragment extends Fragment implements UserListView, OnItemClickListener, OnItemChildClickListener, ChatView {
    @BindView(R.id.coverIv)
    public ImageView coverIv;
    public Unbinder unbinder;
    @BindView(R.id.head)
    public ImageView head;

    /**
     * Page counter read by loadData and advanced in onUsersLoaded; in its default state a response
     * replaces the list instead of being appended.
     */
    public Counter pageHelper;
    /**
     * Host activity, cast to BaseActivity in onCreateView, which runs before the list is built;
     * its showToast backs this fragment's showToast and the like action.
     */
    public BaseActivity activity;
    public UserListPresenter presenter;
    public ChatPresenter chatPresenter;

    @BindView(R.id.ddRlv)
    public RecyclerView ddRlv;
    public DiscoverAdapter adapter;

    public final void loadData() {
        if (presenter == null) return;
        // Asks for ten users on the counter's current page; onUsersLoaded compares the count it
        // receives with the same ten to decide whether loading ends.
        presenter.loadUsers(pageHelper.getValue(), 10, 0, 2);
    }

    public final void initRecycler() {
        ddRlv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        ddRlv.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dpToPx(getContext(), 15.0F), 0));
        adapter = new DiscoverAdapter(R.layout.item_discover);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        ddRlv.setAdapter(adapter);

        // Snapping makes each fling settle on a single user card, so the list behaves like a
        // pager.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(ddRlv);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page that does not fill the list does not start a second request on its own.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage( false);
    }

    public final void initPresenters() {
        presenter = new UserListPresenter(this);
        chatPresenter = new ChatPresenter(this);
        loadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The counter must exist before initRecycler and initPresenters, because the loadData call
        // at the end of initPresenters reads it.
        pageHelper = new Counter();
        initRecycler();//初始化rlv
        initPresenters();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_discover, container, false);
        unbinder = ButterKnife.bind(this, view);
        this.activity = (BaseActivity) getActivity();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void reportSucce() {
        ToastUtil.show(activity, "举报成功，我们将跟进");
    }

    @Override
    public void showToast(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void onBegin() {}
    @Override
    public void onFinish() {}

    @Override
    public void onRequestError(NetWordResult status, String msg) {
        // Any failed request switches load-more to its end state, so no further pages are
        // requested automatically after an error.
        adapter.getLoadMoreModule().loadMoreEnd();
        ToastUtil.show(activity, msg);
    }

    @Override
    public void onUsersLoaded(List<UserVo> users) {
        if (users == null) {
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // The page's size as sent, before the current user is taken out.
        int pageSize = users.size();
        //移除自己
        int removeIndex = -1;
        // The scan runs to the end and keeps the last match, so at most one entry is removed; the
        // current user's id is read from UserCache on each pass.
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getUserId().equals(UserCache.getLoginResponse().getUserVo().getUserId())) {
                removeIndex = i;
            }
        }
        if (removeIndex != -1) {
            users.remove(removeIndex);
        }

        // This check runs before the increment below, so the first response after setup replaces
        // the list and later responses append.
        if (pageHelper.isDefault()) {
            adapter.setList(users);
        } else {
            adapter.addData(users);
        }
        // A later page of 10 that contained the current user still completes. The first page never
        // ends loading, whatever its size.
        if (pageSize < 10 && !pageHelper.isDefault()) {
            // Example: a later page of 7 users, one of them the current user, appends 6 and then
            // ends loading.
            adapter.getLoadMoreModule().loadMoreEnd();
        }else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // The increment runs for every non-null response, including one that ended loading.
        pageHelper.increment();//后自加
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Child clicks are told apart by view id; a like only shows a toast.
        if (view.getId() == R.id.likeTv) {
            activity.showToast("点赞成功");

        }else if (view.getId() == R.id.chatTv) {

        }else if (view.getId() == R.id.moreTv) {
            new GG_ReportDialog(activity, new GG_ReportDialog.OnSelectListener() {
                @Override
                public void onSelect(SelectModel selectModel) {
                    // The position is the one captured when the menu was tapped, and it is read
                    // again when a reason is chosen; the report sends that user's id and the
                    // chosen option's position.
                    UserVo userVo = DiscoverFragment.this.adapter.getData().get(position);
                    if (userVo == null) return;
                    chatPresenter.report(userVo.getUserId(), selectModel.getPos(), "");
                }
            }).show();
        }else if (view.getId() == R.id.headCiv) {
            UserVo currentItem = this.adapter.getData().get(position);
            if (currentItem == null) return;
            // Opens the routed edit-user screen with the tapped user's id as the long extra
            // userId.
            ARouter.getInstance().build("/app/edit_user_activity").withLong("userId", currentItem.getUserId()).navigation();
        }
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap on the card itself goes to the same edit-user route as a tap on the avatar, keyed
        // by that user's id.
        ARouter.getInstance().build("/app/edit_user_activity").withLong("userId", this.adapter.getData().get(position).getUserId()).navigation();
    }

    @OnClick({R.id.coverIv, R.id.head, R.id.play, R.id.unlike, R.id.bat, R.id.banana})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.coverIv:
                // 获得权限后打开系统录像
                new RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            // The capture intent is started only when some installed app can
                            // handle it, which avoids a crash on a device without a recorder.
                            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                // The result for request code 101 reaches onActivityResult, which
                                // only passes it to the superclass.
                                startActivityForResult(intent, 101);
                            }
                        }
                    }
                });
                break;
            case R.id.head:
                break;
            case R.id.play:
                startActivity(new Intent(getContext(), PlayActivity.class));
                break;
            case R.id.unlike:
                Toast.makeText(getContext(), "你已将对方拉进小黑屋",
                        Toast.LENGTH_SHORT).show();
                break;
            case R.id.bat:
                Toast.makeText(getContext(), "你向对方扔了一棍子",
                        Toast.LENGTH_SHORT).show();
                // The bat and banana buttons open the same gift dialog with opposite boolean
                // flags.
                new WBYGiftDlg(activity,false).show();
                break;
            case R.id.banana:

                Toast.makeText(getContext(), "你向对方扔了一个香蕉皮",
                        Toast.LENGTH_SHORT).show();
                new WBYGiftDlg(activity,true).show();
                break;
        }
    }

    @Override
    public void sendChatSuccess(NetWordResult result) {}
    @Override
    public void sendChatFailed(String msg) {}
    @Override
    public void updateMessage(TIMMessage msg) {}
    @Override
    public void showVipDlg() {}
}
