/*
 * Lists IM conversations and builds each row from the conversation's last message. That message's
 * first element is read as a custom element whose bytes hold JSON for a MyMessage. The other party
 * is the recipient when the local user sent the last message and the chat user otherwise, and
 * their face and nick fill the header. Each row also shows an unread badge, the last message time
 * and a preview chosen by content type. The two-argument overload does full binds through
 * bindUserInfo; the payload overload handles partial refreshes.
 */
package com.obnolia.ja79ds.adapter;

import NewCloudApp.jiuwei205518.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import app.common.JsonUtils;
import app.toolkit.common.util.DateFormatter;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {

    public Context context;

    public MessageAdapter(
            int layoutResId,
            @Nullable List<TIMConversation> data,
            Context context
    ) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Bound for refreshes that carry notify payloads. With an empty payload list it does
     * everything the full bind does, including reloading the avatar. With payloads it skips the
     * avatar request and rewrites only the nick, badge, time and preview.
     */
    @Override
    public void convert(BaseViewHolder helper, TIMConversation item, List<?> payloads) {
        super.convert(helper, item, payloads);

        TIMMessage lastMsg =  item.getLastMsg();
        // Only element 0 is read, and it is cast to a custom element, so each conversation's last
        // message is expected to carry its JSON there.
        TIMCustomElem elem = (TIMCustomElem) lastMsg.getElement(0);
        MyMessage chatModel = JsonUtils.fromJson(new String(elem.getData()), MyMessage.class);

        if (item.getLastMsg().isSelf()) {
            if (payloads.isEmpty()) {
                Glide.with(context).load(chatModel.getToUser().getFace()).skipMemoryCache(false)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick, chatModel.getToUser().getNick());
            } else {
                helper.setText(R.id.nick, chatModel.getToUser().getNick());
            }
        } else {
            if (payloads.isEmpty()) {
                Glide.with(context).load(chatModel.getChatUser().getFace()).skipMemoryCache(false)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick, chatModel.getChatUser().getNick());
            } else {
                helper.setText(R.id.nick, chatModel.getChatUser().getNick());
            }
        }

        // The badge is hidden at zero or below, but its text is still set, so it reads correctly
        // once the count rises. For example, 3 unread shows "3".
        helper.setGone(R.id.new_msg_num, item.getUnreadMessageNum() <= 0);
        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        // The SDK timestamp is multiplied by 1000 before formatting, which gives DateFormatter a
        // millisecond value.
        helper.setText(
                R.id.time,
                DateFormatter.format(item.getLastMsg().timestamp() * 1000)
        );

        // Types 0 and 5 show the text itself, 2 and 3 show a fixed bracketed label, 6 shows the
        // content of a nested TextTipChat JSON, and any other type shows a fixed placeholder
        // prompt.
        switch (chatModel.getContentType()) {
            case 0:
            case 5:
                //文本
                helper.setText(R.id.content, (String) chatModel.getContent());
                break;
            case 2:
                //图片
                helper.setText(R.id.content, "[图片]");
                break;
            case 3:
                //语音
                helper.setText(R.id.content, "[语音]");
                break;
            case 6:
                // For type 6 the content field is itself a JSON string, so it is parsed a second
                // time.
                TextTipChat textTipChat = JsonUtils.fromJson(chatModel.getContent(), TextTipChat.class);
                helper.setText(R.id.content, textTipChat.getContent());
                break;
            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }

    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMConversation item) {
        TIMMessage lastMsg = item.getLastMsg();
        TIMCustomElem elem = (TIMCustomElem) lastMsg.getElement(0);
        MyMessage chatModel = JsonUtils.fromJson(new String(elem.getData()), MyMessage.class);

        if (item.getLastMsg().isSelf()) {
            // The avatar and nick shown belong to the other party: the recipient when the local
            // user sent the message, otherwise the sender.
            bindUserInfo(helper, chatModel.getToUser().getFace(), chatModel.getToUser().getNick());
        } else {
            bindUserInfo(helper, chatModel.getChatUser().getFace(), chatModel.getChatUser().getNick());
        }

        helper.setGone(R.id.new_msg_num, item.getUnreadMessageNum() <= 0);
        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        helper.setText(
                R.id.time,
                DateFormatter.format(item.getLastMsg().timestamp() * 1000)
        );

        switch (chatModel.getContentType()) {
            case 0:
            case 5:
                // 文本
                helper.setText(R.id.content, (String) chatModel.getContent());
                break;
            case 2:
                // 图片
                helper.setText(R.id.content, "[图片]");
                break;
            case 3:
                // 语音
                helper.setText(R.id.content, "[语音]");
                break;
            case 6:
                TextTipChat textTipChat = JsonUtils.fromJson(chatModel.getContent(), TextTipChat.class);
                helper.setText(R.id.content, textTipChat.getContent());
                break;
            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

    /**
     * Loads the face URL into head_photo with corners rounded by 10 pixels and sets the nick. Both
     * are rewritten on every call, so a recycled row shows the new user.
     */
    public final void bindUserInfo(BaseViewHolder helper, String userFace, String nick) {
        Glide.with(context)
                .load(userFace)
                .skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into((ImageView) helper.getView(R.id.head_photo));

        helper.setText(R.id.nick, nick);
    }
}
