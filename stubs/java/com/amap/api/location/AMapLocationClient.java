// Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient): AMap's service
// can't be reached here, so startLocation hands the listener the device's last known location
// from android's LocationManager (or, if it has none, a location with error code 12, "no
// location available", as AMap reports it), on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final int ERROR_NO_LOCATION = 12;

    private final Context context;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) listener.onLocationChanged(lastKnown());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation lastKnown() {
        AMapLocation result = new AMapLocation("lbs");
        Location last = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (RuntimeException e) {
            last = null;
        }
        if (last == null) {
            result.setErrorCode(ERROR_NO_LOCATION);
        } else {
            result.setLatitude(last.getLatitude());
            result.setLongitude(last.getLongitude());
        }
        return result;
    }
}
