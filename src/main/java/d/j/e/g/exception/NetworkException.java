/*
 * IOException base for Cancel, Protocol, Proxy and Retry exceptions; its constructors take a
 * message and, optionally, a cause.
 */
package d.j.e.g.exception;

import java.io.IOException;

public class NetworkException extends IOException {

	public NetworkException(String detailMessage) {
		super(detailMessage);
	}

	public NetworkException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
