// Stand-in for Getui's push SDK (com.igexin.sdk.PushManager): an outside push service that can't
// be had here. It keeps the registration and the alias binding in memory so the code runs.
package com.igexin.sdk;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<?> serviceClass;
    private Class<?> intentServiceClass;
    private final Set<String> aliases = new HashSet<>();
    private boolean pushOn = true;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Class<?> service) {
        serviceClass = service;
    }

    public synchronized void registerPushIntentService(Context context, Class<?> service) {
        intentServiceClass = service;
    }

    public synchronized boolean bindAlias(Context context, String alias, String sn) {
        return aliases.add(alias);
    }

    public synchronized boolean unBindAlias(Context context, String alias, boolean isSelf, String sn) {
        return aliases.remove(alias);
    }

    public synchronized boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    public synchronized void turnOnPush(Context context) {
        pushOn = true;
    }

    /** The aliases bound so far (what the push server would address). */
    public synchronized Set<String> getBoundAliases() {
        return new HashSet<>(aliases);
    }
}
