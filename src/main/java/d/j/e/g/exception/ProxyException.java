/*
 * NetworkException subtype built from a detail message and its cause.
 */
package d.j.e.g.exception;

public class ProxyException extends NetworkException {

	public ProxyException(String detailMessage, Throwable cause) {
		super(detailMessage, cause);
	}
}
