/*
 * Shows system messages from the IM SDK in a list with two view types that share one layout.
 * SysMsgItemDelegate reads each message's first custom element as SysMsg JSON, keeps type 4 and
 * maps every other type to 112233. Type 4 rows parse the same bytes as rich text, turn embedded
 * jump links into colored clickable spans and always show the time. Other rows show a fixed
 * placeholder and show their time only at the top of the list or after a gap longer than
 * timeThreshold.
 */
package com.obnolia.ja79ds.adapter;

import NewCloudApp.jiuwei205518.R;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.JsonUtils;
import app.common.JumpLinkParser;
import app.common.StringUtil;
import app.common.UserCache;
import app.toolkit.common.util.DateFormatter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.model.ChatUserRichText;
import com.miriria.base_self_innovate.model.SysMsg;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.util.List;
import java.util.Map;

/**
 * 系统消息
 */
public class SysMsgAdapter extends BaseDelegateMultiAdapter<TIMMessage, BaseViewHolder> {

    /**
     * Five minutes, or 300000 ms, compared against the gap between adjacent messages in the
     * default branch of convert.
     */
    public   long timeThreshold = 5*60*1000;//单位毫秒，5*60*1000描述的是5分钟
    public SysMsgAdapter() {

        // The delegate supplies every row's view type and layout, so it is installed in the
        // constructor.
        this.setMultiTypeDelegate(new SysMsgItemDelegate());
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMMessage msgInfo) {
        switch (helper.getItemViewType()) {
            case 4:
                TIMCustomElem elem = (TIMCustomElem) msgInfo.getElement(0);
                SpannableStringBuilder spannableStringBuilder =  parseRichText(new String(elem.getData()));
                TextView  sys_msg_text = helper.getView(R.id.sys_msg_text);
                sys_msg_text.setText(spannableStringBuilder);
                // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the
                // links would only be colored.
                sys_msg_text.setMovementMethod(LinkMovementMethod.getInstance());

                helper.setText(R.id.sys_msg_time, DateFormatter.format(msgInfo.timestamp() * 1000));
                break;
            default:
                // Shows the time for the first row or when the gap to the row above, in
                // milliseconds, is above the threshold.
                helper.setGone(R.id.sys_msg_time, !(helper.getAdapterPosition() == 0 || (msgInfo.timestamp() - getItem(helper.getAdapterPosition() - 1).timestamp()) * 1000 > timeThreshold));
                helper.setText(R.id.sys_msg_text, "请升级新版本查看");
                helper.setText(R.id.sys_msg_time, DateFormatter.format(msgInfo.timestamp() * 1000));
                break;
        }
    }

    /**
     * 解析富文本
     * @param json 消息内容
     * @return 富文本
     */
    public final SpannableStringBuilder parseRichText(String json) {
        // Starts empty, so JSON that fails to parse or has empty content yields empty text rather
        // than null.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");

        ChatUserRichText chatNoticeRichText = JsonUtils.fromJson(json, ChatUserRichText.class);
        if (chatNoticeRichText != null && !StringUtil.isEmpty(chatNoticeRichText.getContent())) {
            spannableStringBuilder = highlightText(
                    chatNoticeRichText.getContent(),
                    "#7870CC"
            );
        }
        return spannableStringBuilder;
    }

    public static final class SysMsgItemDelegate extends BaseMultiTypeDelegate<TIMMessage> {

        public SysMsgItemDelegate() {
            addItemType(4, R.layout.rcv_sys_msg_text);
            addItemType(112233, R.layout.rcv_sys_msg_text);
        }

        @Override
        public int getItemType(List<? extends TIMMessage> data, int position) {
            int msgType;
            // The JSON is parsed again on each call; nothing is cached between positions or shared
            // with convert.
            TIMCustomElem elem = (TIMCustomElem) data.get(position).getElement(0);
            SysMsg sysMsg =  JsonUtils.fromJson(new String(elem.getData()), SysMsg.class);
            msgType = sysMsg.getContentType();

            //防止其他类型消息显示异常
            if (msgType != 4) {
                msgType = 112233;
            }

            return msgType;
        }

    }

    /**
     * 将输入的头部的str url转换为可点击的文本
     *
     * @param str 输入的str
     * @return 富文本
     */
    public static SpannableStringBuilder highlightText(String str, String lightColor) {
        if (StringUtil.isEmpty(str)) {
            return new SpannableStringBuilder("");
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
        // Text without jump markup is returned unstyled.
        if (JumpLinkParser.containsJump(str)) {
            JumpLinkParser.parseColorTypes(str);
            // 匹配规则中生成的url列表
            Map<Integer, String> tagMap = JumpLinkParser.parseRawLinks(str);
            // 要点亮的String 映射
            Map<Integer, String> headTextMap = JumpLinkParser.parseLinkTexts(str);

            // Both maps use the same integer tags. For each tag, the first occurrence of its raw
            // link text in the current string is replaced by its display text carrying a link
            // span. For example, if tag 1 maps to raw text R and display text D, the range
            // covering R becomes D, so later indexOf searches run on the already rewritten string.
            for (Integer tag : headTextMap.keySet()) {
                SpannableStringBuilder linkText = new SpannableStringBuilder(headTextMap.get(tag));
                linkText.setSpan(createLinkSpan(tag, lightColor), 0, linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString = spannableString.replace(
                        spannableString.toString().indexOf(tagMap.get(tag)),
                        spannableString.toString().indexOf(tagMap.get(tag)) + tagMap.get(tag).length(),
                        linkText);
            }
        }

        return spannableString;
    }

    /**
     * The click maps the type code through JumpType.fromCode. Only INFO acts, opening the
     * edit-user screen through ARouter with the logged-in user's id; unknown codes and other types
     * do nothing.
     */
    public static ClickableSpan createLinkSpan(final int type, final String lightColor) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                JumpLinkParser.JumpType linkType = JumpLinkParser.JumpType.fromCode(type);
                if (linkType != null) {
                    switch (linkType) {
                        case INFO:
                            ARouter.getInstance()
                                    .build("/app/edit_user_activity")
                                    .withLong("userId", UserCache.getLoginResponse().getUserVo().getUserId())
                                    .navigation();
                            break;
                        default:
                            break;
                    }
                }
            }

            // Draws the link in lightColor as parsed by Color.parseColor, so it must be a color
            // string that method accepts, such as #7870CC.
            @Override
            public void updateDrawState(TextPaint ds) {
                // 去掉下划线
                ds.setColor(Color.parseColor(lightColor));
                ds.setUnderlineText(false);
            }
        };
    }
}
