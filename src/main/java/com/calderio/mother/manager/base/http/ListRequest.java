package com.calderio.mother.manager.base.http;

import com.alibaba.fastjson.TypeReference;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

/**
 * A main-app request whose data is a JSON array of items.
 */
public class ListRequest<T> extends HttpRequest<List<T>> {

    public ListRequest(String url, RequestMethod method, Class<T> itemType) {
        super(url, method, new TypeReference<List<T>>(itemType) {
        }.getType());
    }
}
