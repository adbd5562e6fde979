/*
 * Download failure event holding one string, which the manager fills with the request tag.
 */
package app.upgrade;

public final class DownloadExceptionEvent {

    public String message;

    public DownloadExceptionEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
