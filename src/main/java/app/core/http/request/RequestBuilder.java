package app.core.http.request;

import app.core.http.HttpCallback;
import app.core.net.api.HttpKit;
import app.core.net.api.Request;
import base.kit.http.client.convert.Converter;
import base.kit.http.client.convert.HttpResponse;
import core.common.net.base.HttpMethod;

/**
 * Builds one request: parameters, path segments, headers and a tag, then execute sends it and
 * hands the answer to the callback on the main thread.
 */
public abstract class RequestBuilder<B extends RequestBuilder<B>> {

    private final HttpMethod method;
    private final StringBuilder url;
    private final Request params;
    private Object tag;
    private Converter converter;

    protected RequestBuilder(HttpMethod method, String url) {
        this.method = method;
        this.url = new StringBuilder(url);
        this.params = new Request(method, url);
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    /** The tag that HttpClient.cancel(tag) drops the answer by. */
    public B tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /** Adds a parameter: to the query for GET and DELETE, to the form body for POST and PUT. */
    public B param(String key, Object value) {
        params.addParam(key, value == null ? "" : String.valueOf(value));
        return self();
    }

    /** Appends one segment to the address, e.g. path(12) on "/api/goods" gives "/api/goods/12". */
    public B path(Object segment) {
        if (url.length() == 0 || url.charAt(url.length() - 1) != '/') url.append('/');
        url.append(segment);
        return self();
    }

    public B header(String key, String value) {
        params.setHeader(key, value);
        return self();
    }

    /**
     * Parses this request's answer with the given converter (e.g. a JsonConverter with a
     * DataParser that reshapes the data) instead of the configured one.
     */
    public B converter(Converter converter) {
        this.converter = converter;
        return self();
    }

    /** The request as it stands now. */
    public Request build() {
        Request request = new Request(method, url.toString());
        for (java.util.Map.Entry<String, String> entry : params.params()) {
            request.addParam(entry.getKey(), entry.getValue());
        }
        request.headers().putAll(params.headers());
        request.setTag(tag);
        return request;
    }

    /** Sends the request; the answer, parsed to the callback's type, comes on the main thread. */
    public <S> void execute(final HttpCallback<S> callback) {
        HttpKit.enqueue(build(), callback.getSucceedType(), converter, new HttpKit.Callback<S>() {
            @Override
            public void onResponse(HttpResponse<S, String> response) {
                if (callback.isAlive()) callback.onResponse(response);
            }
        });
    }
}
