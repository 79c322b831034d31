/*
 * A single constant with byte code 1; the description label is not stored.
 */
package app.common.enums;

public enum UpdateUserInfoType {
    NEED_UPDATE_USER_INFO((byte)1, "需要更新个人信息")
    ;

    public byte code;

    UpdateUserInfoType(byte code, String role) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
