/*
 * Singleton Observable that registers itself with the SDK when constructed. It republishes each
 * incoming one-to-one (C2C) message to its observers, one notification per message, and skips
 * other conversation types.
 */
package app.im.tim;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;
import java.util.Observable;

/**
 * Tencent IM 消息调度器
 * 把收到的单聊(C2C)消息通知给观察者
 */
public class TimMessageDispatcher extends Observable implements TIMMessageListener {

    public static volatile TimMessageDispatcher instance = null;

    /**
     * Each construction registers another listener, so getInstance keeps delivery to one
     * notification per message.
     */
    public TimMessageDispatcher() {
        // 设置消息监听器，收到新消息时，通过此监听器回调
        TIMManager.getInstance().addMessageListener(this);
    }



    public static TimMessageDispatcher getInstance() {
        //双重检查  监听器单例
        if(instance == null) {
            synchronized (TimMessageDispatcher.class) {
                if(instance == null) {
                    instance = new TimMessageDispatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage msg : list) {
            TIMConversation conversation = msg.getConversation();
            switch (conversation.getType()) {
                case C2C:
                    // notifyObservers does nothing unless the changed flag is set, and it clears
                    // the flag afterwards, so the flag is set again for each message.
                    setChanged();
                    notifyObservers(msg);
                    break;
                default:
                    break;
            }
        }
        // Returning true marks the batch as consumed, so the SDK does not pass it on to listeners
        // registered after this one.
        return true;
    }
}
