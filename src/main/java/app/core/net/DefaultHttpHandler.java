/*
 * Adds the stored user token to each outgoing request as a bearer Authorization header, but only
 * when preferences report a signed-in user.
 */
package app.core.net;

import android.text.TextUtils;

import com.synovia.data.entity.UserToken;

import app.config.AppPreferences;
import app.core.net.api.HttpHandler;
import app.core.net.api.Request;

/**
 * Sends the signed-in user's token with every request, as {@code Authorization: Bearer <token>}.
 */
public class DefaultHttpHandler implements HttpHandler {

    @Override
    public void onRequest(Request request) {
        // A signed-out user gets no header even if a token is still stored, and a null or empty
        // token adds nothing either.
        if (!AppPreferences.getInstance().isUserSigned()) return;
        UserToken token = AppPreferences.getInstance().getUserToken();
        if (token != null && !TextUtils.isEmpty(token.getToken())) {
            // setHeader puts into a map, so this replaces any Authorization header already set on
            // the request.
            request.setHeader("Authorization", "Bearer " + token.getToken());
        }
    }
}
