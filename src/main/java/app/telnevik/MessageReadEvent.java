package app.telnevik;

/**
 * Posted when a message was read, so the home screen refreshes its unread count.
 */
public final class MessageReadEvent {
}
