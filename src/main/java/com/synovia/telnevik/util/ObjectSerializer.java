/*
 * Adapts fastjson to ARouter's SerializationService, so objects passed through routing are
 * converted to and from JSON strings; init needs no setup and does nothing.
 */
package com.synovia.telnevik.util;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

public class ObjectSerializer implements SerializationService {

    @Override
    public void init(Context context) {

    }

    @Override
    public String object2Json(Object o) {
        return JSON.toJSONString(o);
    }

    @Override
    public <T> T parseObject(String s, Type type) {
        // The Type overload handles generic targets, which a Class argument alone cannot describe.
        return JSON.parseObject(s, type);
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }
}
