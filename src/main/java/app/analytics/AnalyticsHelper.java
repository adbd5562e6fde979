/*
 * Thin static wrappers that forward tracking events, with or without a parameter map, to the
 * analytics SDK. It also builds a JSON string holding the device id and MAC address read from the
 * SDK's device config.
 */
package app.analytics;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.synovia.base.entity.umeng.Device;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.Map;

/**
 * A helper class to do bury point.
 */

public class AnalyticsHelper {

    public static void logEvent(Context context, String id) {
        MobclickAgent.onEvent(context, id);
    }

    public static void logEventWithParams(Context context, String id, Map<String, Object> metrics) {
        MobclickAgent.onEventObject(context, id, metrics);
    }

    public static String getDeviceInfo(Context context) {
        Device device = new Device();
        // A null context gives an empty string, and so does an exception from either lookup or the
        // serialization, so callers get JSON or "" rather than an error.
        if (context != null) {
            try {
                String deviceId = DeviceConfig.getDeviceIdForGeneral(context);
                String mac = DeviceConfig.getMac(context);
                device.setDeviceiD(deviceId);
                device.setMac(mac);
                return JSON.toJSONString(device);
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }
}
