/*
 * Turns an arbitrary observer object into a GenericLifecycleObserver. Objects that already
 * implement a known observer interface are wrapped or passed through. Other objects are classified
 * per class as reflective (1) or generated-adapter (2) by computeObserverType. It looks for a
 * generated adapter class, then for recorded callback info, then merges the results of the
 * superclass and the observer interfaces. Results are cached in the two static maps, the type in
 * typeCounts and the constructors in adapterConstructors, so each class is inspected only once.
 */
package app.lifecycle;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.LifecycleObserver;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * LifecycleObserver创建工厂
 * <p>
 * 回调类型：1 表示反射回调，2 表示使用生成的LifecycleAdapter
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class LifecycleObserverFactory {

    /**
     * Cache from class to observer type, filled by getObserverType.
     */
    public static Map<Class, Integer> typeCounts = new HashMap<>();
    /**
     * For each type-2 class, holds the adapter constructors to invoke; each takes the observed
     * object as its only argument.
     */
    public static Map<Class, List<Constructor<? extends GeneratedAdapter>>> adapterConstructors = new HashMap<>();

    @NonNull
    public static GenericLifecycleObserver observerFor(Object object) {
        // FullLifecycleObserver is checked first, so an object implementing both interfaces is
        // wrapped rather than returned as is.
        if (object instanceof FullLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) object);
        }
        if (object instanceof GenericLifecycleObserver) {
            return (GenericLifecycleObserver) object;
        }

        final Class<?> klass = object.getClass();
        int type = getObserverType(klass);
        if (type == 2) {
            // Every path in computeObserverType that returns 2 stores a list here first, so this
            // lookup finds an entry.
            List<Constructor<? extends GeneratedAdapter>> constructors = adapterConstructors.get(klass);
            // A single adapter needs no composite wrapper; this covers a class with its own
            // generated adapter or one that inherits exactly one.
            if (constructors.size() == 1) {
                GeneratedAdapter generatedAdapter = createGeneratedAdapter(constructors.get(0), object);
                return new SingleGeneratedAdapterObserver(generatedAdapter);
            }
            GeneratedAdapter[] adapters = new GeneratedAdapter[constructors.size()];
            for (int i = 0; i < constructors.size(); i++) {
                adapters[i] = createGeneratedAdapter(constructors.get(i), object);
            }
            // Several adapters arise when the superclass and the observer interfaces each
            // contribute one; all are built against the same object.
            return new CompositeGeneratedAdaptersObserver(adapters);
        }
        return new ReflectiveGenericLifecycleObserver(object);
    }

    public static int getObserverType(Class<?> klass) {
        // A cached type is returned straight away, which also lets the recursion over superclasses
        // and interfaces reuse earlier answers.
        if (typeCounts.containsKey(klass)) {
            return typeCounts.get(klass);
        }
        int type = computeObserverType(klass);
        typeCounts.put(klass, type);
        return type;
    }

    public static boolean isLifecycleObserverClass(Class<?> klass) {
        return klass != null && LifecycleObserver.class.isAssignableFrom(klass);
    }

    public static int computeObserverType(Class<?> klass) {
        // Anonymous and local classes have no canonical name, so no adapter name can be built and
        // reflection is used instead.
        if (klass.getCanonicalName() == null) {
            return 1;
        }

        // 查找对应的LifecycleAdapter并保存相关信息
        Constructor<? extends GeneratedAdapter> constructor = findAdapterConstructor(klass);
        if (constructor != null) {
            adapterConstructors.put(klass, Collections.<Constructor<? extends GeneratedAdapter>>singletonList(constructor));
            return 2;
        }

        // 检查是否存在对应的Callback
        boolean hasLifecycleCallbacks = ClassInfoRegistry.instance.hasClassInfo(klass);
        // A positive answer here means type 1, without looking at parents.
        if (hasLifecycleCallbacks) {
            return 1;
        }

        List<Constructor<? extends GeneratedAdapter>> interfaceConstructors = null;

        // 检查父类
        Class<?> superclass = klass.getSuperclass();
        if (isLifecycleObserverClass(superclass)) {
            int superclassType = getObserverType(superclass);
            if (superclassType == 1) {
                return 1;
            }
            // Copied into a new list, so appending interface constructors never changes the
            // superclass's cached list.
            interfaceConstructors = new ArrayList<>(adapterConstructors.get(superclass));
        }

        // 检查实现的所有接口
        for (Class<?> intrface : klass.getInterfaces()) {
            if (!isLifecycleObserverClass(intrface)) {
                continue;
            }
            int superinterfaceType = getObserverType(intrface);
            // A single reflective observer interface makes the whole class reflective.
            if (superinterfaceType == 1) {
                return 1;
            }
            // 这里需先准备好interfaceConstructors，防止为null值
            if (interfaceConstructors == null) {
                interfaceConstructors = new ArrayList<>();
            }
            interfaceConstructors.addAll(adapterConstructors.get(intrface));
        }
        // This is non-null only when some observer superclass or interface had adapters; the
        // merged list then becomes this class's entry.
        if (interfaceConstructors != null) {
            adapterConstructors.put(klass, interfaceConstructors);
            return 2;
        }
        // With no adapter of its own and no observer parents, the class falls back to reflection.
        return 1;
    }

    public static GeneratedAdapter createGeneratedAdapter(Constructor<? extends GeneratedAdapter> constructor, Object object) {
        try {
            // The adapter constructor receives the observer object; any reflective failure is
            // rethrown unchecked.
            return constructor.newInstance(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public static Constructor<? extends GeneratedAdapter> findAdapterConstructor(Class<?> klass) {
        try {
            Package aPackage = klass.getPackage();
            String name = klass.getCanonicalName();
            // For com.example.Outer.Inner, the package com.example is stripped along with its dot,
            // leaving Outer.Inner; a class with no package keeps its full name.
            final String packageName = aPackage != null ? aPackage.getName() : "";
            if (!packageName.isEmpty()) {
                name = name.substring(packageName.length() + 1);
            }
            String adapterName = adapterClassName(name);
            if (!packageName.isEmpty()) {
                adapterName = packageName + "." + adapterName;
            }
            // A missing adapter class returns null below, but an adapter class without a
            // constructor taking klass is thrown as an error.
            Constructor<? extends GeneratedAdapter> constructor = (Constructor<? extends GeneratedAdapter>) //
                    Class.forName(adapterName).getDeclaredConstructor(klass);
            if (!constructor.isAccessible()) {
                // Lets createGeneratedAdapter invoke a non-public constructor later.
                constructor.setAccessible(true);
            }
            return constructor;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    public static String adapterClassName(String className) {
        // For example, Outer.Inner becomes Outer_Inner_LifecycleAdapter, and the caller then puts
        // com.example. back in front.
        return className.replace(".", "_") + "_LifecycleAdapter";
    }
}
