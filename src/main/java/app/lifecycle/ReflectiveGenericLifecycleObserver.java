/*
 * Delivers lifecycle events to a plain object's annotated methods by reflection. For each event,
 * it asks ClassInfoRegistry for the methods of the wrapped object's class and keeps those whose
 * declared event matches. The number of parameters then chooses which invoke form to use.
 */
package app.lifecycle;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls an observer's {@code @OnLifecycleEvent} methods by reflection. A method takes no argument,
 * the owner, or (for ON_ANY) the owner and the event.
 */
public class ReflectiveGenericLifecycleObserver implements GenericLifecycleObserver {

    private final Object wrapped;

    public ReflectiveGenericLifecycleObserver(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        for (Method method : ClassInfoRegistry.instance.getMethods(wrapped.getClass())) {
            Lifecycle.Event wanted = ClassInfoRegistry.eventOf(method);
            // A method bound to ON_ANY runs on every event, next to the methods bound to that
            // exact event.
            if (wanted != event && wanted != Lifecycle.Event.ON_ANY) {
                continue;
            }
            try {
                switch (method.getParameterTypes().length) {
                    case 0:
                        method.invoke(wrapped);
                        break;
                    case 1:
                        method.invoke(wrapped, source);
                        break;
                    // Any method with two or more parameters is called with both the owner and the
                    // event.
                    default:
                        method.invoke(wrapped, source, event);
                        break;
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper, so the RuntimeException's cause is the exception
                // thrown inside the observer method.
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
