/*
 * Renders chat messages as left or right bubbles by looking users up in the default Realm. For
 * each row it queries the sender by the message's user id and queries the local user flagged with
 * user == true. It shows the right bubble when the two ids match and the left one otherwise.
 * Either way the avatar comes from the sender's record, and the text goes into the content view of
 * the visible side.
 */
package com.obnolia.ja79ds.adapter;

import NewCloudApp.jiuwei205518.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.ja79ds.base.BaseActivity;
import com.obnolia.ja79ds.model.ChatModel;
import com.obnolia.ja79ds.model.UserModel;

import io.realm.Realm;
import io.realm.RealmQuery;

public class ChatAdapter extends BGARecyclerViewAdapter<ChatModel> {

    public Realm realm;
    public BaseActivity activity;

    public ChatAdapter(RecyclerView recyclerView, BaseActivity activity) {
        super(recyclerView, R.layout.item_chat);
        this.activity = activity;
        // The Realm instance is opened once here and reused by every fillData call on this
        // adapter.
        this.realm = Realm.getDefaultInstance();
    }

    //左染左往右右染右往左
    @Override
    public void fillData(BGAViewHolderHelper holder, int position, ChatModel model) {
        RealmQuery<UserModel> senderQuery = realm.where(UserModel.class);
        senderQuery.equalTo("id",model.getUserId());
        UserModel chatUserBean =  senderQuery.findFirst();

        RealmQuery<UserModel> meUserQuery = realm.where(UserModel.class);
        meUserQuery.equalTo("user",true);
        UserModel meUser =  meUserQuery.findFirst();

        // Exactly one of the two bubble containers is made visible, because a recycled row may
        // still show the other side from an earlier message.
        if (meUser.getId() == model.getUserId()){
            //自己
            holder.setVisibility(R.id.leftMessage,View.GONE);
            holder.setVisibility(R.id.rightMessage,View.VISIBLE);
            //内容
            holder.setText(R.id.rightContentTv, model.getContent());
            //头像
            de.hdodenhof.circleimageview.CircleImageView rightHeadCiv =  holder.getView(R.id.rightHeadCiv);
            Glide.with(activity).load(chatUserBean.getHeadUrl()).into(rightHeadCiv);
        }else {
            //对方
            holder.setVisibility(R.id.leftMessage,View.VISIBLE);
            holder.setVisibility(R.id.rightMessage,View.GONE);
            //内容
            holder.setText(R.id.leftContentTv, model.getContent());
            //头像
            de.hdodenhof.circleimageview.CircleImageView leftHeadCiv =  holder.getView(R.id.leftHeadCiv);
            Glide.with(activity).load(chatUserBean.getHeadUrl()).into(leftHeadCiv);
        }

    }

}
