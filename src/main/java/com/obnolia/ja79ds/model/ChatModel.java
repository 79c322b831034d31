/*
 * Realm-persisted record of one chat message, holding its sender's user id, a chat id, its text
 * and a creation time, with Lombok generating the accessors.
 */
package com.obnolia.ja79ds.model;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

// 聊天的消息
public class ChatModel extends RealmObject {

    @Setter
    @Getter
    public long id;
    @Setter
    @Getter
    public long userId;//消息发送的用户id
    @Setter
    @Getter
    public long chatId;//聊天的消息id
    @Setter
    @Getter
    public String content;//消息内容
    @Setter
    @Getter
    public long createTime;

}
