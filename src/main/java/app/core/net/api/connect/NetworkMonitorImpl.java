/*
 * Reports whether the active network is connected, using the system ConnectivityManager, and
 * exposes the context HttpKit uses to look up error strings.
 */
package app.core.net.api.connect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * NetworkMonitor over the ConnectivityManager.
 */
public class NetworkMonitorImpl implements NetworkMonitor {

    private final Context context;

    public NetworkMonitorImpl(Context context) {
        // Prefers the application context so that a passed-in Activity is not held, and falls back
        // to the given context when that is null.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public Context getContext() {
        return context;
    }
}
