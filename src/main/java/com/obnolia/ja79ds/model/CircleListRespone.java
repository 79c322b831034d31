/*
 * Groups one entry of the circle list: the posting user, the circle post, a related topic and its
 * list of resources. CirclePresenter builds a List of these from the response data through
 * JsonUtils.fromJsonList. The class implements Serializable, so every field type also has to be
 * serializable for Java serialization of an entry to succeed.
 */
package com.obnolia.ja79ds.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

import java.io.Serializable;
import java.util.List;

public class CircleListRespone implements Serializable {

    UserVo userVo;
    CircleVo circleVo;
    TopicVo topicVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public void setCircleVo(CircleVo circleVo) {
        this.circleVo = circleVo;
    }

    public TopicVo getTopicVo() {
        return topicVo;
    }

    public void setTopicVo(TopicVo topicVo) {
        this.topicVo = topicVo;
    }

    public List<CircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }

    public void setCircleResourceVos(List<CircleResourceVo> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }

    private List<CircleResourceVo> circleResourceVos;
}
