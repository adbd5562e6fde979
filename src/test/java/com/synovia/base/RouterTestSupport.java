package com.synovia.base;

import android.app.Application;

import java.lang.reflect.Field;

/**
 * ARouter keeps the Application it was first initialised with in a static field, and Robolectric
 * gives each test a new Application in the same class loader: a test that navigates points ARouter
 * at its own Application first, so the started activities are seen by that test.
 */
public final class RouterTestSupport {

    private RouterTestSupport() {
    }

    public static void useApplication(Application app) {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
