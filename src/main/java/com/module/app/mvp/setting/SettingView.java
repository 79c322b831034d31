/*
 * Receives the outcome of account deletion from SettingPresenter.
 */
package com.module.app.mvp.setting;

public interface SettingView {
    void logout();

    void showMessage(String message);
}
