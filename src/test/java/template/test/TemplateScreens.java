package template.test;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$templatetest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;
import store.test.StoreScreens;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the template part's screen tests share: the stand-in backend with the owner signed in
 * (StoreScreens), the template routes (the given "telnevik" table is not in the build yet), and
 * opening the screen that a screen started.
 */
public final class TemplateScreens {

    private TemplateScreens() {
    }

    public static Backend start() throws Exception {
        Backend backend = StoreScreens.start();
        StoreScreens.signIn("owner");
        loadRoutes();
        return backend;
    }

    /** Puts the template routes straight into ARouter's route map (no group index is touched). */
    @SuppressWarnings("unchecked")
    static void loadRoutes() throws ReflectiveOperationException {
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        new ARouter$$Group$$templatetest().loadInto((Map<String, RouteMeta>) routes.get(null));
    }

    /**
     * Clicks a view as a user does. Butter Knife's click listeners take one click until a posted
     * runnable enables them again; one posted by an earlier test never runs, so it is enabled here.
     */
    public static void click(View view) {
        ShadowLooper.idleMainLooper();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    public static void idleUntil(BooleanSupplier condition) {
        StoreScreens.idleUntil(condition);
    }

    /** The screen the app started last (through ARouter, without a result). */
    public static <T extends Activity> T opened(Class<T> type) {
        Intent intent = shadowOf(StoreScreens.app()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return open(type, intent);
    }

    /** Waits for the given screen to start the type for a result (Robolectric lists every start there). */
    public static <T extends Activity> T openedFor(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            for (ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult(); started != null;
                 started = shadowOf(from).getNextStartedActivityForResult()) {
                if (type.getName().equals(started.intent.getComponent().getClassName())) found[0] = started.intent;
            }
            return found[0] != null;
        });
        return open(type, found[0]);
    }

    /** Hands the finished screen's result to the screen that opened it for requestCode. */
    public static void deliverResult(Activity from, Activity to, int requestCode) {
        try {
            java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            result.setAccessible(true);
            result.invoke(to, requestCode, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
