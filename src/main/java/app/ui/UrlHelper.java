/*
 * Builds app URLs and HTML from ApiConfig's BASE_URL. It also makes AMap marker links and a full
 * HTML page around a body fragment.
 */
package app.ui;

import android.content.Context;

import com.calderio.mother.manager.R;

import app.net.ApiConfig;
import app.util.UrlUtil;

public abstract class UrlHelper extends ApiConfig {

    private static final String areaUrl = BASE_URL + "/v1/area";

    public static final String userBaseUrl = BASE_URL + "/v1/user/base";

    /**
     * Latitude goes first in position; for example, lat "39.9" and lng "116.4" give
     * position=39.9,116.4. The name and the app name are UTF-8 URL-encoded, but lat and lng go in
     * unchanged.
     */
    public static String buildMarkerUrl(Context context, String name, String lat, String lng) {
        String appName = context.getString(R.string.app_default_name);
        return String.format(
                "http://uri.amap.com/marker?position=%1$s,%2$s&name=%3$s&src=%4$s&coordinate=gaode&callnative=0",
                lat,
                lng,
                UrlUtil.encode(name, "utf-8"),
                UrlUtil.encode(appName, "utf-8"));
    }

    /**
     * title and html are joined into the page exactly as given, so html must already be markup. On
     * load, the script turns on controls for every video and makes every image full width with
     * automatic height.
     */
    public static String buildHtml(String title, String html) {
        //自定义html样式，未加的自己定义
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' " +
                "content='width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no'><title>" + title
                + "</title><script type='text/javascript'>" +
                "function setupElements(){" +
                "var videoElements = document.getElementsByTagName('video');" +
                "for(var i in videoElements){" +
                "videoElements[i].controls = true;" +
                "}" +
                "var imageElements = document.getElementsByTagName('img');" +
                "for(var j in imageElements){" +
                "imageElements[j].style.width='100%';" +
                "imageElements[j].style.height ='auto';" +
                "}" +
                "}" +
                "</script></head><body onload='setupElements()'>" + html + "</body></html>";
    }
}
