/*
 * RequestException subtype built from a detail message and its cause.
 */
package d.j.e.g.exception;

public class ServerException extends RequestException {

	public ServerException(String detailMessage, Throwable cause) {
		super(detailMessage, cause);
	}
}
