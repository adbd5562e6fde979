/*
 * Bridges the lifecycle's generic event callback to a FullLifecycleObserver: onStateChanged
 * switches on the event and calls the one matching method, passing the owner that sent the event.
 */
package app.lifecycle;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

/** Turns each event into the matching method of a {@link FullLifecycleObserver}. */
public class FullLifecycleObserverAdapter implements GenericLifecycleObserver {

    private final FullLifecycleObserver observer;

    public FullLifecycleObserverAdapter(FullLifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                observer.onCreate(source);
                break;
            case ON_START:
                observer.onStart(source);
                break;
            case ON_RESUME:
                observer.onResume(source);
                break;
            case ON_PAUSE:
                observer.onPause(source);
                break;
            case ON_STOP:
                observer.onStop(source);
                break;
            case ON_DESTROY:
                observer.onDestroy(source);
                break;
            // ON_ANY lands here and calls nothing, because FullLifecycleObserver has no method for
            // it.
            default:
                break;
        }
    }
}
