/*
 * A RequestException subtype built from a detail message and a cause.
 */
package d.j.e.g.exception;

public class BodyException extends RequestException {

	public BodyException(String detailMessage, Throwable cause) {
		super(detailMessage, cause);
	}
}
