/*
 * Parses a string into a JSON object, giving null both for malformed input and for valid JSON that
 * isn't an object.
 */
package com.teltavel.yiqihuodong.common.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class GsonUtil {

    /**
     * 把 JSON 字符串转为 JsonObject，不是对象时返回 null
     */
    public static JsonObject String2Object(String json) {
        try {
            JsonElement element = new JsonParser().parse(json);
            // Example: [1,2] parses without error but returns null.
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }
}
