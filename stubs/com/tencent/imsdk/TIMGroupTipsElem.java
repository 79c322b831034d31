// Stand-in for the Tencent IM SDK 4.x (native, Android-only, talks to Tencent's servers): a group tip element (the app has no groups).
package com.tencent.imsdk;

public class TIMGroupTipsElem extends TIMElem {
}
