package app.net.http;

import android.os.Build;
import android.text.TextUtils;

/**
 * Values of the request headers the app sends outside its HTTP client (image loads, web pages).
 */
public class HttpHeaderUtil {

    /** The system's HTTP agent, or "Android &lt;release&gt;; &lt;model&gt;" when it has none. */
    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        if (TextUtils.isEmpty(agent)) {
            agent = "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        }
        return agent;
    }
}
