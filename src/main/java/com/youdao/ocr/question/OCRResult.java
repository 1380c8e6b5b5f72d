/*
 * Holds one search response: the raw JSON given at construction, plus the data string and numeric
 * error code set after parsing. success() treats error code 0 as success, and 0 is also the value
 * when no error code was ever set.
 */
package com.youdao.ocr.question;

/**
 *  有道返回搜题结果
 */
public class OCRResult {

    private String data;
    private int errorCode;
    private String json;

    public OCRResult(String json) {
        this.json = json;
    }

    /**
     * @return 返回结果数据
     */
    public String getData() {
        return data;
    }

    /**
     * @return 错误信息值
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * @return 返回结果json串
     */
    public String getJson() {
        return json;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setJson(String json) {
        this.json = json;
    }

    /**
     * @return true:返回结果成功；false:返回结果失败
     */
    public boolean success(){
        return errorCode == 0;
    }
}
