/*
 * Lazily created singleton around the push SDK's manager. init starts the service and registers
 * the intent service that receives messages, bindAlias and unbindAlias tie the device to a user
 * id, and enablePush switches delivery on only if it is off. Each method first swaps in the
 * application context. Under the "dev" HTTP environment stored in app preferences, the alias gets
 * a "dev" prefix, so bind and unbind must run under the same environment to address the same
 * alias.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.synovia.base.push.PushIntentService;
import com.synovia.base.push.PushService;

import app.config.AppPreferences;

/**
 * A helper for getui operation.
 */
public class PushHelper {

    public static volatile PushHelper instance;
    public PushManager pushManager = PushManager.getInstance();

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that read it outside.
     */
    public static PushHelper getInstance() {
        if (instance == null) {
            synchronized (PushHelper.class) {
                if (instance == null) {
                    instance = new PushHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Initialize the getui push service.
     */
    public void init(Context context) {
        context = context.getApplicationContext();
        // init getui push;
        pushManager.initialize(context, PushService.class);
        // register getui intent service.
        pushManager.registerPushIntentService(context, PushIntentService.class);
    }

    /**
     * Bind to user account for received user push message.
     */
    public void bindAlias(Context context, String userId) {
        context = context.getApplicationContext();
        String httpEnvironment = AppPreferences.getInstance().getHttpEnvironment();
        if (TextUtils.equals(httpEnvironment, "dev")) {
            // For example, user 42 becomes "dev42", which is passed both as the alias and as the
            // last argument.
            userId = "dev" + userId;
            pushManager.bindAlias(context, userId, userId);
        } else {
            pushManager.bindAlias(context, userId, userId);
        }
    }

    /**
     * Unbind the user account alias.
     */
    public void unbindAlias(Context context, String userId) {
        context = context.getApplicationContext();
        String httpEnvironment = AppPreferences.getInstance().getHttpEnvironment();
        if (TextUtils.equals(httpEnvironment, "dev")) {
            // This must apply the same prefix as bindAlias, or the unbind addresses a different
            // alias than the one bound.
            userId = "dev" + userId;
            pushManager.unBindAlias(context, userId, true, userId);
        } else {
            pushManager.unBindAlias(context, userId, true, userId);
        }
    }

    /**
     * Enable the push service for user.
     */
    public void enablePush(Context context) {
        context = context.getApplicationContext();
        if (!pushManager.isPushTurnedOn(context)) {
            pushManager.turnOnPush(context.getApplicationContext());
        }
    }
}
