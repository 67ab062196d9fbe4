/*
 * Builds Retrofit instances for a base URL, each on a new OkHttpClient with an optional caller
 * interceptor, basic logging and fixed timeouts. The helper itself is a singleton created through
 * a nested holder class. Nothing is cached, so every createRetrofit call builds a fresh client and
 * Retrofit.
 */
package com.jalsatra.common.network.request;

import com.jalsatra.common.utils.UILog;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitHelper {

    private static final String TAG = "RetrofitHelper";

    /**
     * INSTANCE is created when SingletonHolder is first loaded, which happens on the first call
     * here; class initialization runs once, so every caller gets the same object.
     */
    public static RetrofitHelper getInstance() {
        return RetrofitHelper.SingletonHolder.INSTANCE;
    }

    private RetrofitHelper() { }

    public static class SingletonHolder {
        private static final RetrofitHelper INSTANCE = new RetrofitHelper();

        private SingletonHolder() { }
    }

    /**
     * The default path installs OkHttpIntercept, so every response goes through
     * BaseRespUtils.checkResponse.
     */
    public Retrofit createRetrofit(String baseUrl) {
        OkHttpIntercept okHttpIntercept = new OkHttpIntercept();
        return createRetrofit(baseUrl, okHttpIntercept);
    }

    public Retrofit createRetrofit(String baseUrl, Interceptor okHttpIntercept) {
        UILog.d(TAG, "createRetrofit ***");
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC level logs only the request and response lines, without headers or bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // A null interceptor is skipped. Otherwise it is added before the logger, so it sees the
        // request first and the final response last.
        if (okHttpIntercept != null) {
            okHttpBuilder.addInterceptor(okHttpIntercept);
        }
        // Connecting may take up to 10 seconds; writing and reading may each take up to 30.
        okHttpBuilder
                    .addInterceptor(httpLoggingInterceptor)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);

        // Scalars is registered before Gson, so String and primitive bodies are handled by it and
        // other types fall through to Gson. The RxJava2 adapter lets service methods return
        // Observables, such as the BaseResponse stream BaseObserver expects.
        return new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
