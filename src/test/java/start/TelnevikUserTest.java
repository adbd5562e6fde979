/*
 * Drives the app's login and phone-binding screens under Robolectric against a backend started
 * afresh for each test and stopped after it. Fields are found by id with a recursive search,
 * filled in and clicked. StartScreens.idle() then lets the backend's answers arrive before the
 * assertions read the screen's finish state, its result code, the saved user token or the latest
 * toast. The binding test first inserts its own account, then reads the SMS code the backend
 * stored for the mobile.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.user.LoginActivity;
import com.synovia.telnevik.user.phone.BindPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.config.AppPreferences;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The telnevik side's log-in (manager by account and password, employee by the owner's mobile and
 * the employee number) and phone binding, against the stand-in backend. The screens are opened by
 * the intents their routes (/telnevik/user/login, /telnevik/user/phone/bind) stand for.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnevikUserTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        // The backend starts before initHttp runs, and stop() ends it after every test, so no test
        // sees another's data.
        backend = StartScreens.startBackend();
        StartScreens.grantStorage();
        com.synovia.base.App.get().initHttp();
    }

    @After
    public void stop() {
        StartScreens.stopBackend(backend);
    }

    /** The views with this id under the root, in layout order. */
    static List<View> all(View root, int id) {
        // Depth-first and pre-order, with the root itself checked first, so index 0 is the first
        // match in layout order; an id that is absent gives an empty list, and get(0) then throws.
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) collect(((ViewGroup) view).getChildAt(c), id, found);
        }
    }

    private static Activity openLogin() {
        return StartScreens.open(new Intent(StartScreens.app(), LoginActivity.class)).get();
    }

    @Test
    public void managerAndEmployeeLogIn() {
        Activity login = openLogin();
        View root = login.getWindow().getDecorView();
        // Manager page, account segment: account and password.
        ((EditText) all(root, R.id.edit_user_account).get(0)).setText("owner");
        ((EditText) all(root, R.id.edit_user_pwd).get(0)).setText("123456");
        // The manager log-in is clicked through the first btn_login in the whole window.
        all(root, R.id.btn_login).get(0).performClick();
        StartScreens.idle();
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The user token saved after a successful log-in carries the account's user id.
        assertEquals("1001", AppPreferences.getInstance().getUserToken().getUserId());

        // Employee page: the owner's mobile, the employee number and the password.
        Activity employee = openLogin();
        // Both login pages reuse the same view ids, so the search is limited to the pager's second
        // child, the employee page.
        View page = ((ViewGroup) employee.findViewById(R.id.view_pager)).getChildAt(1);
        ((EditText) all(page, R.id.edit_user_account).get(0)).setText("13800000000");
        ((EditText) all(page, R.id.edit_sub_id).get(0)).setText("S0002");
        ((EditText) all(page, R.id.edit_user_pwd).get(0)).setText("123456");
        all(page, R.id.btn_login).get(0).performClick();
        StartScreens.idle();
        assertTrue(employee.isFinishing());
        assertEquals("2001", AppPreferences.getInstance().getUserToken().getSubUserId());
    }

    @Test
    public void bindPhoneByCode() {
        // The ordered JSONObject seeds an account with no mobile field and an empty sub-user id.
        JSONObject account = new JSONObject(true);
        account.put("username", "nophone");
        account.put("password", "123456");
        account.put("user_id", "1001");
        account.put("sub_user_id", "");
        account.put("store_id", "1");
        account.put("status", 1);
        backend.store().insert("accounts", account);
        Activity login = openLogin();
        View root = login.getWindow().getDecorView();
        ((EditText) all(root, R.id.edit_user_account).get(0)).setText("nophone");
        ((EditText) all(root, R.id.edit_user_pwd).get(0)).setText("123456");
        all(root, R.id.btn_login).get(0).performClick();
        // The login runs to completion first, so the bind screen opens with this account signed
        // in.
        StartScreens.idle();

        Activity bind = StartScreens.open(new Intent(StartScreens.app(), BindPhoneActivity.class)).get();
        ((EditText) bind.findViewById(R.id.edit_account)).setText("13900000009");
        bind.findViewById(R.id.btn_resend_code).performClick();
        StartScreens.idle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The code the backend issued is read from its sms_codes collection by mobile rather than
        // guessed.
        String code = backend.store().findBy("sms_codes", "mobile", "13900000009").getString("code");

        ((EditText) bind.findViewById(R.id.edit_validate_code)).setText("000000".equals(code) ? "111111" : "000000");
        bind.findViewById(R.id.btn_sure).performClick();
        StartScreens.idle();
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        // A rejected code leaves the bind screen open, so the same screen can be retried.
        assertFalse(bind.isFinishing());

        ((EditText) bind.findViewById(R.id.edit_validate_code)).setText(code);
        bind.findViewById(R.id.btn_sure).performClick();
        StartScreens.idle();
        assertTrue(bind.isFinishing());
        // The mobile is read back from the account object inserted above.
        assertEquals("13900000009", account.getString("mobile"));
    }
}
