/*
 * Application delegate that Tinker loads in place of the real Application. It keeps static handles
 * to itself and the host Application, and sets up MultiDex and Tinker patching when the base
 * context attaches. In onCreate it starts leak detection, crash reporting tagged with the install
 * channel, preferences and directories, the album picker, routing and push. It then registers on
 * the default EventBus so that sign-in and sign-out events bind or unbind the user's push alias.
 * initHttp and initUmeng set up the HTTP layer and analytics as separate steps.
 */
package com.synovia.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.synovia.http.JsonConverter;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.ApplicationLike;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.config.AppDirectories;
import app.config.AppPreferences;
import app.core.net.DefaultHttpHandler;
import app.core.net.api.HttpConfig;
import app.core.net.api.HttpKit;
import app.core.net.api.cache.disk.DiskCacheStore;
import app.core.net.api.connect.NetworkMonitorImpl;
import app.core.net.api.connect.log.LogInterceptor;
import app.core.net.api.cookie.CookieStore;
import app.core.net.api.host.Hosts;
import d.j.e.http.UrlConnectionClient;
import app.ui.AppUtils;
import app.ui.ValueHolder;
import app.ui2.ImageLoader;
import app.push.PushHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meituan.android.walle.WalleChannelReader;
import com.squareup.leakcanary.LeakCanary;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 应用程序.
 * <p>
 * 由 {@link AppWrapper} 通过 Tinker 加载。
 * </p>
 */
public class App extends ApplicationLike {

    /**
     * One client shared across the process: initHttp wraps this same instance in its connection
     * factory and getOkHttpClient returns it, so both paths share its connection pool.
     */
    public final static OkHttpClient OK_HTTP_CLIENT = new OkHttpClient();
    /** Application. */
    public static Application sApplication;
    /**
     * Both statics are assigned in the constructor, so get() and getContext() return null until
     * Tinker has built this delegate.
     */
    public static App sApp;

    public static App get() {
        return sApp;
    }

    public static Application getContext() {
        return sApplication;
    }

    public OkHttpClient getOkHttpClient() {
        return OK_HTTP_CLIENT;
    }

    /**
     * Builds one HttpConfig and installs it globally through HttpKit.setConfig. Requests get the
     * two base URLs, four fixed headers and 30-second connect and read timeouts. The cache store
     * uses AppDirectories' httpCacheDir, so AppDirectories.init (done in onCreate) must have run
     * first. The network monitor, converter and cookie store use the host Application from
     * getContext.
     */
    public void initHttp() {
        HttpConfig.Builder configBuilder = HttpConfig.newBuilder();
        configBuilder.addBaseUrl(Hosts.baseUrl);
        configBuilder.addBaseUrl(Hosts.baseUrlMtop);

        configBuilder.addHeader("Client-Version", "4.4.40");
        configBuilder.addHeader("Client-Type", "Android");
        configBuilder.addHeader("Android-Version", Build.VERSION.RELEASE);
        configBuilder.addHeader("Source", "sellerapp");
        configBuilder.connectionTimeout(30, TimeUnit.SECONDS);
        configBuilder.readTimeout(30, TimeUnit.SECONDS);
        configBuilder.network(new NetworkMonitorImpl(getContext()));
        configBuilder.connectFactory(UrlConnectionClient.newBuilder().setClient(OK_HTTP_CLIENT).build());
        configBuilder.handler(new DefaultHttpHandler());
        configBuilder.addInterceptor(new LogInterceptor("MMB", false));
        configBuilder.converter(new JsonConverter(getContext()));
        configBuilder.cacheStore(DiskCacheStore.newBuilder(new java.io.File(AppDirectories.getInstance().httpCacheDir)).build());
        configBuilder.cookieStore(CookieStore.newBuilder(getContext()).build());

        HttpKit.setConfig(configBuilder.build());
    }

    /**
     * A missing channel falls back to "main": a null or empty value from WalleChannelReader
     * becomes "main" before UMConfigure.init receives it.
     */
    private void initUmeng() {
        String channel = WalleChannelReader.getChannel(getContext());
        if (TextUtils.isEmpty(channel)) channel = "main";

        UMConfigure.init(getContext(), "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
        UMConfigure.setLogEnabled(false);
    }

    private void initAlbum() {
        AlbumConfig.Builder builder = AlbumConfig.newBuilder(getContext());
        builder.setAlbumLoader(new ImageLoader());
        builder.setLocale(Locale.CHINA);
        Album.initialize(builder.build());
    }

    /**
     * Route tables are registered before ARouter.init, so the router starts with them available.
     */
    private void initRouter() {
        RouteTables.register(RouteTables.TABLES);
        ARouter.init(getContext());
    }

    /**
     * The helper is initialized before push is enabled; onSignIn and PushIntentService later bind
     * aliases through this same singleton.
     */
    private void initPush() {
        PushHelper.getInstance().init(getContext());
        PushHelper.getInstance().enablePush(getContext());
    }

    public App(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
        sApp = this;
        sApplication = application;
    }

    /**
     * @see Application#attachBaseContext(Context)
     */
    @Override
    public void onBaseContextAttached(Context base) {
        // MultiDex is installed before Tinker so that classes in secondary dex files can be loaded
        // during Tinker setup on devices without native multidex support.
        super.onBaseContextAttached(base);
        MultiDex.install(base);

        Beta.installTinker(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        LeakCanary.install(getContext());

        // Uses the same "main" fallback as initUmeng; the channel is set before Bugly.init so
        // reports carry it.
        String channel = WalleChannelReader.getChannel(getContext());
        if (TextUtils.isEmpty(channel)) channel = "main";
        Bugly.setAppChannel(getContext(), channel);//渠道标志
        Bugly.init(getContext(), "YOUR_BUGLY_APP_ID", false);

        // Preferences and directories come before the later steps and before the EventBus handlers
        // that read AppPreferences.
        AppPreferences.init(getContext());
        AppDirectories.init(getContext());

        initAlbum();
        initRouter();
        initPush();

        // Registered last, so onSignIn and onSignOut only run after preferences and PushHelper are
        // initialized.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread for each posted AppUtils event. It binds the stored user id as the
     * push alias only when a user is signed in; otherwise it does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignIn(AppUtils event) {
        if (AppPreferences.getInstance().isUserSigned()) {
            String userId = AppPreferences.getInstance().getUserToken().getUserId();
            PushHelper.getInstance().bindAlias(getContext(), userId);
        }
    }

    /**
     * The holder's value is used as the alias to unbind, so whoever posts it must put the
     * signed-out user's id in it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignOut(ValueHolder holder) {
        PushHelper.getInstance().unbindAlias(getContext(), holder.getValue());
    }
}
