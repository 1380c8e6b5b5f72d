package com.caldalio.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

/**
 * fastjson helpers.
 */
public class JsonUtils {

    public static <T> T parseJsonWithType(String json, TypeReference<T> type) {
        return JSON.parseObject(json, type);
    }

    public static <T> T parseJsonType(String json, TypeReference<T> type) {
        return parseJsonWithType(json, type);
    }

    public static <T> T parse(String json, TypeReference<T> type) {
        return parseJsonWithType(json, type);
    }

    public static <T> T parseJsonObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> parseJsonArray(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }
}
