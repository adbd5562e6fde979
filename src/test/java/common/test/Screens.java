package common.test;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.base.RouteTables;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.config.AppPreferences;

/**
 * What the common screens' tests share: the app set up as App does it (preferences, ARouter with
 * its route tables), waiting for background work, and tapping a list row as a user does.
 */
public final class Screens {

    private static boolean routerReady;

    private Screens() {
    }

    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        if (AppPreferences.appContext == null) {
            AppPreferences.init(app);
        }
        if (!routerReady) {
            RouteTables.register(RouteTables.TABLES);
            ARouter.init(app);
            routerReady = true;
        }
        // ARouter keeps the application of its first init; each test has a new one.
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                    .getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // as the application sets it when it starts (the upload's OSS client is made with it)
        com.synovia.base.App.sApplication = app;
        return app;
    }

    /**
     * Points the app's HTTP client at the started stand-in backend, signed in as the store owner
     * (seed account 1).
     */
    public static void signedIn(backend.Backend backend) {
        Application application = app();
        final String token = backend.signIn(backend.store().find("accounts", "1"));
        app.core.net.api.HttpKit.setConfig(app.core.net.api.HttpConfig.newBuilder()
                .addBaseUrl(backend.url())
                .network(new app.core.net.api.connect.NetworkMonitorImpl(application))
                .connectFactory(d.j.e.http.UrlConnectionClient.newBuilder().build())
                .handler(request -> request.setHeader("Authorization", "Bearer " + token))
                .converter(new com.synovia.http.JsonConverter(application))
                .build());
    }

    /** Runs the main looper until the condition holds (background tasks post their results there). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lays the list out and taps the row at the position. */
    public static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
    }
}
