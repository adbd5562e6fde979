/*
 * A RequestException subtype that carries only a detail message and no cause.
 */
package d.j.e.g.exception;

public class ClientException extends RequestException {

	public ClientException(String detailMessage) {
		super(detailMessage);
	}
}
