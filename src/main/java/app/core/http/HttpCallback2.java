package app.core.http;

import android.content.Context;

/**
 * Same as HttpCallback (callers name both).
 */
public abstract class HttpCallback2<S> extends HttpCallback<S> {

    public HttpCallback2() {
        super();
    }

    public HttpCallback2(Context context) {
        super(context);
    }
}
