package com.obnolia.ja79ds.constant;

import com.obnolia.ja79ds.model.UserModel;

import io.realm.Realm;

public class UserUtil {
    /**
     * The stored user flagged as the one using the app, or null before registration.
     */
    public static UserModel getUser() {
        return Realm.getDefaultInstance().where(UserModel.class).equalTo("user", true).findFirst();
    }
}
