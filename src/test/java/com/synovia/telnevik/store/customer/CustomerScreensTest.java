package com.synovia.telnevik.store.customer;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.store.customer.add.AddCustomerActivity;
import com.synovia.telnevik.store.customer.add.AddCustomerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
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

    private List<String> memberNames(CustomerActivity screen) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < screen.customers.size(); i++) names.add(screen.customers.get(i).getUser().getName());
        return names;
    }

    @Test
    public void memberListShowsTheStoresMembersNewestFirst() {
        CustomerActivity screen = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        StoreScreens.idleUntil(() -> screen.customers != null);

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
        view.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        StoreScreens.idleUntil(add::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JSONObject stored = null;
        for (JSONObject member : backend.store().all("store_customers")) {
            if ("13911112222".equals(member.getJSONObject("user_info").getString("mobile"))) stored = member;
        }
        assertNotNull(stored);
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
        view.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));

        assertEquals(add.getString(R.string.telnevik_add_customer_phone_error), view.mInputCustomerPhone.getError().toString());
        assertFalse(add.isFinishing());
        assertEquals(5, backend.store().all("store_customers").size());
    }
}
