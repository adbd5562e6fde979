/*
 * An interceptor that, when enabled, logs the method, address and params before passing the
 * request on, and logs the status code once the answer returns.
 */
package app.core.net.api.connect.log;

import android.util.Log;

import java.io.IOException;

import app.core.net.api.Request;
import app.core.net.api.connect.Interceptor;
import base.kit.http.client.RawResponse;

/**
 * Logs each request and its status under a tag when enabled.
 */
public class LogInterceptor implements Interceptor {

    private final String tag;
    private final boolean enabled;

    public LogInterceptor(String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }

    @Override
    public RawResponse intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (enabled) Log.d(tag, request.method() + " " + request.url() + " " + request.params());
        // If proceed throws, the exception passes through and no status line is logged.
        RawResponse response = chain.proceed(request);
        if (enabled) Log.d(tag, response.code() + " " + request.url());
        return response;
    }
}
