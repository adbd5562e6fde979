/*
 * NetworkException subtype built from a detail message and the underlying throwable.
 */
package d.j.e.g.exception;

public class RetryException extends NetworkException {

	public RetryException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
