package core.common.net.base.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * An open connection: the caller writes the body (if any), then reads status, headers and body.
 */
public interface Response {

    OutputStream outputStream() throws IOException;

    int code() throws IOException;

    Map<String, List<String>> headers();

    InputStream stream() throws IOException;

    void disconnect();
}
