package com.synovia.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import app.ui.SimpleActivity;
import common.test.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SocialShareTest {

    private Activity caller;

    @Before
    public void setUp() {
        Screens.app();
        ShareAction.clearShared();
        caller = Robolectric.buildActivity(SimpleActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ShareAction.boardPick = null;
    }

    /** Runs the share screen the builder started until it has shared. */
    private <A extends Activity> A runShare(Class<A> screen) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        activity.onWindowFocusChanged(true);
        Screens.idleUntil(activity::isFinishing);
        return activity;
    }

    @Test
    public void anImageGoesToWechatMomentsAndTheCallerHearsTheResult() {
        AtomicInteger result = new AtomicInteger();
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

        ShareAction.Shared shared = ShareAction.shared().get(0);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.platform);
        assertEquals("新品海报", shared.text);
        assertEquals(new File("/sdcard/DCIM/poster.jpg"), ((UMImage) shared.media).asFileImage());
        assertEquals(22, result.get());
    }

    @Test
    public void theMainAppsShareBoardCopiesTheLinkWhenAskedTo() {
        ShareAction.boardPick = "umeng_socialize_text_copy";
        com.calderio.mother.manager.social.Social.newBuilder(caller)
                .setCopyUrl("http://127.0.0.1:8360/h5/store/1")
                .shareUrl(null, "演示母婴店", "欢迎光临", "http://127.0.0.1:8360/h5/store/1");
        runShare(com.calderio.mother.manager.social.SocialActivity.class);

        ClipboardManager clipboard = (ClipboardManager) caller.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1:8360/h5/store/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShareAction.shared().isEmpty());
    }

    @Test
    public void theMainAppsShareBoardSharesTheLinkToThePickedPlatform() {
        ShareAction.boardPick = "WEIXIN";
        com.calderio.mother.manager.social.Social.newBuilder(caller)
                .shareUrl(null, "演示母婴店", "", "http://127.0.0.1:8360/h5/store/1");
        runShare(com.calderio.mother.manager.social.SocialActivity.class);
        ShadowLooper.idleMainLooper();

        ShareAction.Shared shared = ShareAction.shared().get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform);
        assertEquals("演示母婴店，点击查看详情", shared.media.getDescription());
    }
}
