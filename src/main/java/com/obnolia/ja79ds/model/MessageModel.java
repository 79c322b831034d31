/*
 * Realm-persisted entry for the message list, holding an owner user id, a toUserId, the id of the
 * last chat message, and creation and update times, with Lombok-generated accessors.
 */
package com.obnolia.ja79ds.model;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

// 左边的消息列表
public class MessageModel extends RealmObject {
    @Setter
    @Getter
    public long id;
    @Setter
    @Getter
    public long userId;//消息主人的用户id
    @Setter
    @Getter
    public long lastChatId;//最后消息的id
    @Setter
    @Getter
    public long createTime;//消息创建的时间
    @Setter
    @Getter
    public long updateTime;//消息更新的时间
    @Setter
    @Getter
    public long toUserId;
}
