package app.core.http.request;

import core.common.net.base.HttpMethod;

/**
 * A request with a body (POST, PUT): its parameters go in a form body.
 */
public final class BodyRequest {

    private BodyRequest() {
    }

    public static class Builder extends RequestBuilder<Builder> {
        Builder(HttpMethod method, String url) {
            super(method, url);
        }
    }
}
