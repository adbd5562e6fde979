/*
 * Finds the OnLifecycleEvent methods of a class and its superclasses and caches them per class, so
 * reflection runs once per class. getMethods walks from the class up to Object and skips ancestor
 * methods that a subclass method already overrides. hasClassInfo looks only at the class's own
 * declarations, and eventOf reads the event from a method that getMethods found.
 */
package app.lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Per class, the methods marked {@link OnLifecycleEvent} (its own and its ancestors'), found once
 * by reflection and kept.
 */
public class ClassInfoRegistry {

    public static final ClassInfoRegistry instance = new ClassInfoRegistry();

    private final Map<Class<?>, List<Method>> methods = new HashMap<>();

    /** True when the class itself declares a method marked {@link OnLifecycleEvent}. */
    public boolean hasClassInfo(Class<?> klass) {
        for (Method method : klass.getDeclaredMethods()) {
            if (method.getAnnotation(OnLifecycleEvent.class) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Synchronized because the cache map is shared. Later calls for the same class return the same
     * list instance.
     */
    public synchronized List<Method> getMethods(Class<?> klass) {
        List<Method> list = methods.get(klass);
        if (list == null) {
            list = new ArrayList<>();
            // Subclass methods are collected before their ancestors', which lets overridden() drop
            // the ancestor's version. If Child.onStart() and Parent.onStart() are both annotated,
            // only Child's is kept.
            for (Class<?> c = klass; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.getAnnotation(OnLifecycleEvent.class) != null && !overridden(list, method)) {
                        // Lets private and package-private methods be invoked later.
                        method.setAccessible(true);
                        list.add(method);
                    }
                }
            }
            methods.put(klass, list);
        }
        return list;
    }

    private static boolean overridden(List<Method> list, Method method) {
        // Private and static methods never count as overriding or overridden, so each annotated
        // private method is kept even when a subclass declares one with the same signature.
        int skip = Modifier.PRIVATE | Modifier.STATIC;
        if ((method.getModifiers() & skip) != 0) {
            return false;
        }
        for (Method m : list) {
            if ((m.getModifiers() & skip) == 0 && m.getName().equals(method.getName())
                    && Arrays.equals(m.getParameterTypes(), method.getParameterTypes())) {
                return true;
            }
        }
        return false;
    }

    /** The event the method listens to. */
    public static Lifecycle.Event eventOf(Method method) {
        // Expects a method from getMethods, all of which carry the annotation.
        return method.getAnnotation(OnLifecycleEvent.class).value();
    }
}
