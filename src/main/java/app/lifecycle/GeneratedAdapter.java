package app.lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

/**
 * An adapter generated for an observer class (named Outer_Inner_LifecycleAdapter): calls the
 * observer's methods for one lifecycle event.
 */
public interface GeneratedAdapter {

    void callMethods(LifecycleOwner source, Lifecycle.Event event);
}
