package app.core.http.request;

import app.core.net.api.HttpKit;
import app.net.http.download.DownloadTask;
import core.common.net.base.HttpMethod;

/**
 * Where screens start their requests: one method per HTTP verb. Addresses are ApiUrls paths
 * (relative to the configured base URL) or absolute addresses.
 */
public class HttpClient {

    public static GetRequest.Builder get(String url) {
        return new GetRequest.Builder(HttpMethod.GET, url);
    }

    public static BodyRequest.Builder post(String url) {
        return new BodyRequest.Builder(HttpMethod.POST, url);
    }

    public static BodyRequest.Builder put(String url) {
        return new BodyRequest.Builder(HttpMethod.PUT, url);
    }

    public static GetRequest.Builder delete(String url) {
        return new GetRequest.Builder(HttpMethod.DELETE, url);
    }

    /** Drops the answers of the requests tagged with this object. */
    public static void cancel(Object tag) {
        HttpKit.cancel(tag);
    }

    /** File downloads (upgrade packages): request(url) gives a task builder, cancel(tag) stops it. */
    public static class Download {

        public static DownloadTask.Builder request(String url) {
            return DownloadTask.newBuilder(url);
        }

        public static void cancel(Object tag) {
            DownloadTask.cancel(tag);
        }
    }
}
