/*
 * Follows "forgot password" from the log-in screen through ValidateActivity, where the mobile
 * number is entered and a code requested, to ResetActivity. The code is read from the sms_codes
 * records the backend keeps. A wrong code is tried first and then the real one. The test then
 * checks the account record and logs in again through MainAppStartTest.logIn on the log-in screen,
 * which is still open.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.cache.AppCache;
import com.calderio.mother.manager.user.password.ResetActivity;
import com.calderio.mother.manager.user.password.ValidateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Password reset by a code sent to the phone, from the log-in screen's "forgot password", then
 * logging in with the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = StartScreens.startBackend();
        StartScreens.grantStorage();
    }

    @After
    public void stop() {
        StartScreens.stopBackend(backend);
    }

    /**
     * Scans from the end of the list, so when several codes were sent to the same number the
     * latest one wins; throws AssertionError if none was sent.
     */
    private String lastCode(String mobile) {
        List<JSONObject> codes = backend.store().all("sms_codes");
        for (int i = codes.size() - 1; i >= 0; i--) {
            if (mobile.equals(codes.get(i).getString("mobile"))) return codes.get(i).getString("code");
        }
        throw new AssertionError("no code sent to " + mobile);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void resetThePasswordByPhoneCodeAndLogInWithIt() {
        Activity welcome = StartScreens.launch().get();
        Activity login = StartScreens.open(StartScreens.next(welcome)).get();

        login.findViewById(R.id.btn_pwd_find).performClick();
        Intent toValidate = StartScreens.next(login);
        assertEquals(ValidateActivity.class.getName(), toValidate.getComponent().getClassName());
        Activity validate = StartScreens.open(toValidate).get();
        type(validate, R.id.edit_account, "13800000000");
        validate.findViewById(R.id.btn_validate_finish).performClick();
        // Idling lets the code request finish, so the code is already in sms_codes before
        // ResetActivity reads it.
        StartScreens.idle();

        Intent toReset = StartScreens.next(validate);
        assertEquals(ResetActivity.class.getName(), toReset.getComponent().getClassName());
        Activity reset = StartScreens.open(toReset).get();

        // A wrong code: the backend's message, and the password stays.
        type(reset, R.id.edit_validate_code, "000000".equals(lastCode("13800000000")) ? "111111" : "000000");
        // The code typed just above is always wrong: it is "000000" unless that is the real code,
        // in which case it is "111111".
        type(reset, R.id.edit_pwd, "abcdef");
        type(reset, R.id.edit_pwd_again, "abcdef");
        reset.findViewById(R.id.btn_sure).performClick();
        StartScreens.idle();
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        // After a wrong code the screen stays open, so the same fields can be used for the retry.
        assertFalse(reset.isFinishing());

        // The newest code for the number is the one the backend accepts.
        type(reset, R.id.edit_validate_code, lastCode("13800000000"));
        reset.findViewById(R.id.btn_sure).performClick();
        StartScreens.idle();
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(reset.isFinishing());
        // The account record found by mobile now holds the new password.
        assertEquals("abcdef", backend.store().findBy("accounts", "mobile", "13800000000").getString("password"));

        // The log-in screen opened before the reset is still there, so the helper fills it in
        // again.
        MainAppStartTest.logIn(login, "13800000000", "abcdef");
        assertTrue(login.isFinishing());
        assertTrue(AppCache.getInstance().isLogin());
    }
}
