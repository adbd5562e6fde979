/*
 * Robolectric tests of the member screens: the member list, the add-member form and the add-baby
 * screen, run against a backend started per test with the owner signed in. Saves are checked both
 * in the backend's store_customers or store_babies records and on screen. The add-baby screen is
 * covered in two modes. With KEY_CUSTOMER_ID it stores the baby in the backend; with KEY_DATA and
 * KEY_INDEX it finishes with the edited baby and its index in its result. Dialogs are reached
 * through Robolectric's latest dialog, whose class may be the platform's or the support library's
 * AlertDialog.
 */
package com.synovia.telnevik.store.customer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.store.customer.add.AddCustomerActivity;
import com.synovia.telnevik.store.customer.add.AddCustomerView;
import com.synovia.telnevik.store.customer.baby.AddBabyActivity;
import com.synovia.telnevik.store.customer.baby.AddBabyView;
import com.synovia.telnevik.store.entity.BabyInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.Backend;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomerScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StoreScreens.start();
        StoreScreens.signIn("owner");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Collects each listed member's user name in list order, so a test can check that a name is
     * absent.
     */
    private List<String> memberNames(CustomerActivity screen) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < screen.customers.size(); i++) names.add(screen.customers.get(i).getUser().getName());
        return names;
    }

    @Test
    public void memberListShowsTheStoresMembersNewestFirst() {
        CustomerActivity screen = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        StoreScreens.idleUntil(() -> screen.customers != null);

        // Four members are listed, and the name of another store's customer must not appear among
        // them.
        assertEquals(4, screen.customers.size());
        assertEquals("赵妈妈", screen.customers.get(0).getUser().getName());
        assertFalse(memberNames(screen).contains("别店顾客"));
        // 李妈妈 has two babies and is 王女士's superior
        assertEquals("李妈妈", screen.customers.get(2).getSuperUser().getName());
    }

    @Test
    public void addedMemberIsStoredAndListed() {
        AddCustomerActivity add = Robolectric.buildActivity(AddCustomerActivity.class).setup().get();
        AddCustomerView view = (AddCustomerView) add.view;
        view.mEtCustomerNickname.setText("孙妈妈");
        view.mEtCustomerPhone.setText("13911112222");
        // Saving is asynchronous, so the test waits for the form to finish before looking for the
        // new member by mobile in the backend.
        view.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        StoreScreens.idleUntil(add::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JSONObject stored = null;
        for (JSONObject member : backend.store().all("store_customers")) {
            if ("13911112222".equals(member.getJSONObject("user_info").getString("mobile"))) stored = member;
        }
        assertNotNull(stored);
        // The new member is tied to store "1", and reopening the list must show it first, in line
        // with newest-first order.
        assertEquals("1", stored.getString("store_id"));

        CustomerActivity list = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        StoreScreens.idleUntil(() -> list.customers != null);
        assertEquals("孙妈妈", list.customers.get(0).getUser().getName());
    }

    @Test
    public void wrongMobileIsRefusedBeforeAnythingIsSent() {
        AddCustomerActivity add = Robolectric.buildActivity(AddCustomerActivity.class).setup().get();
        AddCustomerView view = (AddCustomerView) add.view;
        view.mEtCustomerNickname.setText("孙妈妈");
        view.mEtCustomerPhone.setText("12345");
        // A five-digit mobile is refused without waiting: the field shows the error, the form
        // stays open and the backend still holds 5 members.
        view.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));

        assertEquals(add.getString(R.string.telnevik_add_customer_phone_error), view.mInputCustomerPhone.getError().toString());
        assertFalse(add.isFinishing());
        assertEquals(5, backend.store().all("store_customers").size());
    }

    /** The list of the latest single-choice dialog (the platform's or the support library's). */
    private static ListView choices() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The support-library class is checked first. Any other dialog is cast to the platform
        // AlertDialog, and that cast fails if it is neither.
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            return ((android.support.v7.app.AlertDialog) dialog).getListView();
        }
        return ((android.app.AlertDialog) dialog).getListView();
    }

    @Test
    public void babyAddedToAMemberIsStoredWithItsBirthdayAndGender() {
        // The baby count is taken first so that exactly one more record can be expected after
        // saving.
        int before = backend.store().all("store_babies").size();
        Intent intent = new Intent().putExtra("KEY_CUSTOMER_ID", "5002");
        AddBabyActivity add = Robolectric.buildActivity(AddBabyActivity.class, intent).setup().get();
        AddBabyView view = (AddBabyView) add.babyView;

        // the day picker opens on today; its OK button picks that day
        StoreScreens.click(add.findViewById(R.id.view_baby_birthday));
        StoreScreens.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, view.mTvBabyBirthday.getText().toString());

        StoreScreens.click(add.findViewById(R.id.view_baby_gender));
        ListView genders = choices();
        // Choosing position 1 shows the second entry of the gender array and, as the checks below
        // expect, is stored as gender 2.
        genders.performItemClick(genders.getChildAt(1), 1, 1);
        assertEquals(add.getResources().getStringArray(R.array.telnevik_sex)[1], view.mTvBabyGender.getText().toString());

        view.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        StoreScreens.idleUntil(add::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        List<JSONObject> babies = backend.store().all("store_babies");
        assertEquals(before + 1, babies.size());
        // The newest baby is taken as the last record. Its birthday is stored in seconds, so it is
        // multiplied by 1000 before formatting and must match today.
        JSONObject baby = babies.get(babies.size() - 1);
        assertEquals("5002", baby.getString("user_id"));
        assertEquals(2, baby.getIntValue("gender"));
        assertEquals(today, new SimpleDateFormat("yyyy-MM-dd").format(new Date(baby.getLongValue("birthday") * 1000)));
    }

    @Test
    public void babyWithoutGenderIsNotSaved() {
        int before = backend.store().all("store_babies").size();
        AddBabyActivity add = Robolectric.buildActivity(AddBabyActivity.class,
                new Intent().putExtra("KEY_CUSTOMER_ID", "5002")).setup().get();
        AddBabyView view = (AddBabyView) add.babyView;
        StoreScreens.click(add.findViewById(R.id.view_baby_birthday));
        StoreScreens.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));

        // The birthday is set but no gender is picked, so saving is refused with a toast and no
        // record is added.
        view.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));

        assertEquals(add.getString(R.string.telnevik_customer_detail_add_baby_gender_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(before, backend.store().all("store_babies").size());
    }

    @Test
    public void babyOfAMemberNotYetSavedGoesBackToTheForm() {
        BabyInfo baby = new BabyInfo();
        baby.setBirthday(1500000000L);
        baby.setGender(1);
        // No KEY_CUSTOMER_ID is passed, so the screen edits a baby of an unsaved form. Saving
        // finishes the screen at once, with the baby and its index in the result intent.
        Intent intent = new Intent().putExtra("KEY_DATA", baby).putExtra("KEY_INDEX", 2);
        AddBabyActivity edit = Robolectric.buildActivity(AddBabyActivity.class, intent).setup().get();
        AddBabyView view = (AddBabyView) edit.babyView;
        // The birthday is in seconds: 1500000000 seconds is 1500000000000 milliseconds, which is
        // what Date expects.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1500000000000L)), view.mTvBabyBirthday.getText().toString());

        StoreScreens.click(edit.findViewById(R.id.view_baby_gender));
        ListView genders = choices();
        // Position 2 of the gender list comes back as gender 0, while the birthday returns
        // unchanged in seconds.
        genders.performItemClick(genders.getChildAt(2), 2, 2);
        view.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));

        assertTrue(edit.isFinishing());
        Intent result = shadowOf(edit).getResultIntent();
        assertEquals(2, result.getIntExtra("KEY_INDEX", -1));
        BabyInfo back = result.getParcelableExtra("KEY_DATA");
        assertEquals(0, back.getGender());
        assertEquals(1500000000L, back.getBirthday());
    }

    /** Of two babies added to a new member's form, the first one's delete removes that one. */
    @Test
    public void firstBabyOfTheFormIsDeleted() {
        AddCustomerActivity add = Robolectric.buildActivity(AddCustomerActivity.class).setup().get();
        AddCustomerView view = (AddCustomerView) add.view;
        // Each pass clicks add-baby, takes the intent it started for a result and feeds back a
        // baby with gender 1, then gender 2, as the baby screen does on save.
        for (int gender = 1; gender <= 2; gender++) {
            BabyInfo baby = new BabyInfo();
            baby.setBirthday(1500000000L);
            baby.setGender(gender);
            StoreScreens.click(add.findViewById(R.id.action_add_baby));
            Intent toBaby = shadowOf(add).getNextStartedActivityForResult().intent;
            shadowOf(add).receiveResult(toBaby, Activity.RESULT_OK, new Intent().putExtra("KEY_DATA", baby));
        }
        assertEquals(2, view.mBabyInfoContainer.getChildCount());

        // Deleting the first row removes the gender 1 baby. The one left has gender 2 and must
        // show the girl label in the gender format.
        StoreScreens.click(view.mBabyInfoContainer.getChildAt(0).findViewById(R.id.iv_action_delete));
        assertEquals(1, view.mBabyInfoContainer.getChildCount());
        android.widget.TextView gender = view.mBabyInfoContainer.getChildAt(0).findViewById(R.id.tv_baby_gendar);
        assertEquals(add.getString(R.string.telnevik_customer_detail_baby_gender_format,
                add.getString(R.string.telnevik_customer_detail_baby_gender_girl)), gender.getText().toString());
    }
}
