package gift.test;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$gifttest;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import store.test.StoreScreens;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the gift-lottery part's screen tests share: the stand-in backend with the owner signed in
 * (StoreScreens), the part's routes (the given "telnevik" table is not in the build yet), opening
 * the screen a screen started, and reading what the backend holds.
 */
public final class GiftScreens {

    private GiftScreens() {
    }

    public static Backend start() throws Exception {
        Backend backend = StoreScreens.start();
        StoreScreens.signIn("owner");
        loadRoutes();
        return backend;
    }

    /** Puts the part's routes straight into ARouter's route map (no group index is touched). */
    @SuppressWarnings("unchecked")
    static void loadRoutes() throws ReflectiveOperationException {
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        new ARouter$$Group$$gifttest().loadInto((Map<String, RouteMeta>) routes.get(null));
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(StoreScreens.app(), type));
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        if (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent.getComponent() + ", not " + type.getName());
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Waits for the screen to start the type for a result, and opens it. */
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

    /** The screen the app started last without a result. */
    public static <T extends Activity> T opened(Class<T> type) {
        Intent[] found = new Intent[1];
        idleUntil(() -> (found[0] = shadowOf(StoreScreens.app()).getNextStartedActivity()) != null);
        assertNotNull(found[0]);
        return open(type, found[0]);
    }

    /** The telnevik home of the signed-in owner (store 1 a partner: the home loads it on resume), on its campaign tab. */
    public static Activity campaignTab(Backend backend) {
        backend.store().find("stores", "1").put("is_partner", 1);
        Activity home = open(com.synovia.telnevik.launcher.LauncherActivity.class);
        click(home.findViewById(com.calderio.mother.manager.R.id.layout_activity));
        return home;
    }

    /** Taps the view and opens the screen of the type that the tap started (earlier starts are passed over). */
    public static <T extends Activity> T tapOpens(View view, Class<T> type) {
        while (shadowOf(StoreScreens.app()).getNextStartedActivity() != null) ;
        click(view);
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            for (Intent next; (next = shadowOf(StoreScreens.app()).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return open(type, found[0]);
    }

    /** The shown list row that holds the text, as a user finds what he taps. */
    public static View rowOf(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            View row = root;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            if (row.getParent() instanceof RecyclerView) return row;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = rowOf(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Hands the finished screen's result back to the screen that asked for it with the code. */
    public static void returnResult(Activity from, Activity to, int requestCode) {
        try {
            java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            result.setAccessible(true);
            result.invoke(to, requestCode, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        idle();
    }

    public static void idle() {
        StoreScreens.idleUntil(() -> true);
    }

    public static void idleUntil(BooleanSupplier condition) {
        StoreScreens.idleUntil(condition);
    }

    public static void click(View view) {
        StoreScreens.click(view);
        idle();
    }

    /** Presses a button of the latest dialog (the framework's or the support library's). */
    public static void pressDialogButton(int which) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        }
        idle();
    }

    public static View row(RecyclerView list, int position, int id) {
        return StoreScreens.rowView(list, position, id);
    }

    /** The item the backend holds. */
    public static JSONObject held(Backend backend, String collection, String id) {
        return backend.store().find(collection, id);
    }
}
