package app.core.net.api;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import core.common.net.base.HttpMethod;

/**
 * One request as the request builders hand it to HttpKit: verb, address (absolute or relative to
 * the base URL), parameters, headers and the tag that cancels it.
 */
public class Request {

    private final HttpMethod method;
    private final String url;
    private final List<Map.Entry<String, String>> params = new ArrayList<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Object tag;

    public Request(HttpMethod method, String url) {
        this.method = method;
        this.url = url;
    }

    public HttpMethod method() {
        return method;
    }

    public String url() {
        return url;
    }

    public List<Map.Entry<String, String>> params() {
        return params;
    }

    public Map<String, String> headers() {
        return headers;
    }

    public Object tag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void addParam(String key, String value) {
        params.add(new AbstractMap.SimpleImmutableEntry<>(key, value));
    }

    public void setHeader(String key, String value) {
        headers.put(key, value);
    }
}
