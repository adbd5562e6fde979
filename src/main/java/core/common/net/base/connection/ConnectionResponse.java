/*
 * Adapts an HttpURLConnection to the Response interface, passing each call through to the wrapped
 * connection.
 */
package core.common.net.base.connection;

import core.common.net.base.client.Response;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A Response over an HttpURLConnection; error statuses are read from the error stream.
 */
public class ConnectionResponse implements Response {

    private final HttpURLConnection connection;

    public ConnectionResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public OutputStream outputStream() throws IOException {
        return connection.getOutputStream();
    }

    @Override
    public int code() throws IOException {
        return connection.getResponseCode();
    }

    @Override
    public Map<String, List<String>> headers() {
        Map<String, List<String>> headers = new LinkedHashMap<>();
        // HttpURLConnection lists the status line under a null key; skipping it leaves only named
        // headers, kept in the order the connection returns them.
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            if (entry.getKey() != null) headers.put(entry.getKey(), entry.getValue());
        }
        return headers;
    }

    @Override
    public InputStream stream() throws IOException {
        // A status of 400 or above is read from the error stream, which can be null when the
        // server sent no body; calling code() here may itself send the request.
        return code() >= 400 ? connection.getErrorStream() : connection.getInputStream();
    }

    @Override
    public void disconnect() {
        connection.disconnect();
    }
}
