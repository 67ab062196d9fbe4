/*
 * Feeds single-item Observables of BaseStateResp into BaseStateObserver. Each test then reads back
 * the DataState left in a StateLiveData and whatever data the observer's callback received. The
 * main looper is drained before any state is read.
 */
package com.jalsatra.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.jalsatra.common.network.base.BaseStateObserver;
import com.jalsatra.common.network.base.BaseStateResp;
import com.jalsatra.common.network.base.DataState;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.base.StateLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/** BaseStateObserver turns each response into the DataState the screens switch on. */
@RunWith(RobolectricTestRunner.class)
public class BaseStateObserverTest {

    private static <T> BaseStateResp<T> resp(int code, T data) {
        BaseStateResp<T> resp = new BaseStateResp<>();
        resp.setCode(code);
        resp.setData(data);
        return resp;
    }

    /**
     * Subscribes synchronously, then idles the main looper so values queued to it are applied
     * before the state is read. Only the final state is returned, so intermediate states are never
     * checked.
     */
    private static <T> DataState run(Observable<BaseStateResp<T>> source, List<T> delivered) {
        StateLiveData<T> liveData = new StateLiveData<>();
        source.subscribe(new BaseStateObserver<>(liveData, delivered::add));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return liveData.getValue().getState();
    }

    @Test
    public void successWithDataIsDelivered() {
        List<String> delivered = new ArrayList<>();
        assertEquals(DataState.STATE_SUCCESS, run(Observable.just(resp(0, "x")), delivered));
        assertEquals(Collections.singletonList("x"), delivered);
    }

    @Test
    public void emptyListOrPageIsEmptyAndNotDelivered() {
        List<List<String>> lists = new ArrayList<>();
        // An empty list and a default-constructed PageModel, both with code 0, each count as
        // empty, and neither reaches the data callback, which the size sum of zero confirms.
        assertEquals(DataState.STATE_EMPTY, run(Observable.just(resp(0, Collections.<String>emptyList())), lists));
        List<PageModel<String>> pages = new ArrayList<>();
        assertEquals(DataState.STATE_EMPTY, run(Observable.just(resp(0, new PageModel<String>())), pages));
        assertEquals(0, lists.size() + pages.size());
    }

    @Test
    public void businessErrorIsFailedAndThrownErrorIsError() {
        List<String> delivered = new ArrayList<>();
        // A response code other than 0 gives STATE_FAILED even though data is present.
        assertEquals(DataState.STATE_FAILED, run(Observable.just(resp(100002, "x")), delivered));
        IOException failure = new IOException("down");
        StateLiveData<String> liveData = new StateLiveData<>();
        // The one-argument constructor has no data callback; an Observable error gives STATE_ERROR
        // and keeps the very same Throwable as the error.
        Observable.<BaseStateResp<String>>error(failure).subscribe(new BaseStateObserver<>(liveData));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(DataState.STATE_ERROR, liveData.getValue().getState());
        assertSame(failure, liveData.getValue().getError());
        assertEquals(0, delivered.size());
    }
}
