/*
 * Holds one response's status, headers and fully buffered body, so a converter can read them as
 * often as it needs. Body.read drains and closes the stream once. After that, string, bytes and
 * stream all work from the same held bytes.
 */
package base.kit.http.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A response as it came off the connection: status code, headers and the body, before a
 * Converter turns it into an HttpResponse.
 */
public class RawResponse {

    private final int code;
    private final Map<String, List<String>> headers;
    private final Body body;

    public RawResponse(int code, Map<String, List<String>> headers, Body body) {
        this.code = code;
        // A null header map becomes an empty one, so headers() never returns null.
        this.headers = headers == null ? Collections.<String, List<String>>emptyMap() : headers;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public Body body() {
        return body;
    }

    /**
     * The body, read fully from the stream once and kept, so string() can be called again.
     */
    public static class Body {
        private final byte[] bytes;
        private final Charset charset;

        public Body(byte[] bytes, Charset charset) {
            // Null bytes become an empty array and a null charset becomes UTF-8, so string()
            // always has both to decode with.
            this.bytes = bytes == null ? new byte[0] : bytes;
            this.charset = charset == null ? Charset.forName("UTF-8") : charset;
        }

        public static Body read(InputStream stream, Charset charset) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (stream != null) {
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    // Copies 8192-byte chunks until read returns -1. A null stream skips the loop
                    // and yields an empty body.
                    while ((n = stream.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // Closes the stream even when a read throws, and the IOException still reaches
                    // the caller.
                    stream.close();
                }
            }
            return new Body(out.toByteArray(), charset);
        }

        public String string() {
            return new String(bytes, charset);
        }

        public byte[] bytes() {
            // Returns the held array itself, so changing its contents changes what string() and
            // stream() give later.
            return bytes;
        }

        public InputStream stream() {
            // Each call gives a new stream positioned at byte 0, independent of earlier calls.
            return new ByteArrayInputStream(bytes);
        }
    }
}
