// Stand-in for the Tencent IM SDK 4.x (native, Android-only, talks to Tencent's servers): the base type of a message's elements.
package com.tencent.imsdk;

public class TIMElem {
}
