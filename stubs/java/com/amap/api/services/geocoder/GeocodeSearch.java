// Stand-in for AMap's GeocodeSearch.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for AMap's GeocodeSearch (AMap's geocoding service can't be reached here).
 * getFromLocationAsyn answers on the main thread with success and the nearest address added with
 * addAddress within the query's radius, else an address with empty fields.
 */
public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private static final Map<LatLonPoint, RegeocodeAddress> KNOWN = new LinkedHashMap<>();

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    /** Adds an address the stand-in can find at a point. */
    public static synchronized void addAddress(LatLonPoint point, RegeocodeAddress address) {
        KNOWN.put(point, address);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Looks only at points added with addAddress, taking the nearest within the query's radius,
     * and ignores the query's coordinate type. AMap's GeocodeSearch asks its servers instead and
     * can throw an AMapException.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        RegeocodeAddress best = new RegeocodeAddress();
        double bestMetres = query.getRadius();
        synchronized (GeocodeSearch.class) {
            for (Map.Entry<LatLonPoint, RegeocodeAddress> e : KNOWN.entrySet()) {
                double d = metres(query.getPoint(), e.getKey());
                if (d <= bestMetres) {
                    bestMetres = d;
                    best = e.getValue();
                }
            }
        }
        return best;
    }

    /**
     * Always reports success here, while AMap's service can report an error code.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeResult result = new RegeocodeResult(query, getFromLocation(query));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static double metres(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000d * Math.asin(Math.sqrt(h));
    }

    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
