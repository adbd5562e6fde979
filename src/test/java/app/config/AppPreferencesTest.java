/*
 * Tests for the app's preferences singleton. Each test clears its two static fields and
 * initialises it again from the Robolectric application, then checks three things: signing in and
 * out with a token, which preference file each HTTP environment uses, and the error when the
 * singleton is used before init.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.synovia.data.entity.UserToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreferencesTest {

    private AppPreferences prefs;

    @Before
    public void setUp() {
        // Both statics are cleared so that getInstance builds a new object. Without this, an
        // instance from an earlier test would carry over, along with the environment file it
        // chose.
        AppPreferences.appContext = null;
        AppPreferences.instance = null;
        AppPreferences.init(RuntimeEnvironment.getApplication());
        prefs = AppPreferences.getInstance();
    }

    @Test
    public void signingInStoresTheTokenAndSigningOutClearsIt() {
        // A token with a sub-user id should count as both signed in and a sub-user.
        UserToken token = new UserToken();
        token.setToken("t-1");
        token.setUserId("u-42");
        token.setSubUserId("s-7");

        prefs.setUserToken(token);
        assertTrue(prefs.isUserSigned());
        assertTrue(prefs.isSubUser());
        assertEquals("u-42", prefs.getUserToken().getUserId());

        // Passing null is the sign-out path: it clears the token and both flags with it.
        prefs.setUserToken(null);
        assertFalse(prefs.isUserSigned());
        assertFalse(prefs.isSubUser());
        assertNull(prefs.getUserToken());
    }

    @Test
    public void tokenWithoutSubUserIsTheOwner() {
        // The sub-user id is never set here, so the token belongs to the owner and isSubUser must
        // be false.
        UserToken token = new UserToken();
        token.setUserId("u-1");
        prefs.setUserToken(token);
        assertFalse(prefs.isSubUser());
    }

    @Test
    public void eachEnvironmentKeepsItsOwnFile() {
        // No environment file yet: the release file is used.
        assertEquals("release", prefs.getHttpEnvironment());
        Context context = RuntimeEnvironment.getApplication();
        // The value is written while the environment is still release, so it lands in the release
        // file.
        prefs.putString("k", "release value");
        prefs.setHttpEnvironment("beta");
        assertEquals("beta", prefs.getHttpEnvironment());
        // The file is read directly by the name app_data_release, which shows the value stayed
        // there after the environment switched to beta.
        assertEquals("release value", context.getSharedPreferences("app_data_release", Context.MODE_PRIVATE).getString("k", null));

        // The file is chosen when the instance is built, so a new one reads the beta file.
        AppPreferences.instance = null;
        // The new instance opens the beta file, which has no "k".
        assertNull(AppPreferences.getInstance().getString("k", null));
    }

    @Test(expected = ExceptionInInitializerError.class)
    public void useBeforeInitFails() {
        // With no context and no instance, getInstance fails while initialising instead of
        // returning null.
        AppPreferences.appContext = null;
        AppPreferences.instance = null;
        AppPreferences.getInstance();
    }
}
