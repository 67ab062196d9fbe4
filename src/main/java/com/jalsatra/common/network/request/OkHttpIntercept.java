/*
 * An OkHttp interceptor that passes each chain to BaseRespUtils.checkResponse and returns whatever
 * response that call produces.
 */
package com.jalsatra.common.network.request;

import com.jalsatra.common.network.base.BaseRespUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class OkHttpIntercept implements Interceptor {

    private static final String TAG = "OkHttpIntercept";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = BaseRespUtils.checkResponse(chain);
        return response;
    }
}
