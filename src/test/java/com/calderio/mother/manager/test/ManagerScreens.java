package com.calderio.mother.manager.test;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.cache.AppCache;
import com.calderio.mother.manager.base.entity.UserAccount;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.base.RouteTables;
import com.synovia.base.RouterTestSupport;
import com.synovia.data.entity.UserToken;
import com.synovia.http.JsonConverter;
import com.yanzhenjie.nohttp.RequestMethod;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.config.AppDirectories;
import app.config.AppPreferences;
import app.core.net.DefaultHttpHandler;
import app.core.net.api.HttpConfig;
import app.core.net.api.HttpKit;
import app.core.net.api.connect.NetworkMonitorImpl;
import backend.Backend;
import d.j.e.http.UrlConnectionClient;
import d.j.model.ApiUrls;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the manager-app screen tests share: a fresh stand-in backend, the app set up as App does
 * it (preferences, ARouter with its route tables, the HTTP client on the backend), a signed-in
 * account with its store in the session (as the launcher loads it), opening a screen by its
 * route, and waiting for answers on the main looper.
 */
public final class ManagerScreens {

    private static boolean routerReady;

    private ManagerScreens() {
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
                .build());
        return backend;
    }

    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        if (AppPreferences.appContext == null) {
            AppPreferences.init(app);
        }
        if (AppDirectories.appContext == null) {
            AppDirectories.init(app);
        }
        if (!routerReady) {
            RouteTables.register(RouteTables.TABLES);
            ARouter.init(app);
            routerReady = true;
        }
        RouterTestSupport.useApplication(app);
        // as the application sets it when it starts (the upload's OSS client is made with it)
        com.synovia.base.App.sApplication = app;
        // Butter Knife lets one click through until the main looper runs again; a test that ended
        // before that would leave every later click dropped.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return app;
    }

    /** Logs in with the stored account (password 123456) and loads its store into the session. */
    public static StoreInfo signIn(String username) {
        HttpRequest<UserToken> login = new HttpRequest<>(ApiUrls.LOGIN, RequestMethod.POST, UserToken.class);
        login.add("username", username).add("password", "123456");
        UserToken token = send(login);
        UserAccount account = new UserAccount();
        AppPreferences.getInstance().setUserToken(token);
        AppCache.getInstance().save(token, account);
        HttpRequest<StoreInfo> store = new HttpRequest<>(ApiUrls.STORE_INFO, RequestMethod.GET, StoreInfo.class);
        StoreInfo storeInfo = send(store);
        SessionManager.getInstance().setStoreInfo(storeInfo);
        return storeInfo;
    }

    /** Sends the request and waits for its data; a failed answer fails the test. */
    public static <T> T send(HttpRequest<T> request) {
        AtomicReference<HttpResponse<T>> answer = new AtomicReference<>();
        request.execute(new HttpCallback<T>() {
            @Override
            public void onResponse(HttpResponse<T> response) {
                answer.set(response);
            }
        });
        idleUntil(() -> answer.get() != null);
        if (!answer.get().isSuccess()) throw new AssertionError(answer.get().getMessage());
        return answer.get().get();
    }

    /** Navigates to the route as the app does and starts the activity it opened. */
    public static <T extends Activity> T open(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation();
        return started(type);
    }

    /** Starts (set up and resumed) the activity the app asked to start last, which must be of the type. */
    public static <T extends Activity> T started(Class<T> type) {
        ShadowLooper.idleMainLooper();
        return start(shadowOf(app()).getNextStartedActivity(), type);
    }

    /** Starts the activity that the screen (or one of its fragments) asked to start last. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        ShadowLooper.idleMainLooper();
        return start(shadowOf(from).getNextStartedActivity(), type);
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        if (intent == null) throw new AssertionError("nothing was started");
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view as a user would (Butter Knife's debouncing lets the next click through once the looper ran). */
    public static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the menu item of the screen's toolbar (where the screens keep their menus). */
    public static void menu(Activity screen, int itemId) {
        ShadowLooper.idleMainLooper();
        android.support.v7.widget.Toolbar toolbar = screen.findViewById(com.calderio.mother.manager.R.id.toolbar);
        if (toolbar.getMenu().findItem(itemId) == null) throw new AssertionError("no menu item " + itemId);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        ShadowLooper.idleMainLooper();
    }

    /** Presses the positive (which: DialogInterface.BUTTON_POSITIVE) or another button of the latest dialog. */
    public static void pressDialogButton(int which) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Picks an item of the latest list dialog. */
    public static void pressDialogItem(int position) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.app.AlertDialog) {
            shadowOf((android.app.AlertDialog) dialog).clickOnItem(position);
        } else {
            android.widget.ListView items = ((android.support.v7.app.AlertDialog) dialog).getListView();
            items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The row view the list's adapter makes for the position (created and bound as the list would). */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter instanceof com.yanzhenjie.recyclerview.swipe.SwipeAdapterWrapper) {
            adapter = ((com.yanzhenjie.recyclerview.swipe.SwipeAdapterWrapper) adapter).getOriginAdapter();
        }
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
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

    /** Lets pending answers arrive for a while (for checking that nothing changed). */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
