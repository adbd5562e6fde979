/*
 * Wraps the fastjson library's calls so that failures are logged and turned into fallback values
 * instead of thrown. Serialization falls back to "{}", and parsing falls back to null.
 */
package app.util;

import com.alibaba.fastjson.JSON;

import d.j.log.Logger2;

import java.util.List;

public class JsonUtil {

    public static String toJson(Object javaBean) {
        String jsonString;
        try {
            jsonString = JSON.toJSONString(javaBean);
        } catch (Exception e) {
            Logger2.logWarningThrowableWithMessage(e, "JsonUtil parser.");
            jsonString = "{}";
        }
        return jsonString;
    }

    /**
     * A null jsonString throws on trim inside the try, so it also yields null, as does malformed
     * JSON or a type mismatch.
     */
    public static <T> T fromJson(String jsonString, Class<T> tClass) {
        try {
            return JSON.parseObject(jsonString.trim(), tClass);
        } catch  (Throwable t) {
            Logger2.logWarningThrowableWithMessage(t, "JsonUtil parser.");
            return null;
        }
    }

    /** The JSON array as a list of the class, or null when it can't be read. */
    public static <T> List<T> parseList(String jsonString, Class<T> tClass) {
        try {
            // Trimming strips leading and trailing whitespace before parsing, here and in
            // fromJson.
            return JSON.parseArray(jsonString.trim(), tClass);
        } catch (Throwable t) {
            Logger2.logWarningThrowableWithMessage(t, "JsonUtil parser.");
            return null;
        }
    }
}
