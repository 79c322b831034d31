/*
 * Declares the Retrofit service for the backend. The nested Api class holds the base address and
 * one relative path per endpoint, and each interface method pairs one path with a form-encoded
 * POST. Every method takes a flat string map, which Retrofit sends as form fields, and returns an
 * RxJava Observable of NetWordResult, so a request goes out only once something subscribes.
 * NetWorkRequest builds those maps (an encoded req field plus user fields) and passes the
 * Observables to its addObservable helper for threading and subscription.
 */
package com.obnolia.ja79ds.network;

import app.core.base.config.ApiConfig;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetWorkApi {

    class Api{
        /**
         * Copied from ApiConfig.BASE_URL. The paths below start with a slash, so Retrofit resolves
         * them against the host root of the base URL, and any path segment in the base is not
         * kept.
         */
        public static final String BASE_API = ApiConfig.BASE_URL;
        //获取圈子列表数据
        public static final String GET_CIRCLE_LIST = "/v1/svc/circle";
        //获取好友动态
        public static final String GET_CIRCLE = "/api/new/circle/list";
        //添加圈子
        public static final String ADD_CIRCLE = "/api/new/circle/add";

        //用户注销
        public static final String CANCELLATION ="/api/user/logout";
        // 意见反馈
        public static final String FEEB_BACK = "/api/v1/svc/feedback/add";
        //打招呼
        public static final String SAY_HELLO ="/api/user/greet";
        //获取配置表
        public static final String CONFIG_DATA = "/api/v1/svc/loadData";
        // 获取用户列表
        public static final String GET_USER_LIST = "/v1/svc/user";

        // 获取新用户列表
        public static final String GET_NEW_USER = "/api/new/user/list";
        // 启动数据
        public static final String CHECK_UPDATE = "/v1/svc/v1/loadData";
        // 用户详情
        public static final String USER_INFO = "/api/user/detail";
        // 协议
        public static final String PROTOCOL = "/api/v1/svc/protocol";
        // 举报
        public static final String REPORT = "/api/user/report";
        // 视频列表
        public static final String VIDEO_LIST = "/api/video/list";
        // 注册
        public static final String REGISTER = "/api/user/register";
        // 修改资料
        public static final String UPDATE_USER = "/api/user/update";
        // 点赞
        public static final String LIKE = "/api/new/circle/like";
        // 评论
        public static final String COMMENT = "/api/new/circle/comment";
        // 发消息
        public static final String SEND_CHAT = "/api/chat/send";
        // 消息已读
        public static final String MARK_READ = "/api/chat/read";
        // 行为记录
        public static final String ADD_BEHAVIOR = "/api/behavior/add";
        // 下单
        public static final String PAY_ORDER = "/api/pay/order";
    }

    //获取圈子列表数据
    @FormUrlEncoded
    @POST(NetWorkApi.Api.GET_CIRCLE_LIST)
    Observable<NetWordResult> getCircleList(@FieldMap Map<String, String> params);
    //添加圈子
    @FormUrlEncoded
    @POST(NetWorkApi.Api.ADD_CIRCLE)
    Observable<NetWordResult> addCircle(@FieldMap Map<String, String> params);

    //获取好友动态
    @FormUrlEncoded
    @POST(NetWorkApi.Api.GET_CIRCLE)
    Observable<NetWordResult> getCircle(@FieldMap Map<String, String> params);
    // 意见反馈
    @FormUrlEncoded
    @POST(NetWorkApi.Api.FEEB_BACK)
    Observable<NetWordResult> feedBack(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST(NetWorkApi.Api.CANCELLATION)
    Observable<NetWordResult> cancellation(@FieldMap Map<String, String> params);

    //打招呼
    @FormUrlEncoded
    @POST(NetWorkApi.Api.SAY_HELLO)
    Observable<NetWordResult> sayHello(@FieldMap Map<String, String> params);

    //获取配置文件列表
    @FormUrlEncoded
    @POST(NetWorkApi.Api.CONFIG_DATA)
    Observable<NetWordResult> loadConfigData(@FieldMap Map<String, String> params);

    // 获取用户列表
    @FormUrlEncoded
    @POST(NetWorkApi.Api.GET_USER_LIST)
    Observable<NetWordResult> getUserList(@FieldMap Map<String, String> params);

    /**
     * Posts to GET_NEW_USER. The shown caller, NetWorkRequest.getNewUserList, sends page, size,
     * sex and type inside the encoded req field rather than as separate form fields.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.GET_NEW_USER)
    Observable<NetWordResult> getNewUser(@FieldMap Map<String, String> params);

    // 启动数据
    @FormUrlEncoded
    @POST(NetWorkApi.Api.CHECK_UPDATE)
    Observable<NetWordResult> checkUpdate(@FieldMap Map<String, String> params);

    // 用户详情
    @FormUrlEncoded
    @POST(NetWorkApi.Api.USER_INFO)
    Observable<NetWordResult> getUserInfo(@FieldMap Map<String, String> params);

    // 协议
    @FormUrlEncoded
    @POST(NetWorkApi.Api.PROTOCOL)
    Observable<NetWordResult> getProtocol(@FieldMap Map<String, String> params);

    // 举报
    @FormUrlEncoded
    @POST(NetWorkApi.Api.REPORT)
    Observable<NetWordResult> report(@FieldMap Map<String, String> params);

    // 视频列表
    @FormUrlEncoded
    @POST(NetWorkApi.Api.VIDEO_LIST)
    Observable<NetWordResult> getVideo(@FieldMap Map<String, String> params);

    // 注册
    @FormUrlEncoded
    @POST(NetWorkApi.Api.REGISTER)
    Observable<NetWordResult> register(@FieldMap Map<String, String> params);

    // 修改资料
    @FormUrlEncoded
    @POST(NetWorkApi.Api.UPDATE_USER)
    Observable<NetWordResult> updateUserInfo(@FieldMap Map<String, String> params);

    // 点赞
    @FormUrlEncoded
    @POST(NetWorkApi.Api.LIKE)
    Observable<NetWordResult> like(@FieldMap Map<String, String> params);

    // 评论
    @FormUrlEncoded
    @POST(NetWorkApi.Api.COMMENT)
    Observable<NetWordResult> comment(@FieldMap Map<String, String> params);

    // 发消息
    @FormUrlEncoded
    @POST(NetWorkApi.Api.SEND_CHAT)
    Observable<NetWordResult> sendChat(@FieldMap Map<String, String> params);

    // 消息已读
    @FormUrlEncoded
    @POST(NetWorkApi.Api.MARK_READ)
    Observable<NetWordResult> markRead(@FieldMap Map<String, String> params);

    // 行为记录
    @FormUrlEncoded
    @POST(NetWorkApi.Api.ADD_BEHAVIOR)
    Observable<NetWordResult> addBehavior(@FieldMap Map<String, String> params);

    // 下单
    @FormUrlEncoded
    @POST(NetWorkApi.Api.PAY_ORDER)
    Observable<NetWordResult> payOrder(@FieldMap Map<String, String> params);
}
