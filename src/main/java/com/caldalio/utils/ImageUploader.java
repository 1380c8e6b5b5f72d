package com.caldalio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.constant.Constants;
import com.caldalio.entity.MqResult;
import com.quavanex.baselibrary.tool.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a bitmap to the backend and hands the stored path to the listener on the main thread.
 */
public class ImageUploader {

    public interface OnUploadListener {
        void onUploaded(String path);
    }

    private static ImageUploader instance;
    /**
     * The listener is static, so all uploads share one; setting a new one affects only uploads
     * started afterwards.
     */
    private static OnUploadListener listener;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized ImageUploader getInstance() {
        if (instance == null) {
            instance = new ImageUploader();
        }
        return instance;
    }

    public static void setOnUploadListener(OnUploadListener uploadListener) {
        listener = uploadListener;
    }

    public void upload(Bitmap bitmap, Context context) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", System.currentTimeMillis() + ".png",
                        RequestBody.create(MediaType.parse("image/png"), out.toByteArray()))
                .build();
        Request request = new Request.Builder().url(Constants.BASE_URL + "commons/uploadImage")
                .header("JWTToken", UserPrefs.getToken(context)).post(body).build();
        // The listener is captured at call time, so one set while this request is pending does not
        // receive its result.
        final OnUploadListener current = listener;
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures are only logged; the listener is never called.
                LogUtils.logError("upload failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final MqResult<String> result;
                try {
                    // This runs on an OkHttp worker thread; a body that fails to parse is logged
                    // and dropped.
                    result = JsonUtils.parseJsonWithType(response.body().string(), new TypeReference<MqResult<String>>() {
                    });
                } catch (RuntimeException e) {
                    LogUtils.logError("upload failed: " + e.getMessage());
                    return;
                }
                // Only code "1000" counts as success, and the result is delivered only when a
                // listener is present.
                if (result != null && "1000".equals(result.getCode()) && current != null) {
                    // The result is posted to the main looper so the listener can touch views.
                    new Handler(Looper.getMainLooper()).post(() -> current.onUploaded(result.getData()));
                } else {
                    LogUtils.logError("upload failed: " + (result == null ? "" : result.getMessage()));
                }
            }
        });
    }
}
