/*
 * Fetches an address from one of two check URLs on a background thread and retries between the
 * URLs until a response parses into a GetUrlEntity with both parts set. checkUrl resets the shared
 * static state (listener, both URLs and the attempt counter) and starts the first request. Each
 * failed attempt goes through failListener, which picks the next URL from the counter or gives up
 * by calling fali. The state is static, so a second checkUrl call while attempts are still running
 * overwrites the listener and counter that the first call uses.
 */
package com.obnolia.ja79ds.geturl;

import com.obnolia.ja79ds.network.NetWorkStringUtil;
import app.common.JsonUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetUrlUtils {

    private static GetUrlListener successListener;

    private static int requestTimes;

    private static String checkUrl1 = "";
    private static String checkUrl2 = "";

    // Retries alternately against the two check URLs, up to a fixed number of attempts
    private static CheckUrlListener failListener = new CheckUrlListener() {
        @Override
        public void fail() {
            // Starts at 1, so failures give counts 2 to 7: six retries, with even counts going to
            // the second URL and odd to the first. The failure after the last retry is reported.
            requestTimes++;
            if (requestTimes >= 8) {
                successListener.fali();
                return;
            }
            if (requestTimes % 2 == 0) {
                getUrl(checkUrl2, successListener);
            } else {
                getUrl(checkUrl1, successListener);
            }
        }
    };

    public static void checkUrl(String checkUrl1, String checkUrl2, GetUrlListener successListener) {
        GetUrlUtils.successListener = successListener;
        GetUrlUtils.checkUrl1 = checkUrl1;
        GetUrlUtils.checkUrl2 = checkUrl2;
        requestTimes = 1;
        getUrl(checkUrl1, GetUrlUtils.successListener);
    }

    /**
     * Each call creates its own OkHttpClient and thread and blocks on execute inside that thread,
     * so listener callbacks arrive off the main thread. Retries started from failListener use the
     * static successListener, not the listener argument.
     */
    public static void getUrl(String url, GetUrlListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient okHttpClient = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(url)
                            .get()
                            .build();
                    Response response = okHttpClient.newCall(request).execute();
                    String value = null;
                    if (response.body() != null) {
                        value = response.body().string();
                    } else {
                        failListener.fail();
                    }
                    // The body text passes through NetWorkStringUtil.responseString before it is
                    // parsed as JSON into GetUrlEntity.
                    GetUrlEntity urlEntity = JsonUtils.fromJson(NetWorkStringUtil.responseString(value), GetUrlEntity.class);
                    if (urlEntity != null && urlEntity.getPact_url() != null && urlEntity.getDomain_url() != null) {
                        // The two parts are joined with no separator: pact_url "x" and domain_url
                        // "y" give "xy".
                        listener.success(urlEntity.getPact_url() + urlEntity.getDomain_url());
                    } else {
                        failListener.fail();
                    }
                } catch (Exception e) {
                    // Exceptions, including network errors, count as a failed attempt.
                    e.printStackTrace();
                    failListener.fail();
                }
            }
        }).start();
    }

    /**
     * success receives the joined address. fali is reached from failListener once the counter hits
     * 8.
     */
    public interface GetUrlListener {
        void success(String url);

        void fali();
    }

    /**
     * failListener implements this interface to count one failed attempt and choose the next
     * request.
     */
    public interface CheckUrlListener {
        void fail();
    }

}
