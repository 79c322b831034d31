/*
 * Maps each jump target to an integer code; the constructor stores only that code, not the label,
 * and getCode returns it.
 */
package app.common.enums;

public enum JumpType {

    NO_JUMP(0, "不跳转"),
    INNER_WEBVIEW(1, "内部WEBVIEW跳转"),
    OUTER_WEBVIEW(2, "外部浏览器跳转"),
    INFO(3, "个人资料页"),
    VIP_PAY(4, "VIP充值页"),
    COIN_PAY(5, "金币充值页"),
    MALL_DETAIL(6, "商城详情页"),
    ;

    public int code;

    JumpType(int code, String role) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
