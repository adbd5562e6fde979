package core.common.net.base;

/**
 * HTTP verbs the client sends; POST, PUT and PATCH carry a body.
 */
public enum HttpMethod {
    GET, POST, PUT, DELETE, PATCH, HEAD;

    public boolean hasBody() {
        return this == POST || this == PUT || this == PATCH;
    }
}
