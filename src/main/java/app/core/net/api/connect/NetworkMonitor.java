package app.core.net.api.connect;

import android.content.Context;

/**
 * Tells whether a network is up.
 */
public interface NetworkMonitor {

    boolean isNetworkAvailable();

    Context getContext();
}
