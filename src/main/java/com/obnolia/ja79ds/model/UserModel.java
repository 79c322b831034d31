/*
 * Realm-persisted profile record. It holds a user's id, im id, nickname, avatar URL, age, gender,
 * birthday, social and label text, phone, city and a boolean user flag, with Lombok generating
 * every getter and setter.
 */
package com.obnolia.ja79ds.model;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

/*个人资料model*/


public class UserModel extends RealmObject {

    @Getter
    @Setter
    public long id;//用户id
    @Getter
    @Setter
    public String imId;//im唯一id
    @Setter
    @Getter
    public String nick;//昵称
    @Setter
    @Getter
    public String headUrl;//头像地址
    @Setter
    @Getter
    public int age;//年龄
    @Setter
    @Getter
    public int gender;//性别
    @Setter
    @Getter
    public String birthday;//生日
    @Setter
    @Getter
    public String social;//社交资料
    @Setter
    @Getter
    public String label;//标签
    @Setter
    @Getter
    public String phone;//用户手机号
    @Setter
    @Getter
    public String city;//城市
    @Setter
    @Getter
    public boolean user;//是否是用户
}
