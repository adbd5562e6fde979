package com.synovia.telnevik.transaction;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.base.RouteTables;
import com.synovia.http.JsonConverter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.Callable;

import app.config.AppPreferences;
import app.core.net.api.HttpConfig;
import app.core.net.api.HttpKit;
import app.core.net.api.connect.NetworkMonitorImpl;
import backend.Backend;
import com.alibaba.fastjson.JSONObject;
import d.j.e.http.UrlConnectionClient;

import static org.junit.Assert.fail;

/**
 * The transaction screens' tests: the stand-in backend started with its seed data, the app's
 * HTTP client pointed at it with the token of the signed-in shop owner, and the router ready.
 */
public final class TransactionBackend {

    public static Backend backend;

    private TransactionBackend() {
    }

    /** A fresh backend (fresh seed data) for a test class. */
    public static Backend start() throws Exception {
        backend = Backend.start(0, new File(Backend.defaultSeedDir()));
        return backend;
    }

    /** Signs the owner in and sets up HTTP, preferences and the router for this test. */
    public static void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        JSONObject owner = backend.store().findBy("accounts", "username", "owner");
        final String token = backend.signIn(owner);
        HttpKit.setConfig(HttpConfig.newBuilder()
                .addBaseUrl(backend.url())
                .network(new NetworkMonitorImpl(app))
                .connectFactory(UrlConnectionClient.newBuilder().build())
                .handler(request -> request.setHeader("Authorization", "Bearer " + token))
                .converter(new JsonConverter(app))
                .build());
        AppPreferences.appContext = app;
        AppPreferences.instance = null;
        RouteTables.register(RouteTables.TABLES);
        if (!hasClass("com.alibaba.android.arouter.routes.ARouter$$Group$$telnevik")) {
            RouteTables.register("ARouter$$Root$$transactiontest");
        }
        ARouter.init(app);
        com.synovia.base.RouterTestSupport.useApplication(app);
        com.synovia.base.App.sApplication = app;
    }

    /** Runs the main looper until the condition holds (the answers come from a worker thread). */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                if (Boolean.TRUE.equals(condition.call())) return;
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the answers of requests already sent arrive. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Presses the confirm button of the dialog shown last. */
    public static void confirmDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lays a list out on a phone-sized screen so its rows exist. */
    public static android.support.v7.widget.RecyclerView layout(android.support.v7.widget.RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
