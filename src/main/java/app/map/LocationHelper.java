/*
 * Wraps one AMap location client set up for high-accuracy fixes with addresses, and passes each
 * fix on to a list of listeners. The caller builds it, registers listeners with addListener, then
 * calls start. Nothing is delivered before start. destroy clears the listeners, then unregisters,
 * stops and destroys the client.
 */
package app.map;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

public class LocationHelper {

    public AMapLocationClient client;
    public List<AMapLocationListener> listeners = new ArrayList<>();

    /**
     * returnOnce picks a single fix or continuous updates. The locationListener field is already
     * set here because field initializers run before the constructor body, whatever their place in
     * the source.
     */
    public LocationHelper(Context context, boolean returnOnce) {
        client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setMockEnable(false);
        option.setOnceLocation(returnOnce);
        option.setOnceLocationLatest(true);
        // A 2000 ms gap between updates, used only in continuous mode.
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setWifiScan(true);
        option.setLocationCacheEnable(false);
        option.setHttpTimeOut(10000);
        client.setLocationOption(option);
        client.setLocationListener(locationListener);
    }

    // Forwards every location update to all registered listeners
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Iterates over a copy, so a listener that calls addListener during dispatch causes no
            // ConcurrentModificationException.
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
        }
    };

    /**
     * Listeners are cleared first, so a fix that arrives during teardown reaches no one.
     */
    public void destroy() {
        listeners.clear();
        client.unRegisterLocationListener(locationListener);
        client.stopLocation();
        client.onDestroy();
    }

    /**
     * Adding the same listener twice is ignored, so each listener gets every fix only once.
     */
    public void addListener(AMapLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        client.startLocation();
    }
}
