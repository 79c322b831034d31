/*
 * Builds and caches the Retrofit implementation of BaseApi. getApi creates it on first use and
 * builds it again while Constant.RESET_URL is set. getRetrofit sets up OkHttp with fixed timeouts,
 * Gson conversion and an RxJava call adapter. It also adds an interceptor that decrypts each
 * response body before Gson reads it, so NetWordResult parsing always works on decrypted text.
 */
package com.obnolia.ja79ds.network;

import com.google.gson.Gson;
import com.obnolia.ja79ds.constant.Constant;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Network {
    /**
     * Applied, in seconds, separately to the connect, write and read phases.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    private static BaseApi baseApi;
    /**
     * The converter and call adapter factories are shared by every Retrofit instance that
     * getRetrofit builds.
     */
    private static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    public static BaseApi getApi() {
        // While RESET_URL stays true, each call builds a new OkHttp client and Retrofit instance
        // and replaces the cached one.
        if (baseApi == null || Constant.RESET_URL) {
            baseApi = getRetrofit(BaseApi.Api.BASE_URL).create(BaseApi.class);
        }
        return baseApi;
    }

    //手动创建一个OkHttpClient并设置超时时间
    public static Retrofit getRetrofit(String baseUrl) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        OkHttpClient httpClient = httpClientBuilder
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new LogInterceptor())
                .build();

        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    private static class LogInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            MediaType mediaType = response.body().contentType();
            // string() consumes the body, which can be read only once, so a new body must be built
            // for any reader further down the chain.
            String content = response.body().string();

            //解密响应内容并替换响应体
            String decryptedBody = NetWorkStringUtil.responseString(content);
            if (response.body() != null) {
                // The decrypted text gets the original response's content type, so Gson reads it
                // as if the server had sent it.
                ResponseBody responseBody = ResponseBody.create(mediaType, decryptedBody);
                response = response.newBuilder().body(responseBody).build();
            }
            return response;
        }
    }
}
