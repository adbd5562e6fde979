/*
 * Runs the HTTP request described by a RequestMethod over an HttpURLConnection backed by OkHttp.
 * The Builder supplies an optional OkHttpClient. openConnection derives a client for each request
 * that uses the request's proxy. execute then sets timeouts, turns off redirects, applies TLS
 * settings, and sets the method, body streaming mode and headers, in that order. It then connects
 * and wraps the connection in a ConnectionResponse.
 */
package d.j.e.http;

import android.os.Build;

import core.common.net.base.HttpMethod;
import core.common.net.base.RequestBody;
import core.common.net.base.RequestMethod;
import core.common.net.base.client.HttpClient;
import core.common.net.base.client.Response;
import core.common.net.base.connection.ConnectionResponse;

import okhttp3.OkHttpClient;
import okhttp3.internal.huc.OkHttpURLConnection;
import okhttp3.internal.huc.OkHttpsURLConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * 基于UrlConnection进行请求
 */
public class UrlConnectionClient implements HttpClient {

	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {

		public OkHttpClient client;

		public Builder() {
		}

		public Builder setClient(OkHttpClient client) {
			this.client = client;
			return this;
		}

		public UrlConnectionClient build() {
			return new UrlConnectionClient(this);
		}
	}

	public final OkHttpClient client;

	public UrlConnectionClient(Builder builder) {
		// If no client was supplied, a default OkHttpClient is built here, so every instance ends
		// up with a client.
		this.client = builder.client == null ? new OkHttpClient.Builder().build() : builder.client;
	}

	public final HttpURLConnection openConnection(URL url, Proxy proxy) {
		// newBuilder copies the shared client's configuration, so setting the proxy here leaves
		// the shared client unchanged for other requests.
		OkHttpClient.Builder builder = this.client.newBuilder();
		builder.proxy(proxy);

		OkHttpClient theClient = builder.build();

		String protocol = url.getProtocol();
		// The protocol check ignores case; any other scheme, such as ftp, raises
		// IllegalArgumentException.
		if (protocol.equalsIgnoreCase("http")) {
			return new OkHttpURLConnection(url, theClient);
		} else if (protocol.equalsIgnoreCase("https")) {
			return new OkHttpsURLConnection(url, theClient);
		} else {
			throw new IllegalArgumentException("Unexpected protocol: " + protocol);
		}
	}

	@Override
	public Response execute(RequestMethod settings) throws IOException {
		URL realUrl = new URL(settings.getUrl().toUrlString(true));
		HttpURLConnection connection = openConnection(realUrl, settings.getProxy());

		// 设置超时时长
		connection.setConnectTimeout(settings.getConnectTimeout());
		connection.setReadTimeout(settings.getReadTimeout());

		// 关闭自动跳转
		connection.setInstanceFollowRedirects(false);

		// TLS settings apply only to HTTPS connections; a null factory or verifier leaves OkHttp's
		// defaults in place.
		if (connection instanceof HttpsURLConnection) {
			// 设置HTTPS验证
			SSLSocketFactory factory = settings.getSslSocketFactory();
			if (factory != null) {
				((HttpsURLConnection) connection).setSSLSocketFactory(factory);
			}

			HostnameVerifier verifier = settings.getHostnameVerifier();
			if (verifier != null) {
				((HttpsURLConnection) connection).setHostnameVerifier(verifier);
			}
		}

		// The method, the output flag, the streaming mode and the headers must all be set before
		// connect(), because HttpURLConnection rejects these changes once it is connected.
		HttpMethod method = settings.getMethod();
		connection.setRequestMethod(method.toString());
		connection.setDoInput(true);
		boolean hasBody = method.hasBody();
		connection.setDoOutput(hasBody);

		// 设置body的传输长度
		RequestBody body = settings.getBody();

		if (hasBody) {
			final long contentLength = body.contentLength();
			// Lengths up to Integer.MAX_VALUE use the int overload; a larger body needs the long
			// overload, which exists from API 19 (KITKAT), and older devices switch to chunked
			// transfer in 262144-byte chunks.
			final boolean sizeMatch = contentLength <= Integer.MAX_VALUE;
			if (sizeMatch) {
				connection.setFixedLengthStreamingMode((int) contentLength);
			} else {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					connection.setFixedLengthStreamingMode(contentLength);
				} else {
					connection.setChunkedStreamingMode(256 * 1024);
				}
			}
		}

		// 写入头部
		Map<String, String> headers = RequestBody.headers(body);
		// setRequestProperty replaces any earlier value for the same key, so each header name ends
		// up with one value.
		for (Map.Entry<String, String> entry : headers.entrySet()) {
			connection.setRequestProperty(entry.getKey(), entry.getValue());
		}

		// 开始请求连接
		connection.connect();

		return new ConnectionResponse(connection);
	}
}
