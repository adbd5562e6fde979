package core.common.net.base;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * A request address: the resolved location plus the query parameters kept apart, so a request
 * without a body can send its parameters in the query.
 */
public class Url {

    private final String location;
    private final List<Map.Entry<String, String>> query;

    public Url(String location, List<Map.Entry<String, String>> query) {
        this.location = location;
        this.query = query;
    }

    public String getLocation() {
        return location;
    }

    /**
     * @param withQuery whether the query parameters are appended.
     */
    public String toUrlString(boolean withQuery) {
        if (!withQuery || query == null || query.isEmpty()) return location;
        StringBuilder builder = new StringBuilder(location);
        builder.append(location.contains("?") ? '&' : '?');
        builder.append(encode(query));
        return builder.toString();
    }

    public static String encode(List<Map.Entry<String, String>> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params) {
            if (builder.length() > 0) builder.append('&');
            builder.append(encodeOne(entry.getKey())).append('=').append(encodeOne(entry.getValue()));
        }
        return builder.toString();
    }

    private static String encodeOne(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
