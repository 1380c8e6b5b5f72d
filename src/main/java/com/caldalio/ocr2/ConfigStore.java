/*
 * Holds the OCR service host and fetches an OAuth access token with the client_credentials grant.
 * It builds the token URL from the key pair, issues a GET, prints every response header, reads the
 * body and extracts the access_token field.
 */
package com.caldalio.ocr2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ConfigStore {

    /** The OCR service's host; a test points it at a replacement with -Dcaldalio.ocrHost=... */
    public static final String HOST = System.getProperty("caldalio.ocrHost", "https://aip.baidubce.com");

    /**
     * Fetches a token with the key pair held in this method; the result is null whenever
     * fetchAccessToken fails.
     */
    public static String getAccessToken() {
        String accessToken;
        String apiKey = "YOUR_API_KEY";
        String secretKey = "YOUR_SECRET_KEY";
        accessToken=ConfigStore.fetchAccessToken(apiKey,secretKey);
    return accessToken;
    }
    public static String fetchAccessToken(String apiKey, String secretKey)  {

        // The key and secret go into the query string as given, without URL encoding.
        String getAccessTokenUrl = HOST + "/oauth/2.0/token?grant_type=client_credentials"
                + "&client_id="
                + apiKey
                + "&client_secret="
                + secretKey;
        String result="";
        try{
            URL realUrl = new URL(getAccessTokenUrl);
            // 打开和URL之间的连接
            HttpURLConnection connection = (HttpURLConnection)realUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            // 获取所有响应头字段
            Map<String, List<String>> map = connection.getHeaderFields();
            // Header names can include a null key for the status line, which prints as "null".
            for (Object s : map.keySet()) {
                System.err.println(s+"--->"+map.get(s));
            }
            // 定义 BufferedReader输入流来读取URL的响应
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(connection.getInputStream()));

            String line;
            // Lines are joined without separators, which leaves a JSON body parseable.
            while ((line = in.readLine()) != null) {
                result += line;
            }
            // Missing access_token or a non-JSON body throws here; the catch below turns that, and
            // any connection error, into a null return.
            JSONObject jsonObject = new JSONObject(result);
            String access_token = jsonObject.getString("access_token");
            return access_token;
        }catch(Exception e){
            System.err.printf("获取token失败！");
            e.printStackTrace(System.err);

        }
        return null;
    }


}
