/*
 * Holds the settings an HttpClient needs to open one connection: the Url, the HttpMethod, the
 * RequestBody, the proxy, both timeouts, and the TLS socket factory and hostname verifier. Every
 * field is final and set only by the constructor, and each getter returns its field as given. The
 * constructor checks nothing, so null or zero values pass through unchanged to whatever reads
 * them.
 */
package core.common.net.base;

import java.net.Proxy;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * Everything a connection needs to open one request: address, verb, body with headers, proxy,
 * timeouts and the TLS settings.
 */
public class RequestMethod {

    private final Url url;
    private final HttpMethod method;
    private final RequestBody body;
    private final Proxy proxy;
    private final int connectTimeout;
    private final int readTimeout;
    private final SSLSocketFactory sslSocketFactory;
    private final HostnameVerifier hostnameVerifier;

    /**
     * Arguments are stored in the order given, with no copying or validation; connectTimeout and
     * readTimeout are taken as plain ints.
     */
    public RequestMethod(Url url, HttpMethod method, RequestBody body, Proxy proxy, int connectTimeout,
                         int readTimeout, SSLSocketFactory sslSocketFactory, HostnameVerifier hostnameVerifier) {
        this.url = url;
        this.method = method;
        this.body = body;
        this.proxy = proxy;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.sslSocketFactory = sslSocketFactory;
        this.hostnameVerifier = hostnameVerifier;
    }

    public Url getUrl() {
        return url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    /**
     * May be null; RequestBody.headers(null) then yields an empty header map, so a request without
     * a body still gets a usable header set.
     */
    public RequestBody getBody() {
        return body;
    }

    public Proxy getProxy() {
        return proxy;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }
}
