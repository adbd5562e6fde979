package app.lifecycle;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

/** Sends each event to every generated adapter of an observer's class and its ancestors, in order. */
public class CompositeGeneratedAdaptersObserver implements GenericLifecycleObserver {

    private final GeneratedAdapter[] adapters;

    public CompositeGeneratedAdaptersObserver(GeneratedAdapter[] adapters) {
        this.adapters = adapters;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        for (GeneratedAdapter adapter : adapters) {
            adapter.callMethods(source, event);
        }
    }
}
