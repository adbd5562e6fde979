package com.synovia.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * ARouter finds no dex files under Robolectric: the tables registered by RouteTables (as
 * App.initRouter does before ARouter.init) are what makes build(path).navigation() work. Without
 * them ARouter's own interceptor service is missing and navigation throws.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RouteTablesTest {
    @Test
    public void navigationStartsTheRoutedActivity() {
        Application app = RuntimeEnvironment.getApplication();
        RouteTables.register(RouteTables.TABLES);
        RouteTables.register("ARouter$$Root$$routetest");
        ARouter.init(app);
        RouterTestSupport.useApplication(app);

        ARouter.getInstance().build("/routetest/simple").navigation(app);
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("app.ui.SimpleActivity", started.getComponent().getClassName());
    }
}
