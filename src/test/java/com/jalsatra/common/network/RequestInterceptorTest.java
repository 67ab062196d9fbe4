/*
 * Drives real Retrofit clients against a local MockWebServer to check how each request is
 * decorated and how special response codes are handled. setUp points Constant.BASE_URL at the
 * server before building any client, and it gives BaseRespUtils its own CommonApi. It also
 * initializes SharedPreferencesUtil, so the login values the tests write are the ones requests
 * read back. The test instance registers on the default EventBus and records every EventBusModel
 * posted; this is how login prompts and token updates are observed.
 */
package com.jalsatra.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.jalsatra.common.global.EventBusModel;
import com.jalsatra.common.network.base.BaseRespUtils;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.request.common.CommonApi;
import com.jalsatra.common.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The request interceptor (OkHttpIntercept → BaseRespUtils.checkResponse) as every repository uses it. */
@RunWith(RobolectricTestRunner.class)
public class RequestInterceptorTest {
    private final MockWebServer server = new MockWebServer();
    private final List<EventBusModel> events = new ArrayList<>();
    private CommonApi api;

    @Subscribe
    public void onEvent(EventBusModel model) {
        events.add(model);
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        // This must come before both createRetrofit calls, since each client is built from the URL
        // passed at that point.
        Constant.BASE_URL = server.url("/api/").toString();
        // BaseRespUtils.mApi is replaced with a client aimed at the mock server. It is built
        // through the two-argument createRetrofit with null, separately from the client under
        // test.
        BaseRespUtils.mApi = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL, null).create(CommonApi.class);
        api = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL).create(CommonApi.class);
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        // The default EventBus is shared, so an instance left registered would keep receiving
        // events from later tests.
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    private static MockResponse json(String body) {
        return new MockResponse().setBody(body).setHeader("Content-Type", "application/json");
    }

    @Test
    public void sendsSidAndUidOnlyWhenLoggedIn() throws Exception {
        server.enqueue(json("{\"code\":0,\"message\":\"ok\",\"data\":\"sig\"}"));
        server.enqueue(json("{\"code\":0,\"message\":\"ok\",\"data\":\"sig\"}"));

        assertEquals("sig", api.getTencentSignature(1L).blockingFirst().getData());
        // Nothing is stored yet, so the first request carries no SID header.
        assertNull(server.takeRequest().getHeader("SID"));

        // Once SID and UID are stored, the next request carries both as headers with the stored
        // values.
        SharedPreferencesUtil.setParam("SID", "sid-1");
        SharedPreferencesUtil.setParam("UID", "42");
        api.getTencentSignature(42L).blockingFirst();
        RecordedRequest request = server.takeRequest();
        assertEquals("sid-1", request.getHeader("SID"));
        assertEquals("42", request.getHeader("UID"));
    }

    @Test
    public void reLoginCodeAsksForLogin() {
        server.enqueue(json("{\"code\":100010,\"message\":\"not logged in\",\"data\":null}"));

        api.getTencentSignature(1L).blockingFirst();

        assertEquals(1, events.size());
        // Code 100010 in a 200 body gives exactly one event, with state 4, and the Observable
        // still emits the response instead of failing.
        assertEquals(4, events.get(0).getState());
    }

    @Test
    public void expiredTokenIsRefreshedOnceAndTheRequestRetried() throws Exception {
        SharedPreferencesUtil.setParam("SID", "old");
        SharedPreferencesUtil.setParam("UID", "42");
        SharedPreferencesUtil.setParam("REFRESH_TOKEN", "refresh-1");
        // The server answers three times in order: a 401 with an error body, then the token
        // answer, then the answer for the retried call; exactly three requests must reach it.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"code\":401,\"message\":\"expired\"}"));
        server.enqueue(json("{\"code\":0,\"message\":\"ok\",\"data\":{\"access_token\":\"new\",\"refresh_token\":\"refresh-2\"}}"));
        server.enqueue(json("{\"code\":0,\"message\":\"ok\",\"data\":\"sig\"}"));

        assertEquals("sig", api.getTencentSignature(42L).blockingFirst().getData());

        assertEquals("old", server.takeRequest().getHeader("SID"));
        RecordedRequest refresh = server.takeRequest();
        // The second request goes to the token path with the stored refresh token as a query
        // parameter. The third repeats the original call with the new access token as SID. The new
        // refresh token replaces the old one in preferences, and the first recorded event has
        // state 7.
        assertTrue(refresh.getPath().startsWith("/api/user/login/token"));
        assertEquals("refresh-1", refresh.getRequestUrl().queryParameter("refresh_token"));
        assertEquals("new", server.takeRequest().getHeader("SID"));
        assertEquals(3, server.getRequestCount());
        assertEquals("refresh-2", SharedPreferencesUtil.getParam("REFRESH_TOKEN", ""));
        assertEquals(7, events.get(0).getState());
    }

    @Test
    public void expiredTokenWithAnEmptyBodyIsRefreshedToo() throws Exception {
        SharedPreferencesUtil.setParam("SID", "old");
        SharedPreferencesUtil.setParam("UID", "42");
        SharedPreferencesUtil.setParam("REFRESH_TOKEN", "refresh-1");
        // A 401 with no body at all still triggers the same refresh and retry.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(json("{\"code\":0,\"message\":\"ok\",\"data\":{\"access_token\":\"new\",\"refresh_token\":\"refresh-2\"}}"));
        server.enqueue(json("{\"code\":0,\"message\":\"ok\",\"data\":\"sig\"}"));

        assertEquals("sig", api.getTencentSignature(42L).blockingFirst().getData());

        server.takeRequest();
        server.takeRequest();
        assertEquals("new", server.takeRequest().getHeader("SID"));
    }

    @Test
    public void expiredTokenWithoutRefreshTokenAsksForLogin() {
        SharedPreferencesUtil.setParam("SID", "old");
        SharedPreferencesUtil.setParam("UID", "42");
        // No REFRESH_TOKEN is stored here, so code 100004 causes no refresh: only one request
        // reaches the server and the first event has state 4.
        server.enqueue(json("{\"code\":100004,\"message\":\"invalid\",\"data\":null}"));

        api.getTencentSignature(42L).blockingFirst();

        assertEquals(1, server.getRequestCount());
        assertEquals(4, events.get(0).getState());
    }
}
