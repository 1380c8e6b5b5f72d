/*
 * Sends form-encoded POST requests over HttpURLConnection, either blocking through post or on a
 * new thread through postAsync, which wraps the arguments in AsyncRequestTask. post buffers the
 * whole reply into an HttpResponse before its finally block closes the stream and disconnects, so
 * callers get a body that no longer depends on the connection. Every failure is logged and
 * returned as null rather than thrown.
 */
package d.h.a.a.http;

import com.youdao.sdk.app.HttpErrorCode;
import com.youdao.sdk.app.other.j;

import local.dict.sdk.core.AppLog;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpClient {


    /**
     * Receives the outcome of postAsync; each request calls exactly one of the two methods.
     */
    public interface Callback {

        void onError(HttpErrorCode code);

        void onResult(String response);

    }

    /**
     * Starts a fresh thread on every call, with no pooling, and returns before the request is
     * sent.
     */
    public static void postAsync(String url, Map<String, String> params, Callback callback, int timeout) {
        new Thread(new AsyncRequestTask(url, params, timeout, callback)).start();
    }

    public static HttpResponse post(String url, Map<String, String> params, int timeout) {

        InputStream xmlInput = null;
        HttpURLConnection httpConn = null;
        try {
            // timeout is in milliseconds and is used for both connecting and reading; 0 means no
            // limit.
            URL u = new URL(url);
            httpConn = (HttpURLConnection) u.openConnection();
            httpConn.setRequestMethod("POST");
            httpConn.setUseCaches(false);
            httpConn.setDoOutput(true);

            // 设置链接超时时间
            httpConn.setConnectTimeout(timeout);
            // 设置参数类型为表单格式
            httpConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            // 设置读取响应的超时时间
            httpConn.setReadTimeout(timeout);
            // 连接，从openConnection()至此的配置必须要在connect之前完成，
            // 要注意的是connection.getOutputStream会隐含的进行connect。
            httpConn.connect();

            // The body is the string j.a returns for params, written as UTF-8 to match the charset
            // declared in Content-Type. Closing the writer finishes the request body before the
            // reply is read.
            String postString = j.a(params);
            OutputStreamWriter out = new OutputStreamWriter(httpConn.getOutputStream(), "utf-8");
            BufferedWriter bw = new BufferedWriter(out);
            bw.write(postString);
            bw.close();
            xmlInput = httpConn.getInputStream();

            // HttpResponse reads the stream to its end here, which must happen before the finally
            // block closes xmlInput and disconnects.
            HttpResponse response = new HttpResponse(xmlInput, httpConn.getResponseCode(), httpConn.getHeaderFields());
            return response;
        } catch (Exception e) {
            AppLog.b("postRequest Exception = " , e);
        } finally {
            if (xmlInput != null) {
                try {
                    xmlInput.close();
                } catch (IOException e) {
                    // do nothing;
                }
            }
            if (httpConn != null) {
                httpConn.disconnect();
            }
        }
        // Reached only after an exception. For error statuses, HttpURLConnection's getInputStream
        // throws, so those requests also end here.
        return null;
    }
}
