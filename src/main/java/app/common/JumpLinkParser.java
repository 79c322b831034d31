/*
 * Turns text holding tags of the form [jump=N ext=N colorType=N]label[/jump] into a
 * SpannableStringBuilder in which each tag is replaced by its label, carrying a click span. Each
 * parse method scans with JUMP_PATTERN and maps the jump number to the label, the colour type or
 * the whole tag text. buildSpannable combines the label map and the whole-tag map, and
 * createClickSpan resolves the jump number to a JumpType that chooses the ARouter destination.
 * Only the user agreement and privacy agreement types navigate anywhere.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JumpLinkParser {
    // [jump=链接类型 ext=扩展字段 colorType=颜色类型]要替换的内容[/jump]
    public static final Pattern JUMP_PATTERN = Pattern.compile("\\[jump=(\\d+?) ext=(\\d+?)\\ colorType=(\\d+?)\\](.*?)\\[/jump]");

    //[jump= ext= colorType=],方括号中显示文本的解析
    public static HashMap<Integer, String> parseLinkTexts(String s) {
        if (StringUtil.isEmpty(s)) {
            return null;
        }
        Matcher matcher = JumpLinkParser.JUMP_PATTERN.matcher(s);
        HashMap<Integer, String> tempMap = new HashMap();
        // Keys are jump numbers, so when two tags share a number only the last one's value is
        // kept.
        while (matcher.find()) {
            // The pattern guarantees digits, so parseInt throws only for numbers too large for an
            // int.
            tempMap.put(Integer.parseInt(matcher.group(1)), matcher.group(4));
        }
        return tempMap;
    }

    //colorType颜色解析
    public static HashMap<Integer, String> parseColorTypes(String s) {
        if (StringUtil.isEmpty(s)) {
            return null;
        }
        Matcher matcher = JumpLinkParser.JUMP_PATTERN.matcher(s);
        HashMap<Integer, String> tempMap = new HashMap();
        while (matcher.find()) {
            tempMap.put(Integer.parseInt(matcher.group(1)), matcher.group(3));
        }
        return tempMap;
    }

    //[jump]链接解析
    @SuppressLint("UseSparseArrays")
    public static HashMap<Integer, String> parseRawLinks(String s) {
        if (StringUtil.isEmpty(s)) {
            return null;
        }
        Matcher matcher = JumpLinkParser.JUMP_PATTERN.matcher(s);
        HashMap<Integer, String> tempMap = new HashMap();
        while (matcher.find()) {
            tempMap.put(Integer.parseInt(matcher.group(1)), matcher.group(0));
        }
        return tempMap;
    }

    public static boolean containsJump(String s) {
        // There is no empty check here; s must be non-null.
        Matcher matcher = JumpLinkParser.JUMP_PATTERN.matcher(s);
        return matcher.find();
    }

    public enum JumpType {
        //  0:不跳转 1:(内部WEBVIEW跳转) 2:外部链接（外部浏览器跳转） 3:个人资料页 4：VIP充值页 5:金币充值页 6:商城详情页 7:用户协议 8:隐私协议
        NO_JUMP(0,"不跳转"),
        INNER_WEBVIEW(1, "内部WEBVIEW跳转"),
        OUTER_WEBVIEW(2,"外部浏览器跳转"),
        INFO(3,"个人资料页"),
        VIP_PAY(4,"VIP充值页"),
        COIN_PAY(5,"金币充值页"),
        MALL_DETAIL(6,"商城详情页"),
        USER_PACT(7,"用户协议"),
        PRO_PACT(8,"隐私协议");

        public int code;

        /**
         * Only the code is stored; the description argument is dropped.
         */
        JumpType(int code, String msg) {
            this.code = code;
        }

        /**
         * Linear search over the constants; returns null for a code with no constant, such as 9.
         */
        public static JumpType fromCode(int code) {
            for (JumpType type : JumpType.values()) {
                if (code == type.code) {
                    return type;
                }
            }
            return null;
        }
    }

    public static SpannableStringBuilder buildSpannable(Context context, String content) {
        if (StringUtil.isEmpty(content)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // When a tag is found, content is non-empty, so the parse methods return maps rather than
        // null.
        if (containsJump(content)) {
            HashMap<Integer, String> linkContentMap = parseRawLinks(content);
            HashMap<Integer, String> linkTextMap = parseLinkTexts(content);
            for (int i : linkTextMap.keySet()) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(linkTextMap.get(i));
                ClickableSpan clickableSpan = createClickSpan(i, context);
                spannableStringBuilder.setSpan(clickableSpan, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Each tag is found by indexOf in the builder's current text, which already has
                // earlier tags replaced, and that first occurrence is swapped for the label span.
                // For example, "a [jump=7 ext=0 colorType=1]terms[/jump]" becomes "a terms", with
                // "terms" clickable.
                builder = builder.replace(builder.toString().indexOf(linkContentMap.get(i)), builder.toString().indexOf(linkContentMap.get(i)) + linkContentMap.get(i).length(), spannableStringBuilder);
            }
        }

        return builder;
    }

    public static ClickableSpan createClickSpan(final int type, final Context context) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The jump number is captured when the span is built and resolved on each click;
                // the span receives clicks only if the TextView showing it has a movement method
                // such as LinkMovementMethod.
                JumpType jumpType = JumpType.fromCode(type);
                if (jumpType != null) {
                    switch (jumpType) {
                        // Both agreement types open the same route and differ only in
                        // PROTOCOL_TYPE, 0 for the user agreement and 1 for the privacy agreement;
                        // every other type does nothing on click.
                        case USER_PACT:
                            ARouter.getInstance()
                                    .build("/login_register/protocol")
                                    .withInt("PROTOCOL_TYPE", 0)
                                    .navigation();
                            break;
                        case PRO_PACT:
                            ARouter.getInstance()
                                    .build("/login_register/protocol")
                                    .withInt("PROTOCOL_TYPE", 1)
                                    .navigation();
                            break;
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Every link gets the same fixed colour with no underline.
                ds.setColor(Color.parseColor("#6269F6"));
                ds.setUnderlineText(false);
            }
        };
    }
}
