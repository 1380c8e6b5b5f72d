/*
 * Sends an image file to the OCR service's accurate_basic text recognition endpoint. It
 * Base64-encodes the file's bytes, URL-encodes them as the image form parameter, asks for
 * automatic language and orientation detection, and returns the raw response text.
 */
package com.caldalio.ocr2;

import com.caldalio.tool.Base64Util;
import com.quavanex.baselibrary.tool.FileUtils;
import com.caldalio.tool.HttpClient;

import java.net.URLEncoder;

public class AesUtil {

	public static String recognizeText(String filePath, String accessToken) {
		String result = null;
		String url = ConfigStore.HOST + "/rest/2.0/ocr/v1/accurate_basic";
	     try {
	        byte[] imgData = FileUtils.readBytes(filePath);
	        String imgStr = Base64Util.encode(imgData);
	        String params = "image=" + URLEncoder.encode(imgStr, "UTF-8")+ "&language_type=auto_detect&detect_direction=true";

	         result = HttpClient.post(url, accessToken, params);
	        System.out.println(result);
		} catch (Exception e) {
	        e.printStackTrace();
            // Any failure in reading, encoding or posting is printed and reported as null.
            return null;
		}
	    return result;
	}
}
