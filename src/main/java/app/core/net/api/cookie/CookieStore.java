package app.core.net.api.cookie;

import android.content.Context;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Keeps the cookies the server sets and sends them back on later requests to the same host.
 */
public class CookieStore {

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private final CookieManager manager = new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER);

    private CookieStore(Builder builder) {
    }

    public Map<String, List<String>> load(String url) throws IOException {
        return manager.get(URI.create(url), Collections.<String, List<String>>emptyMap());
    }

    public void save(String url, Map<String, List<String>> responseHeaders) throws IOException {
        manager.put(URI.create(url), responseHeaders);
    }

    /** The cookies held, per host (for copying them into a WebView). */
    public java.net.CookieStore getCookieStore() {
        return manager.getCookieStore();
    }

    public static class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public CookieStore build() {
            return new CookieStore(this);
        }
    }
}
