/*
 * Receives whether AddBehaviorPresenter's behaviour log request succeeded.
 */
package com.yy.chat.mvp.addBehavior;

public interface AddBehaviorView {
    void addBehaviorSuccess();

    void addBehaviorFailed(String error);
}
