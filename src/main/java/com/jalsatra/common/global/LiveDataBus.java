/*
 * Keeps one shared LiveData per string key for the whole process. with() creates it on first use
 * and then reuses it, so every screen asking for the same key gets the same instance. Each
 * instance counts its setValue calls and checks observers against that count, which is how a late
 * subscriber skips the value already stored.
 */
package com.jalsatra.common.global;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 按 key 共享的 LiveData，跨页面传递事件（如微信支付结果 LIVE_DATA_KEY_WX_PAY）；
 * 新的观察者只收到订阅之后发出的值
 */
public final class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new BusLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    /** 记下发值的次数，观察者跳过它订阅之前发出的值 */
    private static final class BusLiveData<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // Example: three values set before subscribing give subscribed 3. LiveData replays the
            // stored value, but 3 > 3 fails; the next setValue makes version 4 and is delivered.
            int subscribed = version;
            super.observe(owner, value -> {
                if (version > subscribed) {
                    observer.onChanged(value);
                }
            });
        }
    }
}
