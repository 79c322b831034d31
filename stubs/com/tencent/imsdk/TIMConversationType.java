// Stand-in for the Tencent IM SDK 4.x (native, Android-only, talks to Tencent's servers): the TIMConversationType type of its API.
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
