package store.test;

import app.core.net.api.cookie.CookieStore;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.base.RouteTables;
import com.synovia.data.entity.UserToken;
import com.synovia.http.JsonConverter;
import com.synovia.telnevik.store.entity.ShopInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.config.AppPreferences;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.net.DefaultHttpHandler;
import app.core.net.api.HttpConfig;
import app.core.net.api.HttpKit;
import app.core.net.api.connect.NetworkMonitorImpl;
import app.store.shop.ShopInfoManager;
import backend.Backend;
import base.kit.http.client.convert.HttpResponse;
import d.j.e.http.UrlConnectionClient;
import d.j.model.ApiUrls;

/**
 * What the store part's screen tests share: a fresh stand-in backend, the app set up as App does
 * it (preferences, ARouter with its route tables, the HTTP client on the backend), a signed-in
 * account with its store loaded, and waiting for answers on the main looper.
 */
public final class StoreScreens {

    private static boolean routerReady;

    private StoreScreens() {
    }

    /** Starts a backend with the seed data and points the app's HTTP client at it. */
    public static Backend start() throws Exception {
        Backend backend = Backend.start(0, new File(Backend.defaultSeedDir()));
        Application app = app();
        HttpKit.setConfig(HttpConfig.newBuilder()
                .addBaseUrl(backend.url())
                .network(new NetworkMonitorImpl(app))
                .connectFactory(UrlConnectionClient.newBuilder().build())
                .handler(new DefaultHttpHandler())
                .converter(new JsonConverter(app))
                // the web pages (template preview) copy the client's cookies, as in App.initHttp
                .cookieStore(CookieStore.newBuilder(app).build())
                .build());
        return backend;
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
        com.synovia.base.RouterTestSupport.useApplication(app);
        // as the application sets it when it starts (fragments are made with it)
        com.synovia.base.App.sApplication = app;
        return app;
    }

    /** Logs in with the stored account (password 123456) and loads its store, as the launcher does. */
    public static ShopInfo signIn(String username) {
        AtomicReference<HttpResponse<UserToken, String>> login = new AtomicReference<>();
        HttpClient.post(ApiUrls.LOGIN).param("username", username).param("password", "123456")
                .execute(new HttpCallback<UserToken>() {
                    @Override
                    public void onResponse(HttpResponse<UserToken, String> response) {
                        login.set(response);
                    }
                });
        idleUntil(() -> login.get() != null);
        if (!login.get().isSuccess()) throw new AssertionError(login.get().getMessage());
        AppPreferences.getInstance().setUserToken(login.get().getData());

        AtomicReference<HttpResponse<ShopInfo, String>> shop = new AtomicReference<>();
        HttpClient.get(ApiUrls.SHOP_INFO).param("expand", "telnevik_shop")
                .execute(new HttpCallback<ShopInfo>() {
                    @Override
                    public void onResponse(HttpResponse<ShopInfo, String> response) {
                        shop.set(response);
                    }
                });
        idleUntil(() -> shop.get() != null);
        ShopInfoManager.getInstance().saveShopInfo(shop.get().getData());
        return shop.get().getData();
    }

    /** Runs the main looper until the condition holds (answers are delivered there). */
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

    /** Lays the list out and gives the view with the id inside the row at the position. */
    public static View rowView(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    /**
     * Taps the view as a user does. Butter Knife lets one tap through per main-looper turn with a
     * static flag it re-arms by a posted task; a test's looper may end before that task runs, so
     * the flag is re-armed here.
     */
    public static void click(View view) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** From the launcher icon: logs in as the owner and picks the telnevik home (after StartScreens.startBackend). */
    public static android.app.Activity telnevikHome() {
        android.app.Activity welcome = start.StartScreens.launch().get();
        android.content.Intent toLogin = start.StartScreens.next(welcome);
        android.app.Activity login = start.StartScreens.open(toLogin).get();
        ((android.widget.EditText) login.findViewById(com.calderio.mother.manager.R.id.edit_user_account)).setText("13800000000");
        ((android.widget.EditText) login.findViewById(com.calderio.mother.manager.R.id.edit_user_pwd)).setText("123456");
        click(login.findViewById(com.calderio.mother.manager.R.id.btn_login));
        start.StartScreens.idle();
        org.robolectric.Shadows.shadowOf(welcome).receiveResult(toLogin, android.app.Activity.RESULT_OK, null);
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        start.StartScreens.idle();
        return start.StartScreens.open(start.StartScreens.next(welcome)).get();
    }

    /** The shown view (in the root, or the newest dialog when null) with the text, or null. */
    public static View shown(View root, String text) {
        if (root == null) root = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString().trim())) return root;
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the shown text (the clickable view holding it) and lets the answers come. */
    public static void tap(View root, String text) {
        idleUntil(() -> shown(root, text) != null);
        View view = shown(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
        start.StartScreens.idle();
    }

    /** The screen the last tap started, opened. */
    public static android.app.Activity opened() {
        return start.StartScreens.open(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
    }
}
