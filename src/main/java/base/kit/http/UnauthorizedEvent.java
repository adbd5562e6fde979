package base.kit.http;

/**
 * Posted on the event bus when the server answers 401: the stored token is missing or no longer
 * valid, so the user has to sign in again.
 */
public class UnauthorizedEvent {
}
