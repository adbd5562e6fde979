/*
 * NetworkException subtype with a message only; it is separate from java.net.ProtocolException
 * even though the simple name is the same.
 */
package d.j.e.g.exception;

public class ProtocolException extends NetworkException {

	public ProtocolException(String detailMessage) {
		super(detailMessage);
	}
}
