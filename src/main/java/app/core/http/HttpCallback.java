package app.core.http;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.core.net.api.HttpKit;
import base.kit.http.client.convert.HttpResponse;

/**
 * Receives the answer of a request on the main thread. The type argument is the type the data is
 * parsed to, read from the subclass (e.g. {@code new HttpCallback<StoreInfo>(this) {...}}).
 * When created with an Activity, the answer is dropped once that Activity is finishing.
 */
public abstract class HttpCallback<S> implements HttpKit.Callback<S> {

    private final Context context;

    public HttpCallback() {
        this(null);
    }

    public HttpCallback(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public abstract void onResponse(HttpResponse<S, String> response);

    /** Whether the answer still has somewhere to go. */
    public boolean isAlive() {
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    /**
     * The type argument given to HttpCallback (or a subclass of it) by the class of this object;
     * String when none is given.
     */
    public Type getSucceedType() {
        Class<?> type = getClass();
        while (type != null && type != HttpCallback.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (argument instanceof Class || argument instanceof ParameterizedType) return argument;
            }
            type = type.getSuperclass();
        }
        return String.class;
    }
}
