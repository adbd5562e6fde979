/*
 * Robolectric test of CodeActivity. With a fresh Backend from StoreScreens.start() and the owner
 * signed in, it waits for the screen's qrcodeContent, checks that it begins with the backend's
 * url, then taps save and waits for the success toast.
 */
package com.synovia.telnevik.scan.code;

import com.calderio.mother.manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import store.test.StoreScreens;

import static org.junit.Assert.assertTrue;

/**
 * The scan screen's "my code" page (/telnevik/scan/code): the store's pick-up code comes from the
 * stand-in backend's mini-program codes and is saved to the album.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CodeScreenTest {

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
    public void theStoresCodeIsShownAndSaved() {
        CodeActivity screen = Robolectric.buildActivity(CodeActivity.class).setup().get();
        StoreScreens.idleUntil(() -> screen.qrcodeContent != null);
        // qrcodeContent is also the assertion message, so a failure shows what the screen loaded.
        assertTrue(screen.qrcodeContent, screen.qrcodeContent.startsWith(backend.url()));

        StoreScreens.click(screen.findViewById(R.id.btn_tosave));
        // The expected toast text is read from the activity's resources before the wait, so the
        // lambda compares against a fixed string.
        String saved = screen.getString(R.string.telnevik_qrcode_save_succeed);
        StoreScreens.idleUntil(() -> saved.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
