package app.net.base.client;

import com.google.gson.Gson;
import com.obnolia.ja79ds.network.NetWorkApi;
import com.obnolia.ja79ds.network.NetWorkStringUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the NetWorkApi service as network/Network builds BaseApi: OkHttp with 10 s timeouts, an
 * interceptor that decrypts each response body, the Gson converter and the RxJava 1 adapter.
 */
public class ApiClient {
    private static final int DEFAULT_TIMEOUT = 10;
    private static NetWorkApi api;

    public static synchronized NetWorkApi getApi() {
        if (api == null) {
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(new DecryptInterceptor())
                    .build();
            api = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(NetWorkApi.Api.BASE_API)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(NetWorkApi.class);
        }
        return api;
    }

    private static class DecryptInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            ResponseBody body = response.body();
            String content = NetWorkStringUtil.responseString(body.string());
            return response.newBuilder().body(ResponseBody.create(body.contentType(), content)).build();
        }
    }
}
