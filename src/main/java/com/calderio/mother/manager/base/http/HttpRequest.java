package com.calderio.mother.manager.base.http;

import com.yanzhenjie.nohttp.RequestMethod;

import java.lang.reflect.Type;

import app.core.net.api.HttpKit;
import app.core.net.api.Request;
import core.common.net.base.HttpMethod;

/**
 * A main-app request: address, verb and the type its data is parsed to; parameters are added
 * with add, path segments with path. execute sends it through HttpKit and hands the answer to
 * the callback on the main thread (the screens' request(...) helpers call it).
 */
public class HttpRequest<T> {

    private final StringBuilder url;
    private final RequestMethod method;
    private final Type type;
    private final Request params;
    private Object tag;

    public HttpRequest(String url, RequestMethod method, Type type) {
        this.url = new StringBuilder(url);
        this.method = method;
        this.type = type;
        this.params = new Request(HttpMethod.GET, url);
    }

    public HttpRequest<T> add(String key, Object value) {
        params.addParam(key, value == null ? "" : String.valueOf(value));
        return this;
    }

    /** Appends one segment to the address. */
    public HttpRequest<T> path(Object segment) {
        if (url.length() == 0 || url.charAt(url.length() - 1) != '/') url.append('/');
        url.append(segment);
        return this;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public Type getType() {
        return type;
    }

    public Request build() {
        Request request = new Request(HttpMethod.valueOf(method.name()), url.toString());
        for (java.util.Map.Entry<String, String> entry : params.params()) {
            request.addParam(entry.getKey(), entry.getValue());
        }
        request.setTag(tag);
        return request;
    }

    public void execute(final HttpCallback<T> callback) {
        HttpKit.enqueue(build(), type, new HttpKit.Callback<T>() {
            @Override
            public void onResponse(base.kit.http.client.convert.HttpResponse<T, String> response) {
                callback.onResponse(new HttpResponse<>(response));
            }
        });
    }

    /** Drops the answers of the requests tagged with this object. */
    public static void cancel(Object tag) {
        HttpKit.cancel(tag);
    }
}
