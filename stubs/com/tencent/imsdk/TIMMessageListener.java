// Stand-in for the Tencent IM SDK 4.x (native, Android-only, talks to Tencent's servers): the TIMMessageListener type of its API.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
