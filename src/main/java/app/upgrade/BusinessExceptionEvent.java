/*
 * Carries a message and a tag as one event value; both fields are public and also readable through
 * getters.
 */
package app.upgrade;

public final class BusinessExceptionEvent {

    public String message;

    public String tag;

    public BusinessExceptionEvent(String message, String tag) {
        this.message = message;
        this.tag = tag;
    }

    public String getMessage() {
        return message;
    }

    public String getTag() {
        return tag;
    }
}
