/*
 * Lets ARouter convert objects to and from JSON using fastjson. Both parse methods delegate to
 * JSON.parseObject, one with a reflective Type and the other with a Class.
 */
package com.synovia.telnevik;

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
