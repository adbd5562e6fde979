// Stand-in for AMap's geocoder (com.amap.api.services.geocoder.GeocodeSearch): AMap's service can't
// be reached here. getFromLocationAsyn answers on the main thread with the address added with
// addAddress that lies nearest the point within the query's radius (metres); with none in reach,
// an address whose text is the point's coordinates.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private static final List<LatLonPoint> POINTS = new ArrayList<>();
    private static final List<RegeocodeAddress> ADDRESSES = new ArrayList<>();

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    /** Adds an address the stand-in geocoder can find at the point. */
    public static synchronized void addAddress(LatLonPoint point, RegeocodeAddress address) {
        POINTS.add(point);
        ADDRESSES.add(address);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeResult result = new RegeocodeResult(query, find(query));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static synchronized RegeocodeAddress find(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        RegeocodeAddress best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < POINTS.size(); i++) {
            double d = distance(p, POINTS.get(i));
            if (d <= query.getRadius() && d < bestDistance) {
                bestDistance = d;
                best = ADDRESSES.get(i);
            }
        }
        if (best == null) {
            best = new RegeocodeAddress();
            best.setFormatAddress(String.format(Locale.US, "%.6f,%.6f", p.getLatitude(), p.getLongitude()));
        }
        return best;
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
