package app.net.base.client;

import com.obnolia.ja79ds.network.NetWorkApi;
import com.obnolia.ja79ds.network.Network;

/**
 * The NetWorkApi service, built by network/Network as it builds BaseApi: OkHttp with 10 s
 * timeouts, an interceptor that decrypts each response body, the Gson converter and the RxJava 1
 * adapter.
 */
public class ApiClient {
    private static NetWorkApi api;

    public static synchronized NetWorkApi getApi() {
        if (api == null) {
            api = Network.getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return api;
    }
}
