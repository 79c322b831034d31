/*
 * RecyclerView adapter that shows Tencent IM messages as chat rows. Each message's first element
 * is read as a custom element whose bytes are JSON for MyMessage. Its content type, and whether
 * the message is the user's own, choose a view type that picks both the row layout in
 * onCreateViewHolder and the bind path in onBindViewHolder. A time label is shown only on a group
 * head, meaning the first row or a row more than groupIntervalMs after the one before it. The
 * message list is held by reference and is shared through getMessages and addMessage.
 */
package com.yy.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.R;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.ImageChat;
import com.yy.chat.model.chat.TextTipChat;
import com.yy.chat.model.chat.VoiceChat;

import app.common.JsonUtils;
import app.common.ScreenUtils;
import app.toolkit.common.util.DateFormatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * IM聊天适配器
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {
    public Context context;
    /**
     * The list is the caller's own, not a copy, so addMessage appends to the same list the caller
     * holds.
     */
    public List<TIMMessage> messages;

    /* 分消息时间间隔设置，默认5分钟不分组 */
    public long groupIntervalMs = 5 * 60 * 1000;

    /**
     * The click lambdas call these listeners without a null check, so they must be set before a
     * voice bubble or avatar is tapped.
     */
    public @Nullable VoiceClickListener voiceClickListener;
    public @Nullable HeadClickListener headClickListener;

    public ChatAdapter(Context context, List<TIMMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemViewType(int position) {
        // Element 0 must be a TIMCustomElem; any other element type makes this cast throw
        // ClassCastException.
        TIMCustomElem elem = (TIMCustomElem)messages.get(position).getElement(0);
        int type = JsonUtils.fromJson(new String(elem.getData()), MyMessage.class).getContentType();
        // Content types 0, 2, 3 and 6 map to 0, 1, 2 and 7 for the user's own messages and to 3,
        // 4, 5 and 8 for others. Type 5 falls through to 6, a layout with no sender side, and any
        // other type gives -1, which onCreateViewHolder sends to its default layout.
        switch(type) {
            case 0:  // 文本消息
                return messages.get(position).isSelf() ? 0 : 3;
            case 2:  // 图片消息
                return messages.get(position).isSelf() ? 1 : 4;
            case 3:  // 语音消息
                return messages.get(position).isSelf() ? 2 : 5;
            case 5:
                break;
            case 6:
                return messages.get(position).isSelf() ? 7 : 8;
            default:
                return -1;
        }
        // Reached only from content type 5 via the break above.
        return  6;
    }

    public void setOnChildToHeadViewClickListener(HeadClickListener listener) {
        this.headClickListener = listener;
    }

    public void setOnChildVoiceViewClickListener(VoiceClickListener listener) {
        this.voiceClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Fills a text bubble: the text, the optional time label and the avatar from avatarUrl.
     */
    public final void bindTextItem(TextView textView, TextView timeTv, ImageView iconView, boolean isGroupHead,
                              String avatarUrl, String text, long time) {
        textView.setText(text);
        bindTimeLabel(timeTv, isGroupHead, time);
        Glide.with(context).load(avatarUrl).circleCrop().into(iconView);
    }

    /**
     * Parses content into ImageChat and resizes the image view's existing layout params in place
     * through applyImageSize. It then loads the picture with Glide, rounding its corners with a 10
     * pixel radius.
     */
    public final void bindImageItem(ImageView imageView, TextView timeTv, ImageView iconView, boolean isGroupHead,
                               String avatarUrl, Object content, long time) {
        ImageChat imageChat = JsonUtils.fromJson(content, ImageChat.class);
        Glide.with(context).load(avatarUrl).circleCrop().into(iconView);
        bindTimeLabel(timeTv, isGroupHead, time);
        applyImageSize(imageChat, (RelativeLayout.LayoutParams) imageView.getLayoutParams());
        Glide.with(context).load(imageChat.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(imageView);
    }

    /**
     * isMine picks the voice animation drawable for the sender's side. The bubble width grows with
     * the voice duration through computeVoiceWidth.
     */
    public final void bindVoiceItem(View voiceView, ImageView animView, TextView durationTv, TextView timeTv, ImageView iconView, boolean isGroupHead,
                               String avatarUrl, Object content, long time, int position, boolean isMine) {
        VoiceChat voiceChat = JsonUtils.fromJson(content, VoiceChat.class);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) voiceView.getLayoutParams();
        // The duration is narrowed to int before the width is computed.
        layoutParams.width = (int) computeVoiceWidth((int) voiceChat.getDuration());
        voiceView.setLayoutParams(layoutParams);
        animView.setBackgroundResource(isMine ? R.drawable.anim_chat_my_voice : R.drawable.anim_chat_to_voice);
        Glide.with(context).load(avatarUrl).circleCrop().into(iconView);
        bindTimeLabel(timeTv, isGroupHead, time);
        // The duration is formatted with the time_duration_minute string resource.
        durationTv.setText(context.getResources().getString(R.string.time_duration_minute, voiceChat.getDuration()));

        // 点击事件
        voiceView.setOnClickListener(view -> voiceClickListener.onVoiceClick(voiceChat.getUrl(), view, animView, position));
    }

    /**
     * Parses content into TextTipChat and shows its main text and its tip text in two views, next
     * to the avatar and the optional time label.
     */
    public final void bindTextTipItem(TextView textView, TextView tipsTv, TextView timeTv, ImageView iconView, boolean isGroupHead,
                                 String avatarUrl, Object content, long time) {
        TextTipChat chat = JsonUtils.fromJson(content, TextTipChat.class);
        Glide.with(context).load(avatarUrl).circleCrop().into(iconView);

        textView.setText(chat.getContent());
        tipsTv.setText(chat.getTips());
        bindTimeLabel(timeTv, isGroupHead, time);
    }

    /*
    绑定时间
     */
    public final void bindTimeLabel(TextView timeTv, boolean isGroupHead, long time) {
        // Rows that are not group heads use GONE so the label takes no space, and their text is
        // cleared so a recycled view does not keep an old time.
        timeTv.setVisibility(isGroupHead ? View.VISIBLE : View.GONE);
        // Message timestamps are in seconds, so they are scaled by 1000 before formatting.
        timeTv.setText(isGroupHead ? DateFormatter.formatTime(time * 1000L) : "");
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type -1 and any other unknown value fall to the default case.
        int layoutId;
        switch (viewType) {
            case 0:  // 自己文本消息
                layoutId = R.layout.rcv_chat_my_text;
                break;
            case 1:  // 自己图片消息
                layoutId = R.layout.rcv_chat_my_img;
                break;
            case 2:  // 自己语音消息
                layoutId = R.layout.rcv_chat_my_voice;
                break;
            case 3:  // 对方文本消息
                layoutId = R.layout.rcv_chat_to_text;
                break;
            case 4:  // 对方图片消息
                layoutId = R.layout.rcv_chat_to_img;
                break;
            case 5:  // 对方语音消息
                layoutId = R.layout.rcv_chat_to_voice;
                break;
            case 6:
                layoutId = R.layout.rcv_chat_text_tip;
                break;
            case 7:
                layoutId = R.layout.rcv_chat_my_text_tip;
                break;
            case 8:
                layoutId = R.layout.rcv_chat_to_text_tip;
                break;
            default:  // 升级版本查看
                layoutId = R.layout.rcv_chat_no_type;
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        // The JSON is parsed again on every bind, separately from getItemViewType.
        MyMessage message = JsonUtils.fromJson(new String(((TIMCustomElem)messages.get(position).getElement(0)).getData()), MyMessage.class);
        Object content = message.getContent();
        long nowTime = messages.get(position).timestamp();
        // For position 0 the interval is simply the timestamp, but that row is a head anyway
        // through the position check below.
        long interval = position != 0 ? nowTime - messages.get(position - 1).timestamp() : nowTime;  // 两条消息间隔
        // Intervals are in seconds, so they are scaled to compare with milliseconds. With the
        // 300000 ms default, stamps 1000 and 1400 give 400000 and start a group, while 1000 and
        // 1200 give 200000 and do not. An interval of exactly 300 s does not start one, because
        // the test is strict.
        boolean isGroupHead = position == 0 || 1000 * interval > groupIntervalMs;
        // The holder's type matches getItemViewType for this position, because RecyclerView only
        // reuses holders of the same type.
        switch(holder.getItemViewType()) {
            case 0:  // 自己文本消息
                // Text types cast content to String, so a non-string content throws
                // ClassCastException.
                bindTextItem(holder.chatMyText, holder.chatMyTextTime, holder.chatMyTextHead, isGroupHead,
                       message.getChatUser().getFace(), (String) content, messages.get(position).timestamp()
                );
                break;
            case 3:  // 对方文本消息
                bindTextItem(holder.chatToText, holder.chatToTextTime, holder.chatToTextHead, isGroupHead,
                        message.getChatUser().getFace(), (String) content, messages.get(position).timestamp()
                );
                // Only rows from other users get an avatar click, which reports the sender's user
                // id and the position at bind time.
                holder.chatToTextHead.setOnClickListener(view ->
                        headClickListener.onHeadClick(message.getChatUser().getUserId(), position));
                break;
            case 1:  // 自己图片消息
                bindImageItem(holder.chatMyImg, holder.chatMyImageTime, holder.chatMyImageHead, isGroupHead,
                        message.getChatUser().getFace(), content, messages.get(position).timestamp()
                );
                break;
            case 4:
                bindImageItem(holder.chatToImg, holder.chatToImgTime, holder.chatToImgHead, isGroupHead,
                        message.getChatUser().getFace(), content, messages.get(position).timestamp()
                );
                holder.chatToImgHead.setOnClickListener(view ->
                        headClickListener.onHeadClick(message.getChatUser().getUserId(), position));
                break;
            case 2:  // 自己语音
                bindVoiceItem(holder.chatMyVoiceLayout, holder.chatMyVoiceAnimIcon, holder.chatMyVoiceDuration,
                        holder.chatMyVoiceTime, holder.chatMyVoiceHead, isGroupHead, message.getChatUser().getFace(),
                        content, messages.get(position).timestamp(), position, true
                );
                break;
            case 5:  // 对方语音
                bindVoiceItem(holder.chatToVoiceLayout, holder.chatToVoiceAnimIcon, holder.chatToVoiceDuration,
                        holder.chatToVoiceTime, holder.chatToVoiceHead, isGroupHead, message.getChatUser().getFace(),
                        content, messages.get(position).timestamp(), position, false
                );
                holder.chatToVoiceHead.setOnClickListener(view ->
                        headClickListener.onHeadClick(message.getChatUser().getUserId(), position));
                break;
            case 6:  // 文本提示
                // Tip rows show only the text, with no avatar and no time label.
                holder.chatTextTip.setText((String)message.getContent());
                break;
            case 7:
                bindTextTipItem(holder.chatMyTextTipText, holder.chatMyTextTipTip, holder.chatMyTextTipTime, holder.chatMyTextTipHead, isGroupHead,
                        message.getChatUser().getFace(), content, messages.get(position).timestamp()
                );
                break;
            case 8:
                bindTextTipItem(holder.chatToTextTipText, holder.chatToTextTipTip, holder.chatToTextTipTime, holder.chatToTextTipHead, isGroupHead,
                        message.getChatUser().getFace(), content, messages.get(position).timestamp()
                );
                holder.chatToTextTipHead.setOnClickListener(view ->
                        headClickListener.onHeadClick(message.getChatUser().getUserId(), position));
                break;
            default:  // 不支持的聊天类型
                // Covers view type -1, showing the avatar and time with a fixed message asking the
                // user to upgrade to view it.
                Glide.with(context).load(message.getChatUser().getFace()).circleCrop().into(holder.chatToNoTypeHead);
                bindTimeLabel(holder.chatToNoTypeTime, isGroupHead, messages.get(position).timestamp());
                holder.chatToNoTypeText.setText("请升级新版本查看");

        }
    }

    /**
     * Looks up every child id used by any row layout. findViewById returns null for ids that the
     * inflated layout lacks, so only the fields of the holder's own view type are usable.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {

        public ImageView chatMyTextHead;  // 我的文本
        public ImageView chatMyImageHead;  // 我的图片
        public ImageView chatMyVoiceHead;  // 我的语音
        public ImageView chatMyTextTipHead;  // 我的文本+提示

        public TextView chatMyTextTime;
        public TextView chatMyImageTime;
        public TextView chatMyVoiceTime;
        public TextView chatMyTextTipTime;

        public TextView chatMyText;
        public TextView chatMyTextTipText;
        public TextView chatMyTextTipTip;
        public ImageView chatMyImg;
        public ImageView chatMyVoiceAnimIcon;  // 语音动画
        public TextView chatMyVoiceDuration;
        public RelativeLayout chatMyVoiceLayout;  // 语音所在外布局

        public ImageView chatToTextHead;  // 对方文本
        public ImageView chatToImgHead;  // 对方图片
        public ImageView chatToVoiceHead;
        public ImageView chatToTextTipHead;  // 对方文本+提示

        public TextView chatToTextTime;
        public TextView chatToImgTime;
        public TextView chatToVoiceTime;
        public TextView chatToTextTipTime;

        public TextView chatToText;
        public TextView chatToTextTipText;
        public TextView chatToTextTipTip;
        public ImageView chatToImg;
        public ImageView chatToVoiceAnimIcon;
        public TextView chatToVoiceDuration;
        public LinearLayout chatToVoiceLayout;

        public TextView chatTextTip;  // 文本提示
        public ImageView chatToNoTypeHead;
        public TextView chatToNoTypeTime;  // 时间
        public TextView chatToNoTypeText;



        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            chatMyTextHead = itemView.findViewById(R.id.chat_my_text_head);
            chatMyImageHead = itemView.findViewById(R.id.chat_my_image_head);
            chatMyVoiceHead = itemView.findViewById(R.id.chat_my_voice_head);
            chatMyTextTipHead = itemView.findViewById(R.id.chat_my_text_tip_head);

            chatMyTextTime = itemView.findViewById(R.id.chat_my_text_time);
            chatMyImageTime = itemView.findViewById(R.id.chat_my_image_time);
            chatMyVoiceTime = itemView.findViewById(R.id.chat_my_voice_time);
            chatMyTextTipTime = itemView.findViewById(R.id.chat_my_text_tip_time);

            chatMyText = itemView.findViewById(R.id.chat_my_text);
            chatMyTextTipText = itemView.findViewById(R.id.chat_my_text_tip_text);
            chatMyTextTipTip = itemView.findViewById(R.id.chat_my_text_tip_tip);
            chatMyImg = itemView.findViewById(R.id.chat_my_img);
            chatMyVoiceAnimIcon = itemView.findViewById(R.id.chat_my_voice_anim_icon);
            chatMyVoiceDuration = itemView.findViewById(R.id.chat_my_voice_duration);
            chatMyVoiceLayout = itemView.findViewById(R.id.chat_my_voice_ll);

            chatToTextHead = itemView.findViewById(R.id.chat_to_text_head);
            chatToImgHead = itemView.findViewById(R.id.chat_to_img_head);
            chatToVoiceHead = itemView.findViewById(R.id.chat_to_voice_head);
            chatToTextTipHead = itemView.findViewById(R.id.chat_to_text_tip_head);

            chatToTextTime = itemView.findViewById(R.id.chat_to_text_time);
            chatToImgTime = itemView.findViewById(R.id.chat_to_img_time);
            chatToVoiceTime = itemView.findViewById(R.id.chat_to_voice_time);
            chatToTextTipTime = itemView.findViewById(R.id.chat_to_text_tip_time);

            chatToText = itemView.findViewById(R.id.chat_to_text);
            chatToTextTipText = itemView.findViewById(R.id.chat_to_text_tip_text);
            chatToTextTipTip = itemView.findViewById(R.id.chat_to_text_tip_tip);
            chatToImg = itemView.findViewById(R.id.chat_to_img);
            chatToVoiceAnimIcon = itemView.findViewById(R.id.chat_to_voice_anim_icon);
            chatToVoiceDuration = itemView.findViewById(R.id.chat_to_voice_duration);
            chatToVoiceLayout = itemView.findViewById(R.id.chat_to_voice_ll);

            chatTextTip = itemView.findViewById(R.id.chat_text_tip);

            chatToNoTypeHead = itemView.findViewById(R.id.chat_to_no_type_head);
            chatToNoTypeTime = itemView.findViewById(R.id.chat_to_no_type_time);
            chatToNoTypeText = itemView.findViewById(R.id.chat_to_no_type_text);
        }
    }

    /**
     * Fits the image into a 150 dp box while keeping its aspect ratio, and falls back to a 150 dp
     * square when the width or height is zero. For a 300×150 image where 150 dp is 450 px, width
     * becomes 450 and height 150×450/300 = 225.
     */
    public final void applyImageSize(ImageChat chat, RelativeLayout.LayoutParams params) {
        if (chat.getWidth() == 0 || chat.getHeight() == 0) {
            params.width = ScreenUtils.dpToPx(context, 150);
            params.height = ScreenUtils.dpToPx(context, 150);
        } else {
            if (chat.getWidth() >= chat.getHeight()) {
                params.width = ScreenUtils.dpToPx(context, 150);
                params.height = (int) (chat.getHeight() * ScreenUtils.dpToPx(context, 150) / (float) chat.getWidth());
            } else {
                params.height = ScreenUtils.dpToPx(context, 150);
                params.width = (int) (chat.getWidth() * ScreenUtils.dpToPx(context, 150) / (float) chat.getHeight());
            }
        }

    }

    /**
     * Appends to the shared list and announces only the new last row.
     */
    public void addMessage(TIMMessage timMessage) {
        messages.add(timMessage);
        notifyItemInserted(messages.size() - 1);
    }

    /**
     * Returns the live list, not a copy, so edits made through it show only after a matching
     * notify call.
     */
    public List<TIMMessage> getMessages() {
        return messages;
    }

    /**
     * Grows linearly from 63 dp at 0 s to 58% of the screen width at 60 s, and longer durations go
     * past that. max keeps negative durations at 63 dp. On a 1080 px screen where 63 dp is 189 px,
     * 30 s gives (626.4 − 189) × 0.5 + 189 = 407.7, which the caller truncates to 407.
     */
    public final float computeVoiceWidth(int duration) {
        // 最大宽度百分比:0.58f 默认宽度:ScreenUtils.dpToPx(context, 63)
        return Math.max(
                (ScreenUtils.getScreenWidth(context) * .58f - ScreenUtils.dpToPx(context, 63)) * (duration / 60f) + ScreenUtils.dpToPx(context, 63),
                ScreenUtils.dpToPx(context, 63)
        );
    }

    /**
     * Receives the voice url, the tapped bubble, its animation view and the row position.
     */
    public interface VoiceClickListener {  // 语音消息点击触发
        void onVoiceClick(String url, View view, ImageView imageView, int position);
    }

    /**
     * index is the adapter position captured when the row was bound.
     */
    public interface HeadClickListener {
        void onHeadClick(long userId, int index);
    }
}
