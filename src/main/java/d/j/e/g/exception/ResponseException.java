/*
 * RequestException subtype whose constructor passes its message argument up to the parent.
 */
package d.j.e.g.exception;

import core.common.net.base.RequestBody;

public class ResponseException extends RequestException {

	public ResponseException(int responseCode, RequestBody responseBody, String message) {
		super(message);
	}
}
