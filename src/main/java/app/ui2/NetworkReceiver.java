/*
 * Connectivity broadcast receiver keyed by listener. register creates one receiver per listener
 * and records it in a static map, while unregister removes and unregisters it. On each broadcast
 * the listener is called only when the network monitor reports a network available, so losses of
 * connection are not passed on.
 */
package app.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.core.net.api.connect.NetworkMonitor;
import app.core.net.api.connect.NetworkMonitorImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public class NetworkReceiver extends BroadcastReceiver {

    public interface Listener {

        void onConnectivityChanged();
    }

    public static Map<Listener, NetworkReceiver> receivers = new LinkedHashMap<>();

    public NetworkMonitor monitor;
    public Listener listener;

    public static void register(Context context, Listener listener) {
        // A listener already in the map is not registered again. unregister must get the same
        // context used for register, since the receiver is unregistered from the context passed
        // in.
        if (!receivers.containsKey(listener)) {
            NetworkReceiver receiver = new NetworkReceiver(context, listener);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(receiver, intentFilter);
            receivers.put(listener, receiver);
        }
    }

    public static void unregister(Context context, Listener listener) {
        if (receivers.containsKey(listener)) {
            context.unregisterReceiver(receivers.remove(listener));
        }
    }

    public NetworkReceiver(Context context, Listener listener) {
        this.listener = listener;
        this.monitor = new NetworkMonitorImpl(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (monitor.isNetworkAvailable()) {
            listener.onConnectivityChanged();
        }
    }
}
