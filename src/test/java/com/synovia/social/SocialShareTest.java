/*
 * Tests two share flows, the share module's builder and the main app's share board, by letting
 * each start its share screen, running that screen and reading the shares recorded in
 * ShareAction's shared list. runShare picks up the started intent, builds the screen, gives it
 * window focus and waits until it either finishes or shows a dialog. pickOnBoard then clicks an
 * item on that dialog and waits for the screen to finish. The list is cleared before each test, so
 * index 0 is always the share that test made.
 */
package com.synovia.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.pm.PackageInfo;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import app.ui.SimpleActivity;
import common.test.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SocialShareTest {

    /**
     * Starts the share screens; their intents are read from its shadow.
     */
    private Activity caller;

    @Before
    public void setUp() {
        Screens.app();
        // Cleared so get(0) and isEmpty refer only to this test's shares.
        ShareAction.getShared().clear();
        caller = Robolectric.buildActivity(SimpleActivity.class).setup().get();
    }

    /** Runs the share screen the builder started until it has shared. */
    private <A extends Activity> A runShare(Class<A> screen) {
        // The builder must have started exactly the expected share screen.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Window focus is delivered by hand before waiting.
        activity.onWindowFocusChanged(true);
        // A screen that shares directly finishes; one that needs a choice shows its board instead.
        Screens.idleUntil(() -> activity.isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != null);
        return activity;
    }

    @Test
    public void anImageGoesToWechatMomentsAndTheCallerHearsTheResult() {
        // Holds the value passed to onResult so it can be checked after the share.
        AtomicInteger result = new AtomicInteger();
        // A secondary image share goes straight to WEIXIN_CIRCLE with no board, as the assertions
        // below show.
        Social.createShareBuilder(caller)
                .withListener(new Social.NoOpShareListener() {
                    @Override
                    public void onResult(int shareMedia) {
                        result.set(shareMedia);
                    }
                })
                .secondaryShare()
                .shareImage("新品海报", "/sdcard/DCIM/poster.jpg");
        runShare(SocialActivity.class);

        ShareAction shared = ShareAction.getShared().get(0);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.getPlatform());
        assertEquals("新品海报", shared.getText());
        // The image is kept as a File on the given path.
        assertEquals(new File("/sdcard/DCIM/poster.jpg"), ((UMImage) shared.getMedia().get(0)).getSource());
        assertEquals(22, result.get());
    }

    /** The user's pick on the share board. */
    private static void pickOnBoard(Activity screen, int item) {
        // The board is the latest dialog, shown by runShare.
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(board).clickOnItem(item);
        Screens.idleUntil(screen::isFinishing);
    }

    @Test
    public void theMainAppsShareBoardCopiesTheLinkWhenAskedTo() {
        // setCopyUrl adds the copy item; with no platform app installed, item 1 is that copy
        // entry.
        com.calderio.mother.manager.social.Social.newBuilder(caller)
                .setCopyUrl("http://127.0.0.1:8360/h5/store/1")
                .shareUrl(null, "演示母婴店", "欢迎光临", "http://127.0.0.1:8360/h5/store/1");
        // No platform app is installed: the board offers Weibo and the copy button.
        pickOnBoard(runShare(com.calderio.mother.manager.social.SocialActivity.class), 1);

        ClipboardManager clipboard = (ClipboardManager) caller.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1:8360/h5/store/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying the link records no share at all.
        assertTrue(ShareAction.getShared().isEmpty());
    }

    @Test
    public void theMainAppsShareBoardSharesTheLinkToThePickedPlatform() {
        // Installing a package under WEIXIN's name adds its entries to the board ahead of Weibo,
        // so item 0 is WEIXIN.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = SHARE_MEDIA.WEIXIN.getAppPackage();
        shadowOf(caller.getPackageManager()).installPackage(wechat);
        com.calderio.mother.manager.social.Social.newBuilder(caller)
                .shareUrl(null, "演示母婴店", "", "http://127.0.0.1:8360/h5/store/1");
        // WeChat, its moments and favourites, then Weibo.
        pickOnBoard(runShare(com.calderio.mother.manager.social.SocialActivity.class), 0);

        ShareAction shared = ShareAction.getShared().get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        // An empty description is replaced by the title followed by a fixed suffix.
        assertEquals("演示母婴店，点击查看详情", shared.getMedia().get(0).getDescription());
    }
}
