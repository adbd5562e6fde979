/*
 * Lets other throwables pass through IOException signatures; the detail message defaults to
 * cause.toString().
 */
package d.j.e.g.exception;

import java.io.IOException;

/**
 * 将其他异常包装为IOException
 */
public class WrappedIoException extends IOException {
	public WrappedIoException(Throwable cause) {
		super(cause);
	}
}
