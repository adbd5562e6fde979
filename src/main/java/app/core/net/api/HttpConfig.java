/*
 * Holds the settings HTTP layer reads on every request, from base URLs and common headers to the
 * optional handler, cache, cookie and network parts. A Builder collects them, with 15-second
 * defaults for both timeouts, and build() snapshots them into an immutable HttpConfig, which
 * HttpKit reads through getConfig. Optional parts left unset stay null. HttpKit then skips the
 * handler, cache, cookies or offline check.
 */
package app.core.net.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.core.net.api.cache.disk.DiskCacheStore;
import app.core.net.api.connect.Interceptor;
import app.core.net.api.connect.NetworkMonitor;
import app.core.net.api.cookie.CookieStore;
import base.kit.http.client.convert.Converter;
import core.common.net.base.client.HttpClient;

/**
 * Settings of the HTTP layer, set once through HttpKit.setConfig.
 */
public class HttpConfig {

    /**
     * Each call starts with empty lists and the default timeouts.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    private final List<String> baseUrls;
    private final Map<String, String> headers;
    private final int connectTimeout;
    private final int readTimeout;
    private final NetworkMonitor network;
    private final HttpClient connectFactory;
    private final HttpHandler handler;
    private final List<Interceptor> interceptors;
    private final Converter converter;
    private final DiskCacheStore cacheStore;
    private final CookieStore cookieStore;

    private HttpConfig(Builder builder) {
        // The lists and the header map are copied and wrapped read-only. Later Builder calls do
        // not change a built config, and callers of the getters cannot modify it.
        this.baseUrls = Collections.unmodifiableList(new ArrayList<>(builder.baseUrls));
        // LinkedHashMap keeps the headers in the order they were added.
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(builder.headers));
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.network = builder.network;
        this.connectFactory = builder.connectFactory;
        this.handler = builder.handler;
        // HttpKit's chain runs the interceptors in this order, with the first one outermost.
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        this.converter = builder.converter;
        this.cacheStore = builder.cacheStore;
        this.cookieStore = builder.cookieStore;
    }

    /** The first is the base of relative addresses. */
    public List<String> getBaseUrls() {
        return baseUrls;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public NetworkMonitor getNetwork() {
        return network;
    }

    public HttpClient getConnectFactory() {
        return connectFactory;
    }

    public HttpHandler getHandler() {
        return handler;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public Converter getConverter() {
        return converter;
    }

    public DiskCacheStore getCacheStore() {
        return cacheStore;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    public static class Builder {
        private final List<String> baseUrls = new ArrayList<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        /**
         * Both timeouts are in milliseconds, so 15000 is 15 seconds.
         */
        private int connectTimeout = 15000;
        private int readTimeout = 15000;
        private NetworkMonitor network;
        private HttpClient connectFactory;
        private HttpHandler handler;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private Converter converter;
        private DiskCacheStore cacheStore;
        private CookieStore cookieStore;

        public Builder addBaseUrl(String baseUrl) {
            // Duplicates are kept, and order matters because HttpKit.resolve reads only the first
            // entry.
            baseUrls.add(baseUrl);
            return this;
        }

        public Builder addHeader(String key, String value) {
            // A repeated key replaces the earlier value but keeps its first position.
            headers.put(key, value);
            return this;
        }

        public Builder connectionTimeout(long time, TimeUnit unit) {
            // Converted to milliseconds and narrowed to int, e.g. 30 SECONDS gives 30000. Values
            // beyond Integer.MAX_VALUE milliseconds wrap.
            connectTimeout = (int) unit.toMillis(time);
            return this;
        }

        public Builder readTimeout(long time, TimeUnit unit) {
            readTimeout = (int) unit.toMillis(time);
            return this;
        }

        /**
         * With no monitor, HttpKit skips the offline cache check and reports the exception's own
         * message.
         */
        public Builder network(NetworkMonitor network) {
            this.network = network;
            return this;
        }

        public Builder connectFactory(HttpClient connectFactory) {
            this.connectFactory = connectFactory;
            return this;
        }

        /**
         * A null handler is skipped by HttpKit.call.
         */
        public Builder handler(HttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder converter(Converter converter) {
            this.converter = converter;
            return this;
        }

        /**
         * Null turns caching off in HttpKit.connect.
         */
        public Builder cacheStore(DiskCacheStore cacheStore) {
            this.cacheStore = cacheStore;
            return this;
        }

        /**
         * Null turns cookie loading and saving off.
         */
        public Builder cookieStore(CookieStore cookieStore) {
            this.cookieStore = cookieStore;
            return this;
        }

        /**
         * May be called more than once, and each call makes an independent snapshot.
         */
        public HttpConfig build() {
            return new HttpConfig(this);
        }
    }
}
