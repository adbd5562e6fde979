/*
 * Event class with no fields whose getMessage call throws NullPointerException.
 */
package app.upgrade;

public final class ClientExceptionEvent {

    public String getMessage() {
        throw new NullPointerException();
    }
}
