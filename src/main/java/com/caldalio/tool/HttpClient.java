package com.caldalio.tool;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Form POST with an access token in the query, as the OCR service expects; returns the body.
 */
public class HttpClient {

    /**
     * One shared client, so all calls reuse its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * params must already be form-encoded; they are sent as they are.
     */
    public static String post(String url, String accessToken, String params) throws IOException {
        Request request = new Request.Builder()
                .url(url + "?access_token=" + accessToken)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), params))
                .build();
        // Blocks the calling thread. The response is closed even if reading the body throws.
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
