/*
 * Lets ARouter turn objects into JSON strings and back by passing each call to fastjson's JSON
 * class; parseObject and json2Object differ only in taking a generic Type rather than a Class.
 */
package com.calderio.mother.manager.telnevik.util;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

public class ObjectSerializer implements SerializationService {
    @Override
    public void init(Context context) {

    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSON.parseObject(input, clazz);
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }
}
