/*
 * Robolectric tests for the store-joining application form. Each test starts its own backend and
 * signs in as the owner. openForm builds the screen, waits for it to fetch the account's phone
 * number, and fills the fields every case needs. answer feeds a result to whichever activity the
 * form last started, taking the place of the area and map pickers. Tests then submit and check the
 * toast or field error, or the fields written to stores row 1, whose status goes from 10 to 0 once
 * an application is sent.
 */
package com.synovia.telnevik.store.join;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.base.entity.MMLatLng;
import com.synovia.base.entity.area.Area;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import backend.Backend;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JoinScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StoreScreens.start();
        // Every test here acts as the owner, so signing in is part of setUp rather than each test.
        StoreScreens.signIn("owner");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private JoinActivity openForm() {
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class).setup().get();
        // the bound mobile of the signed-in account is sent as the store's telephone
        StoreScreens.idleUntil(() -> join.telephone != null);
        // 13800000000 is the mobile bound to the owner account. It later has to show up as the
        // stored telphone.
        assertEquals("13800000000", join.telephone);
        JoinView view = (JoinView) join.view;
        view.mEdtPersonName.setText("王店长");
        view.mEdtStoreName.setText("贝贝母婴");
        // The agreement box is checked so the only thing missing in each test is the field under
        // test.
        view.mCbxProtocol.setChecked(true);
        return join;
    }

    private static Area area(String id, String name) {
        Area area = new Area();
        area.setId(id);
        area.setName(name);
        return area;
    }

    /** Answers the screen the form opened last with this result. */
    private static void answer(JoinActivity join, Intent data) {
        ShadowActivity shadow = shadowOf(join);
        // getNextStartedActivityForResult takes the oldest started-for-result intent not yet read.
        // So answer must be called once after each picker is opened, in the same order.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        // receiveResult delivers the data to the form's onActivityResult with RESULT_OK, as if the
        // picker had returned it.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void formWithoutAreaIsNotSent() {
        JoinActivity join = openForm();
        StoreScreens.click(join.findViewById(R.id.btn_submit));

        assertEquals(join.getString(R.string.telnevik_join_store_address_tip), ShadowToast.getTextOfLatestToast());
        // Status 10 is unchanged, so nothing was sent. A sent application turns it to 0.
        assertEquals(10, backend.store().find("stores", "1").getIntValue("status"));
    }

    @Test
    public void storeNameIsRequired() {
        JoinActivity join = openForm();
        JoinView view = (JoinView) join.view;
        // Clearing the prefilled store name leaves only that field empty.
        view.mEdtStoreName.setText("");
        StoreScreens.click(join.findViewById(R.id.btn_submit));

        assertEquals(join.getString(R.string.telnevik_join_store_name_tip), view.mTilStoreName.getError().toString());
    }

    @Test
    public void applicationWithAreaLocationAndPhotosIsSent() {
        JoinActivity join = openForm();
        JoinView view = (JoinView) join.view;

        StoreScreens.click(join.findViewById(R.id.layout_address));
        // Province, city and district in that order. The last one's id, 310104, is what ends up as
        // the stored district.
        ArrayList<Area> areas = new ArrayList<>(Arrays.asList(area("310000", "上海市"), area("310100", "上海市"), area("310104", "徐汇区")));
        answer(join, new Intent().putExtra("KEY_OBJECT", areas).putExtra("KEY_STRING", "漕溪北路1号"));
        // The address line joins the three area names and the street with single spaces.
        assertEquals("上海市 上海市 徐汇区 漕溪北路1号", view.mTvAddress.getText().toString());

        StoreScreens.click(join.findViewById(R.id.layout_location));
        MMLatLng location = new MMLatLng();
        location.setLatitude(31.19);
        location.setLongitude(121.43);
        answer(join, new Intent().putExtra("LOCATION", location));

        StoreScreens.click(join.findViewById(R.id.btn_submit));
        // Area and location alone are not enough; without photos the submit stops at the avatar
        // tip.
        assertEquals(join.getString(R.string.telnevik_join_store_avatar_tip), ShadowToast.getTextOfLatestToast());

        // what the photo pickers leave after their uploads
        join.avatarUrls = new ArrayList<>(Arrays.asList("http://img/avatar.jpg"));
        // Two environment photos are set, which is why the stored environments array has size 2.
        join.environmentUrls = new ArrayList<>(Arrays.asList("http://img/e1.jpg", "http://img/e2.jpg"));
        join.licenseUrls = new ArrayList<>(Arrays.asList("http://img/license.jpg"));
        StoreScreens.click(join.findViewById(R.id.btn_submit));

        // Both conditions are needed: the status change shows the backend accepted the form, and
        // the dialog shows the screen saw the reply.
        StoreScreens.idleUntil(() -> backend.store().find("stores", "1").getIntValue("status") == 0
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        JSONObject store = backend.store().find("stores", "1");
        assertEquals("贝贝母婴", store.getString("business_name"));
        assertEquals("310104", store.getString("district"));
        assertEquals("13800000000", store.getString("telphone"));
        assertEquals(2, store.getJSONArray("environments").size());
        // The form stays open until the dialog is confirmed; only then does it set RESULT_OK.
        assertFalse(join.isFinishing());

        StoreScreens.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
    }
}
