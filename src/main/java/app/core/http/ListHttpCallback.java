package app.core.http;

import android.content.Context;

/**
 * Same as HttpCallback, named by list screens (the type argument is the list wrapper).
 */
public abstract class ListHttpCallback<S> extends HttpCallback<S> {

    public ListHttpCallback() {
        super();
    }

    public ListHttpCallback(Context context) {
        super(context);
    }
}
