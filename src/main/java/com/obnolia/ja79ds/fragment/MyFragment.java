/*
 * Shows the logged-in user's profile and VIP status, and routes taps to the edit, VIP, label and
 * settings screens. onCreateView binds the views with ButterKnife and registers on the default
 * EventBus, and onDestroyView undoes both, so the view fields are valid only between those calls.
 * Each refresh reads UserCache.getLoginResponse() afresh. onResume updates the profile rows and
 * the VIP rows, while an enabled Toggle event updates only the profile rows.
 */
package com.obnolia.ja79ds.fragment;

import NewCloudApp.jiuwei205518.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obnolia.ja79ds.base.BaseActivity;
import com.obnolia.ja79ds.activity.SettingActivity;
import com.obnolia.ja79ds.activity.WBYLabel;

import com.bumptech.glide.Glide;
import app.common.UserCache;
import app.feature.main.util.ConstellationHelper;
import app.toolkit.common.util.DateFormatter;

import app.common.flag.Toggle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyFragment extends Fragment {
    public Unbinder unbinder;

    @BindView(R.id.headIv)
    public ImageView headIv;
    @BindView(R.id.nameTv)
    public TextView nameTv;
    @BindView(R.id.editInfoTv)
    public TextView editInfoTv;
    @BindView(R.id.cv)
    public CardView cv;
    @BindView(R.id.idTv)
    public TextView idTv;
    @BindView(R.id.sexTv)
    public TextView sexTv;
    @BindView(R.id.constellationTv)
    public TextView constellationTv;
    @BindView(R.id.cityTv)
    public TextView cityTv;
    @BindView(R.id.labelTv)
    public TextView labelTv;
    @BindView(R.id.more)
    public TextView more;
    @BindView(R.id.socialTv)
    public TextView socialTv;
    @BindView(R.id.vip_time)
    public TextView vipTime;
    @BindView(R.id.vipCv)
    public CardView vipCv;

    /**
     * Set in onCreateView from getActivity(). The cast throws ClassCastException unless the host
     * is a BaseActivity, and the value serves as the context for Glide and for the Intents.
     */
    public BaseActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(
                R.layout.fragment_my, container, false);
        activity = (BaseActivity) getActivity();
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so refreshUserInfo runs only while the
        // bound views are non-null.
        EventBus.getDefault().register(this);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        updateUserViews();

        // A vip value of 0 shows the not-opened text. Any other value shows vipEndTime formatted
        // as yyyy-MM-dd, followed by the expiry suffix.
        vipTime.setText(UserCache.getLoginResponse().getUserVo().getVip()==0?"未开通":DateFormatter.format(UserCache.getLoginResponse().getUserVo().getVipEndTime(),"yyyy-MM-dd")+"到期");
        // Uses GONE rather than INVISIBLE, so a hidden VIP card takes no layout space.
        if (UserCache.getLoginResponse().getSwitchVo().isHasVipEntrance())
            vipCv.setVisibility(View.VISIBLE);
        else
            vipCv.setVisibility(View.GONE);



    }

    /**
     * Refreshes only the profile rows, not the VIP rows, and is shared by onResume and
     * refreshUserInfo.
     */
    public final void updateUserViews() {
        //编辑资料栏
        Glide.with(activity).load(UserCache.getLoginResponse().getUserVo().getFace()).into(headIv);
        nameTv.setText(UserCache.getLoginResponse().getUserVo().getNick());
        idTv.setText(UserCache.getLoginResponse().getUserVo().getUserId() + "");
        // Sex code 1 picks the first label, and every other value, including 0, picks the second.
        sexTv.setText(UserCache.getLoginResponse().getUserVo().getSex() == 1 ? "男" : "女");
        // The birth value is first formatted with BIRTH_PATTERN, and ConstellationHelper maps that
        // string to the sign text.
        constellationTv.setText(ConstellationHelper.getConstellation(DateFormatter.format(UserCache.getLoginResponse().getUserVo().getBirth(), DateFormatter.BIRTH_PATTERN)));
        cityTv.setText(UserCache.getLoginResponse().getUserVo().getCity());

    }

    @OnClick({R.id.editInfoTv, R.id.vipCv, R.id.labelRl, R.id.socialRl, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.editInfoTv:
                ARouter.getInstance().build("/app/edit_user_activity").withLong("userId", UserCache.getLoginResponse().getUserVo().getUserId()).navigation();
                break;
            case R.id.vipCv:
                ARouter.getInstance().build("/vip/vip").navigation();
                break;
            case R.id.labelRl:
                startActivity(new Intent(activity, WBYLabel.class));
                break;
            case R.id.socialRl:
                break;
            case R.id.more:
                // Request code 102 matches the check in onActivityResult.
                startActivityForResult(new Intent(activity, SettingActivity.class),102);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the settings screen finishes the whole host activity. Other result
        // codes and request codes do nothing.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK)
            getActivity().finish();
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread. A Toggle whose enabled
     * value is false is ignored.
     */
    @Subscribe
    public void refreshUserInfo(Toggle toggle) {
        if (toggle.getEnabled()) {
            updateUserViews();
        }
    }


}
