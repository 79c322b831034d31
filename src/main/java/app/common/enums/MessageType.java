/*
 * Gives each message kind a byte code; only the code is stored, and getCode returns it.
 */
package app.common.enums;

public enum MessageType {

    SYSTEM((byte)1, "系统消息"),
    PRI_MSG((byte)2, "私聊消息"),
    COMMAND((byte)3, "命令行消息"),
    CUSTOM((byte)4, "客服消息"),

    ;

    public byte code;

    MessageType(byte code, String remark) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
