/*
 * Static builders, one per backend endpoint, that turn call arguments into a form request and
 * start it. Each builder except loadConfigData starts from CommonParams.commonParam(), adds its
 * own fields as strings, serializes the map to JSON with JsonUtils, and turns that JSON into a
 * single req value with NetWorkStringUtil.requestString. It then merges CommonParams.userInfo()
 * beside req and gets an Observable from the matching NetWorkApi method. addObservable subscribes
 * the callback's subscriber, running the network work on an IO thread and delivering results on
 * the Android main thread. Every builder returns at once; results arrive only through the
 * NetWorkCallBack.
 */
package com.obnolia.ja79ds.network;

import app.common.JsonUtils;
import app.common.Logger;
import app.net.base.client.ApiClient;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {
    //意见反馈
    public static void feedback(String contact,String content, NetWorkCallBack callBack){
        // Business fields go into the same map as the common fields, so a key such as content
        // replaces any same-named common field.
        Map<String, String> data = CommonParams.commonParam();
        data.put("content", content);
        data.put("contact",contact);
        // Serialization has to follow every put, because only what the map holds at this point
        // reaches the server. All business fields travel inside req, never as form fields of their
        // own.
        String req = JsonUtils.toJson(data);
        // requestString turns the JSON text into the one value sent as req; the server sees the
        // fields above only through it.
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        // putAll runs after req is set, so a userInfo entry keyed req would replace the encoded
        // payload. The remaining user fields go out as plain form fields next to it.
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().feedBack(datas);
        // The POST is issued only when addObservable subscribes. callBack must be non-null because
        // its subscriber is fetched here, and outcomes reach the caller only through that
        // subscriber.
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //打招呼
    public static void sayHello(NetWorkCallBack callBack){
        // Encodes commonParam() directly, with no fields of its own. checkUpdate, cancellation and
        // getProtocol follow the same shape.
        String req = JsonUtils.toJson(CommonParams.commonParam());
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().sayHello(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }


    public static void getNewUserList(int page,int size,int sex, int type,
                                     NetWorkCallBack callBack){
        Map<String, String> data = CommonParams.commonParam();
        // Numbers are sent as decimal text through +"", so page 2 becomes "2" and the JSON holds
        // strings, not numbers.
        data.put("page", page+"");
        data.put("size", size+"");
        data.put("sex", sex+"");
        data.put("type", type+"");
        String req = JsonUtils.toJson(data);
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().getNewUser(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //获取用户列表
    public static void getUserList(Long relationId, int size,int sex, int page,
                                      NetWorkCallBack callBack){
        Map<String, String> data = CommonParams.commonParam();
        // relationId is a boxed Long. A null becomes the text "null" here rather than throwing,
        // and the server receives that text.
        data.put("relationId", relationId+"");
        data.put("size", size+"");
        data.put("sex", sex+"");
        data.put("page", page+"");
        String req = JsonUtils.toJson(data);
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().getUserList(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    public static void loadConfigData(Map<String,String>  configParam, NetWorkCallBack callBack){
        // configParam must be non-null, since toString() is called on it. The whole unencoded map
        // is logged before encoding.
        Logger.logInfo("configParam:"+configParam.toString());
        // Unlike the other builders, no commonParam() fields are added, so the caller's map is
        // exactly what goes into req.
        String req = JsonUtils.toJson(configParam);
        String enReq = NetWorkStringUtil.requestString(req);
        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().loadConfigData(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //添加圈子
    public static void addCircle(String content,byte resourceType,String resourceJsonStr, NetWorkCallBack callBack){
        Map<String, String> data = CommonParams.commonParam();
        data.put("content", content);
        // A byte concatenates as its decimal value: (byte) 2 becomes "2", and a negative byte
        // keeps its minus sign.
        data.put("resourceType", resourceType+"");
        data.put("resourceJsonStr", resourceJsonStr);
        String req = JsonUtils.toJson(data);
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().addCircle(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //获取圈子
    public static void getCircleV1List(int page,int size,int resourceType, int type,NetWorkCallBack callBack){
        Map<String, String> data = CommonParams.commonParam();
        data.put("page", page+"");
        data.put("size", size+"");
        data.put("resourceType", resourceType+"");
        data.put("type", type+"");
        String req = JsonUtils.toJson(data);
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        // Despite the V1 in its name, this builder posts to GET_CIRCLE; getCircleList below is the
        // one that uses GET_CIRCLE_LIST.
        Observable<NetWordResult> observable = ApiClient.getApi().getCircle(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }
    //获取圈子列表
    public static void getCircleList(int size, int page,NetWorkCallBack callBack){
        Map<String, String> data = CommonParams.commonParam();
        data.put("size", size+"");
        // resourceType is fixed at 3 for this list, whereas getCircleV1List takes it as an
        // argument.
        data.put("resourceType", 3+"");
        data.put("page", page+"");
        String req = JsonUtils.toJson(data);
        String enReq = NetWorkStringUtil.requestString(req);

        // Here req is put into the map that userInfo() returns, not into a new HashMap, and after
        // the user fields. So req wins over any userInfo key of the same name, the reverse of the
        // order in the other builders.
        Map<String, String> datas = CommonParams.userInfo();
        datas.put("req", enReq);
        Observable<NetWordResult> observable = ApiClient.getApi().getCircleList(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //用户注销
    public static void cancellation(final NetWorkCallBack callBack) {
        // Here json holds the plain text and req the encoded value, the opposite of the req/enReq
        // naming used elsewhere.
        String json = JsonUtils.toJson(CommonParams.commonParam());
        String req = NetWorkStringUtil.requestString(json);
        Map<String, String> datas = new HashMap<>();
        datas.put("req", req);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().cancellation(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }



    //启动数据
    public static void checkUpdate(NetWorkCallBack callBack) {
        String req = JsonUtils.toJson(CommonParams.commonParam());
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().checkUpdate(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //用户详情: userId is the one asking, toUserId the user to show
    public static void getUserInfo(Long userId, Long toUserId, NetWorkCallBack callBack) {
        Map<String, String> data = CommonParams.commonParam();
        // Both ids are boxed Longs; a null is sent as the text "null", not left out.
        data.put("userId", userId + "");
        data.put("toUserId", toUserId + "");
        String req = JsonUtils.toJson(data);
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().getUserInfo(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //协议
    public static void getProtocol(NetWorkCallBack callBack) {
        String req = JsonUtils.toJson(CommonParams.commonParam());
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().getProtocol(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //举报
    public static void report(long toUserId, int reportType, String reasons, NetWorkCallBack callBack) {
        Map<String, String> data = CommonParams.commonParam();
        data.put("toUserId", toUserId + "");
        data.put("reportType", reportType + "");
        data.put("reasons", reasons);
        String req = JsonUtils.toJson(data);
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().report(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //视频列表
    public static void getVideo(int page, int size, NetWorkCallBack callBack) {
        Map<String, String> data = CommonParams.commonParam();
        data.put("page", page + "");
        data.put("size", size + "");
        String req = JsonUtils.toJson(data);
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().getVideo(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //注册
    public static void register(String nick, int sex, NetWorkCallBack callBack) {
        Map<String, String> data = CommonParams.commonParam();
        data.put("nick", nick);
        data.put("sex", sex + "");
        String req = JsonUtils.toJson(data);
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().register(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //修改资料
    public static void updateUserInfo(long userId, String nick, String face, int sex, String birth, int proCode, int cityCode, NetWorkCallBack callBack) {
        Map<String, String> data = CommonParams.commonParam();
        data.put("userId", userId + "");
        data.put("nick", nick);
        data.put("face", face);
        data.put("sex", sex + "");
        data.put("birth", birth);
        data.put("proCode", proCode + "");
        data.put("cityCode", cityCode + "");
        String req = JsonUtils.toJson(data);
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().updateUserInfo(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //点赞: type 1 likes, 2 takes the like back
    public static void like(long circleId, int type, int likeType, NetWorkCallBack callBack) {
        Map<String, String> data = CommonParams.commonParam();
        data.put("circleId", circleId + "");
        data.put("type", type + "");
        data.put("likeType", likeType + "");
        String req = JsonUtils.toJson(data);
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().like(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //评论
    public static void comment(long circleId, int commentType, Long toUserId, String content, NetWorkCallBack callBack) {
        Map<String, String> data = CommonParams.commonParam();
        data.put("circleId", circleId + "");
        data.put("commentType", commentType + "");
        // toUserId is a boxed Long, so a null is sent as the text "null".
        data.put("toUserId", toUserId + "");
        data.put("content", content);
        String req = JsonUtils.toJson(data);
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().comment(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //发消息
    public static void sendChat(long userId, long toUserId, int contentType, String content, NetWorkCallBack callBack) {
        Map<String, String> data = CommonParams.commonParam();
        data.put("userId", userId + "");
        data.put("toUserId", toUserId + "");
        data.put("contentType", contentType + "");
        data.put("content", content);
        String req = JsonUtils.toJson(data);
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().sendChat(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //消息已读
    public static void markRead(long userId, long toUserId, NetWorkCallBack callBack) {
        Map<String, String> data = CommonParams.commonParam();
        data.put("userId", userId + "");
        data.put("toUserId", toUserId + "");
        String req = JsonUtils.toJson(data);
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().markRead(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //行为记录
    public static void addBehavior(long userId, int behaviorType, long toUserId, long msgId, String content, NetWorkCallBack callBack) {
        // userId, toUserId and msgId are primitive longs, so every call must supply a number; this
        // method adds no default.
        Map<String, String> data = CommonParams.commonParam();
        data.put("userId", userId + "");
        data.put("behaviorType", behaviorType + "");
        data.put("toUserId", toUserId + "");
        data.put("msgId", msgId + "");
        data.put("content", content);
        String req = JsonUtils.toJson(data);
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().addBehavior(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //下单: payType 0 支付宝, 1 微信
    public static void payOrder(int payType, NetWorkCallBack callBack) {
        Map<String, String> data = CommonParams.commonParam();
        data.put("payType", payType + "");
        String req = JsonUtils.toJson(data);
        String enReq = NetWorkStringUtil.requestString(req);

        Map<String, String> datas = new HashMap<>();
        datas.put("req", enReq);
        datas.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = ApiClient.getApi().payOrder(datas);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    //添加订阅到总的订阅中
    public static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        // subscribeOn(io) moves the blocking HTTP call off the caller's thread, and
        // observeOn(mainThread) delivers onNext, onError and onCompleted on the UI thread so
        // subscribers can touch views. The Subscription returned by subscribe is handed to the
        // RxUtils singleton instead of being dropped. The type parameter M lets any Observable be
        // paired with a matching Subscriber.
        RxUtils.getInstance().addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
        );
    }
}
