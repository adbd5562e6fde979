/*
 * IOException base for Body, Client, Response and Server exceptions; its constructors take a
 * message, a message plus a cause, or a cause alone, and the cause-only form uses cause.toString()
 * as the message.
 */
package d.j.e.g.exception;

import java.io.IOException;

public class RequestException extends IOException {

	public RequestException(String message) {
		super(message);
	}

	public RequestException(String message, Throwable cause) {
		super(message, cause);
	}

	public RequestException(Throwable cause) {
		super(cause);
	}
}
