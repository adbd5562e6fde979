/*
 * Robolectric tests of the store's own screens: publishing a notice, saving the shop profile,
 * picking a store category and applying a home template. Each runs against a backend started per
 * test, with the owner signed in. Each test drives the screen through its views, presenters or
 * result callbacks and waits with StoreScreens.idleUntil for the activity to finish. It then
 * checks the activity result and the records the backend stored. The stores record with id "1" is
 * where the notice and profile tests expect their saves to land.
 */
package com.synovia.telnevik.store;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.store.join.category.SelectActivity;
import com.synovia.telnevik.store.join.category.SelectView;
import com.synovia.telnevik.store.join.entity.StoreCategory;
import com.synovia.telnevik.store.notice.NoticeActivity;
import com.synovia.telnevik.store.notice.NoticeView;
import com.synovia.telnevik.store.profile.ProfileActivity;
import com.synovia.telnevik.store.template.ListPresenter;
import com.synovia.telnevik.store.template.PreviewPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import app.store.profile.ProfileImageCallback;
import backend.Backend;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoreScreensTest {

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
     * Looks the record up on every call, so assertions made after a save see what the backend then
     * holds.
     */
    private JSONObject store() {
        return backend.store().find("stores", "1");
    }

    @Test
    public void noticeIsPublishedAndSamplesCanBeCopied() {
        NoticeActivity screen = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        StoreScreens.idleUntil(() -> screen.mNotices != null);
        assertEquals(3, screen.mNotices.size());

        NoticeView view = (NoticeView) screen.mView;
        // Clicks the copy button of row 1 and reads back the system clipboard, whose first item
        // must hold that sample's text.
        StoreScreens.click(StoreScreens.rowView(view.mRecyclerView, 1, R.id.btn_copy_notice_example));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("本周末全场满199减20，会员再享95折。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        view.mEdtContent.setText("明天店庆，全场9折");
        // Publishing finishes the screen asynchronously; only after that does the test check
        // RESULT_OK and the saved notice.
        StoreScreens.click(screen.findViewById(R.id.btn_publish));
        StoreScreens.idleUntil(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("明天店庆，全场9折", store().getString("notice"));
    }

    @Test
    public void profileIsSavedOnlyWithBannerAndQrCode() {
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        RoboMenuItem save = new RoboMenuItem(R.id.menu_save);

        // A first save with neither banner nor QR code must be refused with the avatar-missing
        // toast.
        screen.view.onOptionsItemSelected(save);
        assertEquals(screen.getString(R.string.telnevik_store_avatar_null), ShadowToast.getTextOfLatestToast());

        screen.telnevikShopInfo.setBanner("http://127.0.0.1/banner.png");
        // The QR code URL is delivered as if an upload had succeeded, through the callback the
        // screen uses, while the banner is set directly on the shop info.
        new ProfileImageCallback(screen).onSuccess("http://127.0.0.1/qrcode.png");
        screen.view.onOptionsItemSelected(save);
        StoreScreens.idleUntil(screen::isFinishing);

        JSONObject shop = store().getJSONObject("telnevik_shop");
        assertEquals("http://127.0.0.1/qrcode.png", shop.getString("qr_code"));
        assertEquals("http://127.0.0.1/banner.png", shop.getString("banner"));
        // wechat_id and contact are not set by this test, so these checks show that the save keeps
        // the shop's other fields.
        assertEquals("demo_store", shop.getString("wechat_id"));
        assertEquals("13800000000", shop.getJSONArray("contact").getString(0));
    }

    @Test
    public void pickedStoreCategoryGoesBackToTheJoinForm() {
        SelectActivity screen = Robolectric.buildActivity(SelectActivity.class).setup().get();
        StoreScreens.idleUntil(() -> screen.categories != null);
        SelectView view = (SelectView) screen.presenter;

        // getChildView builds the row for child 1 of group 0. Clicking that row picks its
        // category, which must come back in the result intent under KEY_OBJECT.
        StoreScreens.click(view.adapter.getChildView(0, 1, false, null, view.mListView));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        StoreCategory picked = shadowOf(screen).getResultIntent().getParcelableExtra("KEY_OBJECT");
        assertEquals("纸尿裤", picked.getName());
    }

    @Test
    public void appliedTemplateBecomesTheOneInUse() {
        ListPresenter list = Robolectric.buildActivity(ListPresenter.class).setup().get();
        StoreScreens.idleUntil(() -> list.templates != null);
        assertEquals(3, list.templates.size());

        // The second listed template is passed to the preview screen. Applying it must set
        // is_using on record "2" and clear it on record "1".
        Intent intent = new Intent().putExtra("KEY_OBJECT", list.templates.get(1));
        PreviewPresenter preview = Robolectric.buildActivity(PreviewPresenter.class, intent).setup().get();
        preview.apply();
        StoreScreens.idleUntil(preview::isFinishing);

        assertEquals(1, backend.store().find("store_home_templates", "2").getIntValue("is_using"));
        assertEquals(0, backend.store().find("store_home_templates", "1").getIntValue("is_using"));
        // The list screen stays open after the preview's apply.
        assertFalse(list.isFinishing());
    }
}
