/*
 * Robolectric tests that drive the staff screens for adding a staff member, editing one, changing
 * a password and binding or unbinding WeChat. Each test runs against its own backend from
 * StoreScreens.start and signs in as a given account first. A test builds the activity through its
 * lifecycle, types into the view's fields and clicks submit. It then waits with idleUntil for the
 * expected screen state and checks the rows in backend.store(). The WeChat tests also change
 * stored employee rows directly, so what the screen loads later reflects the new data.
 */
package com.synovia.telnevik.store.employee;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.store.entity.StoreEmployee;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StaffScreensTest {

    /**
     * A new backend for each test, shared by the screens under test and by the assertions that
     * read its tables.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The screens write to this backend, which is why the tests can check backend.store()
        // after clicking submit.
        backend = StoreScreens.start();
    }

    @After
    public void tearDown() {
        // Stops this test's backend so the next setUp can start its own.
        backend.stop();
    }

    @Test
    public void addedStaffGetsARecordAtTheMainPointAndCanLogIn() {
        StoreScreens.signIn("owner");
        // setup() runs create, start and resume, so the screen's loading of the next free number
        // and the pickup point starts here.
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        AddView view = (AddView) add.mView;
        // the next free number and the store's main pickup point are filled in from the backend
        StoreScreens.idleUntil(() -> "0005".equals(view.mEdtNumber.getText().toString()) && add.mZenriDex != null);

        // Only the name is typed. The number stays at the prefilled 0005, which is why the stored
        // row is looked up by that number.
        view.mEdtName.setText("店员小赵");
        StoreScreens.click(view.mBtnSubmit);
        // The screen finishing is the sign that the save succeeded; a failed submit would leave it
        // open.
        StoreScreens.idleUntil(add::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JSONObject staff = backend.store().findBy("store_employees", "number", "0005");
        assertEquals("店员小赵", staff.getString("name"));
        // The new staff member is attached to pickup point 1, which the pickup-point tests treat
        // as the store's main point that cannot be deleted.
        assertEquals("1", staff.getString("pick_site_id"));
        // The last check is that signing in with the new number works.
        StoreScreens.signIn("0005");
    }

    @Test
    public void staffAccountMustHaveFourCharacters() {
        StoreScreens.signIn("owner");
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        AddView view = (AddView) add.mView;
        // Waiting for the prefilled number matters: if the async fill arrived after the next
        // setText it would overwrite "123".
        StoreScreens.idleUntil(() -> view.mEdtNumber.getText().length() > 0);
        view.mEdtName.setText("店员小赵");
        // Three characters, one short of the four the account number needs.
        view.mEdtNumber.setText("123");
        StoreScreens.click(view.mBtnSubmit);

        // The error appears on the input wrapper mInputNumber, not on the edit text.
        assertEquals(add.getString(R.string.telnevik_employee_account_tip), view.mInputNumber.getError().toString());
        assertFalse(add.isFinishing());
        // No row with the name shows that validation stopped the request before anything was sent.
        assertNull(backend.store().findBy("store_employees", "name", "店员小赵"));
    }

    @Test
    public void editedStaffNameIsSaved() {
        StoreScreens.signIn("owner");
        // Row 2002 is converted through JSON into a StoreEmployee so it can be handed to the
        // screen as the KEY_STAFF_DETAILS extra.
        StoreEmployee employee = JSON.parseObject(backend.store().find("store_employees", "2002").toJSONString(), StoreEmployee.class);
        Intent intent = new Intent().putExtra("KEY_STAFF_DETAILS", employee);
        EmployeeDetailsActivity details = Robolectric.buildActivity(EmployeeDetailsActivity.class, intent).setup().get();
        // The account shown (0004) comes from the passed record.
        assertEquals("0004", details.view.mTvEmployeeAccount.getText().toString());

        details.view.mEditName.setText("店员李四");
        StoreScreens.click(details.view.mBtnSubmit);
        StoreScreens.idleUntil(details::isFinishing);

        assertEquals("店员李四", backend.store().find("store_employees", "2002").getString("name"));
    }

    @Test
    public void staffChangesItsPasswordOnlyWithTheRightOldOne() {
        StoreScreens.signIn("clerk");
        ModifyPwdActivity screen = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        // On this screen the presenter field holds the view, so it is cast to reach the edit
        // fields.
        ModifyPwdView view = (ModifyPwdView) screen.presenter;

        // 000000 is a wrong old password. The screen must show the toast and stay open.
        view.mEdtOld.setText("000000");
        view.mEdtNew.setText("654321");
        StoreScreens.click(screen.findViewById(R.id.btn_submit));
        StoreScreens.idleUntil(() -> "原密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        // Only the old password is corrected to 123456. The new one, 654321, is still in its field
        // from the first attempt.
        view.mEdtOld.setText("123456");
        StoreScreens.click(screen.findViewById(R.id.btn_submit));
        StoreScreens.idleUntil(screen::isFinishing);
        assertEquals("654321", backend.store().findBy("accounts", "username", "clerk").getString("password"));
    }

    @Test
    public void clerkUnbindsItsWechatFromItsInfoScreen() {
        StoreScreens.signIn("clerk");
        // Row 2001 is the clerk's own record. Its bound user id makes the screen start in the
        // bound state.
        StoreEmployee employee = JSON.parseObject(backend.store().find("store_employees", "2001").toJSONString(), StoreEmployee.class);
        Intent intent = new Intent().putExtra("KEY_OBJECT", employee);
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
        InfoView view = (InfoView) info.view;
        assertEquals("店员小王", view.mTvName.getText().toString());
        assertEquals("0002", view.mTvNumber.getText().toString());
        assertEquals(info.getString(R.string.telnevik_employee_binded_wechat2), view.mTvBindStatus.getText().toString());

        // Tapping the status while bound must open an UnbindWechatDialog, which the cast on the
        // next line depends on.
        StoreScreens.click(info.findViewById(R.id.view_bindstatus));
        UnbindWechatDialog dialog = (UnbindWechatDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        StoreScreens.click(dialog.findViewById(R.id.view_unbind));
        StoreScreens.idleUntil(() -> info.getString(R.string.telnevik_employee_unbind_wechat2).equals(view.mTvBindStatus.getText().toString()));

        // An employee_user_id of "0" is how the stored row marks an unbound employee. The next
        // test sets it this way to get the unbound screen.
        assertEquals("0", backend.store().find("store_employees", "2001").getString("employee_user_id"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unboundClerkIsAskedHowTheBindingWentAndTheScreenReloads() {
        StoreScreens.signIn("clerk");
        JSONObject stored = backend.store().find("store_employees", "2001");
        // The row is set to unbound before the screen is built, so the screen starts with the
        // unbind text.
        stored.put("employee_user_id", "0");
        StoreEmployee employee = JSON.parseObject(stored.toJSONString(), StoreEmployee.class);
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, new Intent().putExtra("KEY_OBJECT", employee)).setup().get();
        InfoView view = (InfoView) info.view;
        assertEquals(info.getString(R.string.telnevik_employee_unbind_wechat2), view.mTvBindStatus.getText().toString());

        StoreScreens.click(info.findViewById(R.id.view_bindstatus));
        // While unbound, the tap opens a plain question dialog instead of the unbind dialog.
        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        // meanwhile the clerk bound WeChat in the mini program
        stored.put("employee_user_id", "7009");
        // button1 is the dialog's positive button. For the status text to switch to bound, the
        // reload after it must see the 7009 set above.
        StoreScreens.click(asked.findViewById(android.R.id.button1));
        StoreScreens.idleUntil(() -> info.getString(R.string.telnevik_employee_binded_wechat2).equals(view.mTvBindStatus.getText().toString()));
    }

    @Test
    public void aClerkWhoJustBoundIsOfferedTheUnbinding() {
        StoreScreens.signIn("clerk");
        JSONObject stored = backend.store().find("store_employees", "2001");
        stored.put("employee_user_id", "0");
        StoreEmployee employee = JSON.parseObject(stored.toJSONString(), StoreEmployee.class);
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, new Intent().putExtra("KEY_OBJECT", employee)).setup().get();
        InfoView view = (InfoView) info.view;

        StoreScreens.click(info.findViewById(R.id.view_bindstatus));
        stored.put("employee_user_id", "7009");
        StoreScreens.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        StoreScreens.idleUntil(() -> info.getString(R.string.telnevik_employee_binded_wechat2).equals(view.mTvBindStatus.getText().toString()));

        // After the reload, the same tap must now choose the unbind dialog. This shows the choice
        // follows the reloaded state, not the state the screen was opened with.
        StoreScreens.click(info.findViewById(R.id.view_bindstatus));
        assertTrue(ShadowDialog.getLatestDialog() instanceof UnbindWechatDialog);
        StoreScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.view_unbind));
        // The wait is on the backend row itself, since the unbind has to reach the store.
        StoreScreens.idleUntil(() -> "0".equals(backend.store().find("store_employees", "2001").getString("employee_user_id")));
    }
}
