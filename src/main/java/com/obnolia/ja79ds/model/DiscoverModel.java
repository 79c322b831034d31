/*
 * Realm-persisted discovery entry that links a user id to an image URL and a video URL, with
 * Lombok-generated getters and setters.
 */
package com.obnolia.ja79ds.model;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

public class DiscoverModel extends RealmObject {


    @Setter
    @Getter
    public long id;
    @Setter
    @Getter
    public String imgUrl;
    @Setter
    @Getter
    public String videoUrl;
    @Setter
    @Getter
    public long userId;

}
