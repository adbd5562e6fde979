/*
 * A NetworkException subtype, and so an IOException, built with a message and a cause.
 */
package d.j.e.g.exception;

public class CancelException extends NetworkException {

	public CancelException(String detailMessage, Throwable cause) {
		super(detailMessage, cause);
	}

}
