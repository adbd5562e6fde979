package com.synovia.base;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * ARouter's route tables, registered by class name before ARouter.init, the way the
 * arouter-register plugin does in a device build. Without it ARouter finds its tables by scanning
 * the app's dex files, which a JVM host (Robolectric) has none of; on a device the scan finds the
 * same tables again. A table whose class is not in the build is skipped.
 */
public final class RouteTables {

    /**
     * ARouter's own tables (interceptor and autowired services), then one root per group;
     * telnevikmanager comes after telnevik, so the "telnevik" group loads both telnevik tables.
     */
    public static final String[] TABLES = {
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
            "ARouter$$Providers$$telnevik", "ARouter$$Root$$telnevik", "ARouter$$Root$$telnevikmanager",
            "ARouter$$Root$$app", "ARouter$$Root$$address", "ARouter$$Root$$editor"};

    private RouteTables() {
    }

    public static void register(String... tables) {
        for (String table : tables) {
            String className = "com.alibaba.android.arouter.routes." + table;
            try {
                Class.forName(className);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
                register.setAccessible(true);
                register.invoke(null, className);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ARouter can't register " + className, e);
            }
        }
    }
}
