/*
 * Runs HTTP requests against a global HttpConfig, and setConfig must install it before any other
 * call. call hands the request to the configured handler and then walks the interceptor chain
 * through RealChain. The chain's last link, connect, resolves the address, serves an offline cache
 * hit or opens the connection, merges headers and cookies, writes any form body and reads the
 * answer. execute wraps call with conversion and turns any exception into code -1 with a message.
 * enqueue runs execute on a daemon pool and posts the result to the main thread, and a shared list
 * of tag entries lets cancel drop answers still in flight.
 */
package app.core.net.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.synovia.http.R$string;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.net.api.connect.Interceptor;
import app.core.net.api.connect.NetworkMonitor;
import base.kit.http.client.RawResponse;
import base.kit.http.client.convert.Converter;
import base.kit.http.client.convert.HttpResponse;
import core.common.net.base.RequestBody;
import core.common.net.base.RequestMethod;
import core.common.net.base.Url;
import core.common.net.base.client.Response;

/**
 * Runs requests with the configuration set by setConfig: resolves the address against the base
 * URL, adds the common headers, cookies and the handler's headers, passes the interceptors,
 * opens the connection through the connect factory, and converts the answer with the converter.
 */
public class HttpKit {

    /** Receives the converted answer on the main thread. */
    public interface Callback<S> {
        void onResponse(HttpResponse<S, String> response);
    }

    /**
     * volatile, so a config set on one thread is seen by the worker threads that read it.
     */
    private static volatile HttpConfig config;
    /**
     * The cached pool grows a thread per concurrent request, and daemon threads do not keep the
     * JVM from exiting.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "http");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Bound to the main looper, so callbacks posted here run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** One entry per running request with a tag; cancelling removes it and its answer is dropped. */
    private static final List<Object> CANCELLED = new ArrayList<>();

    /**
     * No copy is taken per request; call and connect each read getConfig, so later steps see
     * whatever config is current.
     */
    public static void setConfig(HttpConfig httpConfig) {
        config = httpConfig;
    }

    public static HttpConfig getConfig() {
        if (config == null) throw new IllegalStateException("HttpKit.setConfig has not been called.");
        return config;
    }

    /** The absolute address of a request. */
    public static String resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) return url;
        List<String> bases = getConfig().getBaseUrls();
        String base = bases.isEmpty() ? "" : bases.get(0);
        if (base.endsWith("/") && url.startsWith("/")) return base + url.substring(1);
        if (!base.endsWith("/") && !url.startsWith("/")) return base + "/" + url;
        return base + url;
    }

    /**
     * Sends the request on this thread and returns the raw answer.
     */
    public static RawResponse call(Request request) throws IOException {
        HttpConfig conf = getConfig();
        // The handler runs before any interceptor and changes the request in place. Interceptors
        // and connect therefore already see the headers it set, such as the bearer token.
        if (conf.getHandler() != null) conf.getHandler().onRequest(request);
        return new RealChain(conf.getInterceptors(), 0, request).proceed(request);
    }

    /**
     * Sends the request on a worker thread, converts the answer to succeedType and hands it to the
     * callback on the main thread, unless the request's tag was cancelled meanwhile.
     */
    public static <S> void enqueue(final Request request, final Type succeedType, final Callback<S> callback) {
        enqueue(request, succeedType, null, callback);
    }

    /** As enqueue, with a converter of the request's own (null: the configured one). */
    public static <S> void enqueue(final Request request, final Type succeedType,
                                   final Converter converter, final Callback<S> callback) {
        final Object tag = request.tag();
        // Each enqueue gets its own one-slot array. ArrayList.remove compares arrays by identity,
        // so two requests with equal tags still have distinct entries, while cancel matches
        // entries by tag.
        final Object[] entry = tag == null ? null : new Object[]{tag};
        if (entry != null) {
            synchronized (CANCELLED) {
                // The entry is registered before the work is submitted, so a cancel issued even
                // before the worker starts still drops the answer.
                CANCELLED.add(entry);
            }
        }
        EXECUTOR.execute(() -> {
            // execute returns code -1 instead of throwing, so the callback gets a response on
            // failure too, unless the request was cancelled.
            final HttpResponse<S, String> response = execute(request, succeedType, converter);
            MAIN.post(() -> {
                if (entry != null) {
                    synchronized (CANCELLED) {
                        // Checked on the main thread just before delivery. If cancel already
                        // removed the entry, remove returns false and the callback is skipped;
                        // otherwise the entry is removed here, so it never outlives the request.
                        // Untagged requests are always delivered.
                        if (!CANCELLED.remove(entry)) return;
                    }
                }
                callback.onResponse(response);
            });
        });
    }

    /**
     * Sends the request on this thread and converts the answer; a failed connection gives code -1
     * and a message saying what went wrong.
     */
    public static <S> HttpResponse<S, String> execute(Request request, Type succeedType) {
        return execute(request, succeedType, null);
    }

    /** As execute, with a converter of the request's own (null: the configured one). */
    public static <S> HttpResponse<S, String> execute(Request request, Type succeedType,
                                                      Converter converter) {
        HttpConfig conf = getConfig();
        try {
            RawResponse raw = call(request);
            // A converter passed for this call takes precedence over the configured one.
            return (converter != null ? converter : conf.getConverter()).convert(succeedType, String.class, raw, false);
        } catch (Exception e) {
            HttpResponse.Builder<S, String> builder = HttpResponse.newBuilder();
            builder.code(-1);
            builder.message(messageOf(e, conf.getNetwork()));
            return builder.build();
        }
    }

    /** Drops the answers of the running requests with this tag. */
    public static void cancel(Object tag) {
        // A null tag matches nothing, just as untagged requests are never registered.
        if (tag == null) return;
        synchronized (CANCELLED) {
            for (Iterator<Object> it = CANCELLED.iterator(); it.hasNext(); ) {
                // Removes every entry whose tag equals this one, so all requests sharing the tag
                // lose their answers. The work itself still runs to completion.
                if (tag.equals(((Object[]) it.next())[0])) it.remove();
            }
        }
    }

    static String messageOf(Exception e, NetworkMonitor network) {
        Context context = network == null ? null : network.getContext();
        // With no monitor or context, the exception's own message is used, and it becomes the text
        // "null" when the exception has none.
        if (context == null) return String.valueOf(e.getMessage());
        int id;
        // The specific IOException subclasses are tested before IOException itself, which would
        // otherwise catch them all. Anything that is not an IOException gets the generic error
        // string.
        if (e instanceof SocketTimeoutException) id = R$string.http_exception_read_timeout;
        else if (e instanceof ConnectException) id = R$string.http_exception_connect_timeout;
        else if (e instanceof UnknownHostException) id = R$string.http_exception_host;
        else if (e instanceof MalformedURLException) id = R$string.http_exception_url;
        else if (e instanceof IOException) id = R$string.http_exception_network;
        else id = R$string.http_exception_unknow_error;
        return context.getString(id);
    }

    /**
     * Each link knows its position. proceed passes the request to the interceptor at that index
     * along with a chain one step further on, and past the last interceptor it calls connect. An
     * interceptor that returns without calling proceed ends the chain there, and whatever request
     * it passes on is the one later links see.
     */
    private static class RealChain implements Interceptor.Chain {
        private final List<Interceptor> interceptors;
        private final int index;
        private final Request request;

        RealChain(List<Interceptor> interceptors, int index, Request request) {
            this.interceptors = interceptors;
            this.index = index;
            this.request = request;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public RawResponse proceed(Request request) throws IOException {
            if (index < interceptors.size()) {
                return interceptors.get(index).intercept(new RealChain(interceptors, index + 1, request));
            }
            return connect(request);
        }
    }

    private static RawResponse connect(Request request) throws IOException {
        HttpConfig conf = getConfig();
        String location = resolve(request.url());
        // Methods with a body send the params as a form body; the others put them into the Url,
        // and only those are cacheable.
        boolean hasBody = request.method().hasBody();
        Url url = new Url(location, hasBody ? null : request.params());
        String cacheKey = url.toUrlString(true);
        boolean cacheable = !hasBody && conf.getCacheStore() != null;

        // An offline cache hit returns status 200 with no headers. A cache miss, or a config with
        // no monitor, falls through to a normal network attempt.
        if (cacheable && conf.getNetwork() != null && !conf.getNetwork().isNetworkAvailable()) {
            byte[] kept = conf.getCacheStore().get(cacheKey);
            if (kept != null) return new RawResponse(200, null, new RawResponse.Body(kept, null));
        }

        // Header precedence, lowest first, is config headers, then request headers (including the
        // handler's), then cookies from the store. Each put replaces an earlier header of the same
        // name.
        Map<String, String> headers = new LinkedHashMap<>(conf.getHeaders());
        headers.putAll(request.headers());
        if (conf.getCookieStore() != null) {
            for (Map.Entry<String, List<String>> entry : conf.getCookieStore().load(location).entrySet()) {
                // Empty value lists are skipped, and several values under one name are joined into
                // a single header line.
                if (!entry.getValue().isEmpty()) headers.put(entry.getKey(), join(entry.getValue()));
            }
        }
        RequestBody body = hasBody ? RequestBody.form(headers, Url.encode(request.params())) : RequestBody.empty(headers);
        RequestMethod settings = new RequestMethod(url, request.method(), body, null,
                conf.getConnectTimeout(), conf.getReadTimeout(), null, null);

        Response response = conf.getConnectFactory().execute(settings);
        try {
            // The form body is written and its stream closed before the status code and headers
            // are read.
            if (hasBody) {
                OutputStream out = response.outputStream();
                body.writeTo(out);
                out.close();
            }
            int code = response.code();
            Map<String, List<String>> responseHeaders = response.headers();
            // Cookies are saved from every response, whatever its status, before the body is read.
            if (conf.getCookieStore() != null) conf.getCookieStore().save(location, responseHeaders);
            RawResponse.Body responseBody = RawResponse.Body.read(response.stream(), Charset.forName("UTF-8"));
            // Only 2xx answers to cacheable requests are stored, and each replaces any earlier
            // entry for the same key.
            if (cacheable && code >= 200 && code < 300) conf.getCacheStore().put(cacheKey, responseBody.bytes());
            return new RawResponse(code, responseHeaders, responseBody);
        } finally {
            // Runs even when writing or reading throws, so the connection is released on every
            // path.
            response.disconnect();
        }
    }

    /**
     * Joins the values with "; ", e.g. ["a=1", "b=2"] gives "a=1; b=2".
     */
    private static String join(List<String> values) {
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            if (builder.length() > 0) builder.append("; ");
            builder.append(value);
        }
        return builder.toString();
    }
}
