/*
 * Downloads a gzip-compressed JSON list of provinces and flattens it into parallel lists for a
 * three-level province, city and area picker. fetchCities enqueues an OkHttp GET; on a 200
 * response the body is gunzipped by decompress, parsed by JsonUtils into rawCities, and
 * buildGroups appends to cities, cityGroups and areaGroups. Index i in each of these lists refers
 * to the same province, and index j in cityGroups.get(i) matches areaGroups.get(i).get(j). A
 * failed request only shows a toast on the main thread, and the lists are filled on OkHttp's
 * background thread.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import com.obnolia.ja79ds.base.BaseApplication;
import com.miriria.base_self_innovate.model.AreaListBean;
import com.miriria.base_self_innovate.model.CityListBean;
import com.miriria.base_self_innovate.model.CityResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CityDataManager {
    public static CityDataManager instance = null;

    //原始数据列表
    public List<CityResponse> rawCities;

    //处理后的数据列表
    public List<CityResponse> cities;

    //每个省份的城市列表
    public List<List<CityListBean>> cityGroups;

    //每个城市的区县列表
    public List<List<List<AreaListBean>>> areaGroups;

    public static CityDataManager getInstance() {
        if (instance == null) {
            synchronized (CityDataManager.class) {
                if (instance == null) {
                    instance = new CityDataManager();
                }
            }
        }
        return instance;
    }

    public CityDataManager() {
        rawCities = new ArrayList<>();
        cities = new ArrayList<>();
        cityGroups = new ArrayList<>();
        areaGroups = new ArrayList<>();
    }

    /**
     * A province with an empty city list gets one placeholder city, with an empty name and code 0,
     * and one area list holding a single blank AreaListBean, so the nested lists stay aligned with
     * cities. For example, a province with 3 cities adds 3 city beans and 3 area lists, while one
     * with none adds one of each.
     */
    public final void buildGroups() {
        if (rawCities == null) return;
        cities.addAll(rawCities);
        for (int i = 0; i < rawCities.size(); i++) {
            List<CityListBean> provinceCities = new ArrayList<>();
            List<List<AreaListBean>> provinceAreas = new ArrayList<>();
            // Each province's city list must be non-null; a null list would throw here.
            if (rawCities.get(i).getCityList().size() <= 0) {
                CityListBean emptyCity = new CityListBean();  //如果没有二级的城市就设置成空
                List<AreaListBean> emptyArea = new ArrayList<>();
                AreaListBean emptyAreaBean = new AreaListBean();
                emptyCity.setName("");
                emptyCity.setCode(0);
                provinceCities.add(emptyCity);
                emptyArea.add(emptyAreaBean);
                provinceAreas.add(emptyArea);
            } else {
                for (int j = 0; j < rawCities.get(i).getCityList().size(); j++) {
                    // Only the name and code are copied into a fresh bean; the area entries go
                    // into a new list, but the AreaListBean objects themselves are shared with
                    // rawCities.
                    CityListBean cityBean = new CityListBean();
                    List<AreaListBean> areaList = new ArrayList<>();
                    cityBean.setName(rawCities.get(i).getCityList().get(j).getName());
                    cityBean.setCode(rawCities.get(i).getCityList().get(j).getCode());
                    provinceCities.add(cityBean);
                    areaList.addAll(rawCities.get(i).getCityList().get(j).getAreaList());
                    provinceAreas.add(areaList);
                }
            }
            cityGroups.add(provinceCities);
            areaGroups.add(provinceAreas);
        }
    }

    public void fetchCities(String url) {
        // A new OkHttpClient is built on every fetch.
        OkHttpClient httpClient = new OkHttpClient();
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The callback runs on a background thread, so the Toast is shown from the main
                // thread's Looper and this thread goes back to the client.
                new Handler(Looper.getMainLooper()).post(() -> ToastUtil.show(BaseApplication.getInstance().getBaseContext(), "获取城市数据列表失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-200 responses are dropped silently; the response is closed either way.
                try (ResponseBody body = response.body()) {
                    if (response.code() == 200) {
                        // Because the request sets Accept-Encoding itself, OkHttp does not
                        // decompress transparently, so the raw stream is gunzipped here; a body
                        // that is not gzip data makes GZIPInputStream throw an IOException out of
                        // onResponse.
                        String text = decompress(body.byteStream());
                        // fromJsonList catches parse errors and returns whatever elements it read,
                        // possibly none, so a malformed body adds nothing rather than failing.
                        rawCities.addAll(JsonUtils.fromJsonList(text, CityResponse.class));
                        buildGroups();
                    }
                }
            }
        };

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        builder.addHeader("Accept-Encoding", "gzip");

        httpClient.newCall(builder.build()).enqueue(callback);
    }

    public List<CityResponse> getCities() {
        return cities;
    }

    public List<List<CityListBean>> getCityGroups() {
        return cityGroups;
    }

    public static String decompress(InputStream inputStream) throws IOException {
        try (InputStream gzipInputStream = new GZIPInputStream(inputStream)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            // A 4096-byte buffer, from 1024 shifted left by 2.
            byte[] buffer = new byte[1024 << 2];

            while (true) {
                int read = gzipInputStream.read(buffer);
                // read returns -1 at the end of the stream; the <= 0 test also stops on a
                // zero-byte read.
                if (read <= 0) break;
                outputStream.write(buffer, 0, read);
            }
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            return new String(outputStream.toByteArray());
        }

    }
}
