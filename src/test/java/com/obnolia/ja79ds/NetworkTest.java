/*
 * Checks the app's networking against the local backend in three cases. The first is the startup
 * data and configuration loaded when the app starts. The second is a server refusal reaching a
 * presenter's error callback. The third is how requests and the city fetch fail while the backend
 * is stopped. That last test restarts the backend in a finally block, so later tests find it
 * running whatever the outcome.
 */
package com.obnolia.ja79ds;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;
import com.obnolia.ja79ds.utils.AppUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.CityDataManager;
import app.common.UserCache;
import app.presenter.user.UserInfoPresenter;
import app.presenter.user.UserInfoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class NetworkTest extends AppTest {

    @Test
    public void startLoadsTheStartUpDataAndTheConfiguration() {
        waitForStart();
        // The static file URL is expected to be the backend base URL plus /files/ and the face
        // field to be empty. The configuration supplies the complaint title and the IM sdkappid.
        assertEquals(app.core.base.config.ApiConfig.BASE_URL + "/files/", AppUtil.getInitDataResponse().getStaticUrl());
        assertEquals("", AppUtil.getInitDataResponse().getFace());
        assertEquals("投诉举报", UserCache.getConfigResponse().getConfigVo().getComplaintTitle());
        assertEquals(1400000001L, UserCache.getConfigResponse().getTxImVo().getSdkappid());
    }

    @Test
    public void serverRefusalReachesThePresentersErrorPath() {
        List<String> errors = new ArrayList<>();
        // Both callbacks write into one list, so the wait ends on whichever fires first. The
        // server refuses the lookup for ids 100001 and 999, so the first entry must be its error
        // message and not "shown".
        new UserInfoPresenter(new UserInfoView() {
            @Override
            public void showUserInfo(UserDetailResponse userdetail) {
                errors.add("shown");
            }

            @Override
            public void showError(String message) {
                errors.add(message);
            }
        }).loadUserInfo(100001L, 999L);
        waitFor(() -> !errors.isEmpty());
        assertEquals("用户不存在", errors.get(0));
    }

    @Test
    public void requestToAnAbsentServerFails() {
        // Stops the backend so that the next request cannot connect.
        Backend.call("backend.BackendServer", "stop");
        try {
            List<NetWordResult> results = new ArrayList<>();
            List<String> messages = new ArrayList<>();
            // A failed connection should call onFail with a null result and the generic
            // network-error message. onSuccess records "success", so an unexpected success fails
            // the first assertion.
            NetWorkRequest.getProtocol(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                @Override
                public void onBegin() {
                }

                @Override
                public void onSuccess(NetWordResult result) {
                    messages.add("success");
                }

                @Override
                public void onFail(NetWordResult result, String message) {
                    results.add(result);
                    messages.add(message);
                }

                @Override
                public void onEnd() {
                }
            }));
            waitFor(() -> !messages.isEmpty());
            assertEquals("网络异常，请稍后重试", messages.get(0));
            assertNull(results.get(0));

            // the city list tells the user, and its failure hands the client's thread back
            CityDataManager.getInstance().fetchCities(app.core.base.config.ApiConfig.BASE_URL + "/api/city/data");
            waitFor(() -> "获取城市数据列表失败".equals(ShadowToast.getTextOfLatestToast()));
            waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                    .noneMatch(frame -> frame.getClassName().startsWith(CityDataManager.class.getName())));
        } finally {
            // Restarted in finally so that a failed assertion still leaves a running backend for
            // the tests that follow.
            Backend.start();
        }
    }
}
