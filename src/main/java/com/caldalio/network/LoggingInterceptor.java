/*
 * Logs each request's headers, the request itself and the response body, then returns the response
 * with a rebuilt body.
 */
package com.caldalio.network;

import com.quavanex.baselibrary.tool.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request=chain.request();

        long t1=System.currentTimeMillis();

        Response response=chain.proceed(chain.request());

        long t2=System.currentTimeMillis();

        MediaType mediaType=response.body().contentType();
        // string() reads the one-shot body to the end, so a new body with the same text and media
        // type must replace it below or callers get a consumed body.
        String content=response.body().string();
        LogUtils.log("headers："+request.headers().toString());
        LogUtils.log("request："+request.toString());
        LogUtils.logBody(content);
        return response.newBuilder().body(ResponseBody.create(mediaType,content)).build();
    }

}
