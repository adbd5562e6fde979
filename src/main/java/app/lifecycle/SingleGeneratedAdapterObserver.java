/*
 * Forwards every lifecycle event and its source owner unchanged to one GeneratedAdapter, which
 * calls the observer's methods for that event, with no filtering or reflection here.
 */
package app.lifecycle;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

/** Sends each event to the one generated adapter of an observer. */
public class SingleGeneratedAdapterObserver implements GenericLifecycleObserver {

    private final GeneratedAdapter adapter;

    public SingleGeneratedAdapterObserver(GeneratedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        adapter.callMethods(source, event);
    }
}
