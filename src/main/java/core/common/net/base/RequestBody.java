package core.common.net.base;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a request writes after its headers: the content (maybe empty) and the headers that go
 * with it (the request's own headers plus Content-Type and Content-Length).
 */
public class RequestBody {

    private final Map<String, String> headers;
    private final String contentType;
    private final byte[] content;

    public RequestBody(Map<String, String> headers, String contentType, byte[] content) {
        this.headers = headers == null ? new LinkedHashMap<String, String>() : headers;
        this.contentType = contentType;
        this.content = content == null ? new byte[0] : content;
    }

    public static RequestBody form(Map<String, String> headers, String encodedForm) {
        return new RequestBody(headers, "application/x-www-form-urlencoded; charset=utf-8",
                encodedForm.getBytes(Charset.forName("UTF-8")));
    }

    public static RequestBody empty(Map<String, String> headers) {
        return new RequestBody(headers, null, null);
    }

    public long contentLength() {
        return content.length;
    }

    public String contentType() {
        return contentType;
    }

    public void writeTo(OutputStream stream) throws IOException {
        stream.write(content);
        stream.flush();
    }

    /**
     * Headers to send for this body; a null body sends none.
     */
    public static Map<String, String> headers(RequestBody body) {
        Map<String, String> result = new LinkedHashMap<>();
        if (body == null) return result;
        result.putAll(body.headers);
        if (body.contentType != null) {
            result.put("Content-Type", body.contentType);
            result.put("Content-Length", Long.toString(body.contentLength()));
        }
        return result;
    }
}
