package app.core.http.request;

import core.common.net.base.HttpMethod;

/**
 * A request without a body (GET, DELETE): its parameters go in the query.
 */
public final class GetRequest {

    private GetRequest() {
    }

    public static class Builder extends RequestBuilder<Builder> {
        Builder(HttpMethod method, String url) {
            super(method, url);
        }
    }
}
