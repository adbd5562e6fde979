package app.core.net.api;

/**
 * Called for every request before it is sent (e.g. to add the signed-in user's token).
 */
public interface HttpHandler {

    void onRequest(Request request);
}
