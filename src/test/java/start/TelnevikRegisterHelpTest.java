/*
 * Opens RegisterActivity and HelpActivity straight by their intents, each test with a fresh
 * Backend whose HTTP client is set up by initHttp. The registration tests read the code the
 * backend saved under sms_codes for the mobile and type it in, as a user would with the SMS. A
 * password repeat that differs is refused on the screen (an error on the repeat layout, the screen
 * stays open), while a wrong code only fails at the backend and comes back as a toast.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.setting.help.HelpActivity;
import com.synovia.telnevik.user.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.config.AppPreferences;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registering a store account by a code sent to the mobile (/telnevik/user/register, from the
 * telnevik log-in) and the help list (/telnevik/help) of the cms help pages, against the
 * stand-in backend. The screens are opened by the intents their routes stand for.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnevikRegisterHelpTest {

    /**
     * Started fresh for each test, so every mobile number here is new to it.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = StartScreens.startBackend();
        StartScreens.grantStorage();
        // The HTTP client is set up after the backend has started.
        com.synovia.base.App.get().initHttp();
    }

    @After
    public void stop() {
        StartScreens.stopBackend(backend);
    }

    /**
     * Idles after each entry so work the text change posts has run before the next step.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        StartScreens.idle();
    }

    @Test
    public void aNewMobileRegistersWithTheCodeItWasSent() {
        Activity register = StartScreens.open(new Intent(StartScreens.app(), RegisterActivity.class)).get();
        type(register, R.id.edit_user_account, "13900000077");
        register.findViewById(R.id.btn_send_code).performClick();
        StartScreens.idle();
        // Null here means the send-code tap never reached the backend.
        JSONObject sms = backend.store().findBy("sms_codes", "mobile", "13900000077");
        assertNotNull(sms);

        type(register, R.id.edit_user_code, sms.getString("code"));
        type(register, R.id.edit_user_pwd, "654321");
        // 654322 differs from 654321 by one digit, so registration must stop on the screen without
        // finishing.
        type(register, R.id.edit_user_pwd_repeat, "654322");
        register.findViewById(R.id.btn_register).performClick();
        StartScreens.idle();
        TextInputLayout repeat = register.findViewById(R.id.text_input_layout_pwd_repeat);
        assertEquals(register.getString(R.string.telnevik_error_user_pwd_repeat_error), String.valueOf(repeat.getError()));
        assertFalse(register.isFinishing());

        // With matching passwords the screen finishes with RESULT_OK, the account holds the
        // password, and the temporary sign flag is set.
        type(register, R.id.edit_user_pwd_repeat, "654321");
        register.findViewById(R.id.btn_register).performClick();
        StartScreens.idle();
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals("654321", backend.store().findBy("accounts", "mobile", "13900000077").getString("password"));
        assertTrue(AppPreferences.getInstance().isUserSignTemp());
    }

    @Test
    public void aWrongCodeIsRefusedByTheBackend() {
        Activity register = StartScreens.open(new Intent(StartScreens.app(), RegisterActivity.class)).get();
        type(register, R.id.edit_user_account, "13900000078");
        register.findViewById(R.id.btn_send_code).performClick();
        StartScreens.idle();
        String code = backend.store().findBy("sms_codes", "mobile", "13900000078").getString("code");
        // Always types a code that differs from the sent one: 111111 when the backend chose
        // 000000, else 000000.
        type(register, R.id.edit_user_code, "000000".equals(code) ? "111111" : "000000");
        type(register, R.id.edit_user_pwd, "654321");
        type(register, R.id.edit_user_pwd_repeat, "654321");
        register.findViewById(R.id.btn_register).performClick();
        StartScreens.idle();
        // The backend's error message comes back to the user as a toast, and the screen stays
        // open.
        assertEquals("验证码不正确", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }

    @Test
    public void theHelpListShowsTheCmsHelpPages() {
        Activity help = StartScreens.open(new Intent(StartScreens.app(), HelpActivity.class)).get();
        android.view.ViewGroup topics = help.findViewById(R.id.container_qa);
        // Topics arrive asynchronously, so the test waits until the container has children.
        StartScreens.idleUntil(() -> topics.getChildCount() > 0);
        List<String> texts = StartScreens.texts(topics);
        assertTrue(texts.toString(), texts.contains("如何创建优惠券") && texts.contains("砍价活动说明"));
        // One cms page must stay out of the help list even though the backend serves it.
        assertFalse(texts.toString(), texts.contains("隐私政策"));
    }
}
