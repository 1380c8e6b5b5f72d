/*
 * Sends an image for recognition by one of two routes. uploadBitmap saves a bitmap to a temp file,
 * passes that path and the stored access token to AesUtil.recognizeText, and gives the result
 * straight to the listener. uploadFile encodes a file as a single Base64 line and sends it to
 * ApiClient2's image search, where a QuestionLoadCallback holding the listener and activity takes
 * the reply.
 */
package com.caldalio.activity.home.error;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.caldalio.listener.OcrListener;
import com.caldalio.network.ApiClient2;
import com.caldalio.ocr2.AesUtil;
import com.caldalio.ocr2.ConfigStore;
import com.caldalio.utils.ImageStorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class OcrUploader {
    /**
     * Saves the bitmap to a temp file, recognises its text with the OCR access token and passes the
     * JSON reply to the listener. If the path or token is empty, the listener is never called.
     * quality is not used.
     */
    public static void uploadBitmap(Context context, Bitmap bitmap, int quality, OcrListener listener) {
        // The token is read here but only checked after the save, so an empty token still leaves a
        // temp file written.
        final String imei = ConfigStore.getAccessToken();
        String path = ImageStorageUtils.saveTempBitmap(context, bitmap);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (!TextUtils.isEmpty(imei)) {
            String pic = AesUtil.recognizeText(path, imei);
            if (listener != null) {
                listener.onSuccess(pic);
            }
        }
    }

    /**
     * Exceptions are printed and dropped, and an empty encoding sends nothing; in both cases the
     * listener is never called.
     */
    public static void uploadFile(Activity context, File file, OcrListener listener) {
        try {
            String base64File = encodeFileToBase64(file);
            if (!TextUtils.isEmpty(base64File)) {
                // encodeToString inserts line breaks unless NO_WRAP is set, and NO_CLOSE does not
                // stop that, so the breaks are removed here to send one continuous string.
                base64File = base64File.replace("\n", "");
                ApiClient2.getInstance().searchByImage(base64File, new QuestionLoadCallback(listener, context));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when opening or reading the file fails; the stream is closed either way.
     */
    private static String encodeFileToBase64(File file) {
        String base64File = null;
        FileInputStream inputFile = null;
        try {
            inputFile = new FileInputStream(file);

            byte[] buffer = new byte[inputFile.available()];
            inputFile.read(buffer);
            base64File = Base64.encodeToString(buffer, Base64.NO_CLOSE);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputFile != null) {
                try {
                    inputFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64File;
    }
}
