package core.common.net.base.client;

import core.common.net.base.RequestMethod;

import java.io.IOException;

/**
 * Opens a connection for one request (the connect factory of the HTTP configuration).
 */
public interface HttpClient {

    Response execute(RequestMethod settings) throws IOException;
}
