/*
 * Byte codes for operating systems: 0 other, 1 Android, 2 iOS; the label is not stored.
 */
package app.common;

public enum OsType {
    NOT_FOUND((byte)0,"其它操作系统"),
    ANDROID((byte)1,"安卓"),
    IOS((byte)2,"IOS");
    public byte code;

    public byte getCode() {
        return code;
    }

    OsType(byte code, String msg){
        this.code=code;
    }
}
