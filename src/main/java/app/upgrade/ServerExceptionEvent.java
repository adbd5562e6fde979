/*
 * Event class with no fields whose getMessage call throws NullPointerException.
 */
package app.upgrade;

public final class ServerExceptionEvent {

    public String getMessage() {
        throw new NullPointerException();
    }
}
