package app.core.net.api.connect;

import java.io.IOException;

import app.core.net.api.Request;
import base.kit.http.client.RawResponse;

/**
 * Sees each request on its way out and its raw response on the way back.
 */
public interface Interceptor {

    RawResponse intercept(Chain chain) throws IOException;

    interface Chain {
        Request request();

        RawResponse proceed(Request request) throws IOException;
    }
}
