/*
 * Declares the backend's POST endpoints for Retrofit. Each method sends its params map as
 * form-urlencoded fields to a path constant from Api and returns an RxJava Observable of
 * NetWordResult. Network builds the implementation against Api.BASE_URL, and its interceptor
 * decrypts each response before Gson turns it into NetWordResult.
 */
package com.obnolia.ja79ds.network;

import com.obnolia.ja79ds.constant.Constant;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface BaseApi {

    @FormUrlEncoded
    @POST(Api.POST_CHECK_UPDATE)
    Observable<NetWordResult> checkUpdate(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST(Api.POST_VERIFICATION_CODE)
    Observable<NetWordResult> getVerificationCode(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST(Api.POST_CHECK_VERIFICATION_CODE)
    Observable<NetWordResult> checkVerificationCode(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST(Api.POST_BANNER_LIST)
    Observable<NetWordResult> getBannerList(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST(Api.POST_CIRCLE_LIST)
    Observable<NetWordResult> getCircleList(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST(Api.POST_USER_LIST)
    Observable<NetWordResult> getUserList(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST(Api.POST_COMMENT_LIST)
    Observable<NetWordResult> getCommentList(@FieldMap Map<String,String> params);

    class Api{
        /**
         * Read once, when the Api class is initialised, from Constant.
         */
        static final String BASE_URL= Constant.PROXY_SERVER_URL;

        /**
         * Each path begins with a slash, so Retrofit resolves it against the host root of BASE_URL
         * and drops any path segment that BASE_URL itself carries.
         */
        static final String POST_CHECK_UPDATE="/v1/svc/v1/loadData";
        static final String POST_VERIFICATION_CODE="/v1/svc/sms";
        static final String POST_CHECK_VERIFICATION_CODE="/v1/svc/sms/verify";

        static final String POST_BANNER_LIST="/v1/svc/banner";
        static final String POST_CIRCLE_LIST="/v1/svc/circle";
        static final String POST_USER_LIST="/v1/svc/user";
        static final String POST_COMMENT_LIST="/v1/svc/circle/comments";

    }
}
