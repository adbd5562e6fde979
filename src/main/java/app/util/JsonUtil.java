package app.util;

import com.alibaba.fastjson.JSON;

import d.j.log.Logger2;

public class JsonUtil {

    public static String toJson(Object javaBean) {
        String jsonString;
        try {
            // Returns "{}" on failure, whatever the type of the bean.
            jsonString = JSON.toJSONString(javaBean);
        } catch (Exception e) {
            Logger2.logWarningThrowableWithMessage(e, "JsonUtil parser.");
            jsonString = "{}";
        }
        return jsonString;
    }

    public static <T> T fromJson(String jsonString, Class<T> tClass) {
        try {
            // A null string throws on trim. That, like any parse failure, returns null.
            return JSON.parseObject(jsonString.trim(), tClass);
        } catch  (Throwable t) {
            Logger2.logWarningThrowableWithMessage(t, "JsonUtil parser.");
            return null;
        }
    }

}
