/*
 * One test opens the preview for goods 1, asks for its code, then saves it from the dialog; the
 * backend is started and signed in before the test and stopped after it.
 */
package com.synovia.telnevik.goods.preview;

import android.app.Dialog;
import android.content.Intent;

import com.calderio.mother.manager.R;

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

import static org.junit.Assert.assertTrue;

/**
 * The goods preview (/telnevik/goods/preview): the goods' mini-program code comes from the
 * stand-in backend in a dialog, and saving it downloads the image into the album.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreviewScreenTest {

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

    @Test
    public void theGoodsCodeIsShownAndSaved() {
        // The page URL is built from backend.url(), and the code URL that comes back is later
        // expected to start with the same address.
        Intent intent = new Intent(StoreScreens.app(), PreviewActivity.class)
                .putExtra("KEY_URL", backend.url() + "/goods/1.html")
                .putExtra("KEY_STRING", "婴儿湿巾")
                .putExtra("KEY_GOODS_ID", "1");
        PreviewActivity screen = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        StoreScreens.click(screen.findViewById(R.id.btn_qrcode));
        StoreScreens.idleUntil(() -> screen.qrcodeUrl != null);
        // The URL itself is the assertion message, so a failure shows which address came back.
        assertTrue(screen.qrcodeUrl, screen.qrcodeUrl.startsWith(backend.url()));

        // The save button is looked up in the latest dialog, which is the one the code button
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_save).performClick();
        // The expected toast text is read from resources, so the check follows the app's own
        // string.
        String saved = screen.getString(R.string.telnevik_goods_preview_qrcode_save_succeed);
        StoreScreens.idleUntil(() -> saved.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
