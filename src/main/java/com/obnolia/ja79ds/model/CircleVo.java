/*
 * Carries the data of one circle post as plain getter and setter pairs, filled when a
 * CircleListRespone is parsed. Several numeric values come with a separately stored display
 * string: likes with likesStr, comments with commentsStr, and createTime with timeStr. Nothing in
 * this class derives one from the other, so changing a number through its setter leaves the
 * matching string unchanged unless it is set as well.
 */
package com.obnolia.ja79ds.model;

import java.io.Serializable;

public class CircleVo implements Serializable {

    private long id;
    private long userId;
    private String content;
    /**
     * A primitive int, so it reads 0 when never set, unlike circleLevel.
     */
    private int resourceType;
    /**
     * Boxed Integer, so it stays null when never set. Code that unboxes it into an int has to
     * check for null first.
     */
    private Integer circleLevel;
    private String circleLevelDesc;
    /**
     * Raw count. likesStr is stored independently and is not computed from this value.
     */
    private long likes;
    private String likesStr;
    private long comments;
    private String commentsStr;
    private String timeStr;
    /**
     * Numeric timestamp whose unit this class does not fix. timeStr holds the display form
     * separately.
     */
    private long createTime;
    /**
     * The getter follows the boolean is-prefix convention, so it is named isHasLaud rather than
     * getHasLaud.
     */
    private boolean hasLaud;

    public boolean isHasLaud() {
        return hasLaud;
    }

    public void setHasLaud(boolean hasLaud) {
        this.hasLaud = hasLaud;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public Integer getCircleLevel() {
        return circleLevel;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public String getCircleLevelDesc() {
        return circleLevelDesc;
    }

    public void setCircleLevelDesc(String circleLevelDesc) {
        this.circleLevelDesc = circleLevelDesc;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public String getLikesStr() {
        return likesStr;
    }

    public void setLikesStr(String likesStr) {
        this.likesStr = likesStr;
    }

    public long getComments() {
        return comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public String getCommentsStr() {
        return commentsStr;
    }

    public void setCommentsStr(String commentsStr) {
        this.commentsStr = commentsStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
