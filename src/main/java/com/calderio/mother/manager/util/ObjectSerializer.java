/*
 * Plugs fastjson into ARouter's SerializationService, so routed objects go to JSON and back
 * through direct calls to JSON, and init keeps no state.
 */
package com.calderio.mother.manager.util;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * Route的序列化实现类
 */
public class ObjectSerializer implements SerializationService {
    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type type) {
        // The Type overload can carry generic targets, such as a parameterized list, which the
        // Class overload in json2Object cannot.
        return JSON.parseObject(input, type);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }
}
