/*
 * Drives the in-app browser screen under Robolectric by opening BrowserActivity with URL and title
 * extras, then calling the JavaScript bridge it registers as "mmClient" directly, in place of the
 * page. The share test follows the page's HTML through the ShareDialog, the started SocialActivity
 * and into the ShareAction list that records shares. setUp clears that list so each test reads
 * only its own shares. The last test reaches the main app's own BrowserActivity through the
 * ARouter route "/app/browser" and passes it HTML instead of a URL.
 */
package com.synovia.telnevik.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.synovia.social.SocialActivity;
import com.synovia.telnevik.share.ShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import common.test.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BrowserScreensTest {

    @Before
    public void setUp() {
        // The returned application is discarded; the call is made only for what it sets up before
        // any screen is built.
        Screens.app();
        // Shares recorded by an earlier test would otherwise stay in this list, and get(0) in the
        // share test would read them.
        ShareAction.getShared().clear();
    }

    /**
     * Puts the URL in KEY_URL, the title in KEY_STRING and true in KEY_BOOLEAN. The activity is
     * run through setup() (create, start, resume) before it is returned.
     */
    private static BrowserActivity open(String url, String title) {
        Intent intent = new Intent(Screens.app(), BrowserActivity.class)
                .putExtra("KEY_URL", url).putExtra("KEY_STRING", title).putExtra("KEY_BOOLEAN", true);
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    @Test
    public void pageOpensWithItsTitleAndSharesToWechatThroughTheBridge() {
        BrowserActivity browser = open("http://127.0.0.1:8360/h5/event/1", "周年庆活动");
        WebView webView = browser.findViewById(R.id.web_view);
        // The shadow WebView loads nothing; it only records the URL handed to loadUrl.
        assertEquals("http://127.0.0.1:8360/h5/event/1", shadowOf(webView).getLastLoadedUrl());
        assertEquals("周年庆活动", browser.getTitle().toString());

        // The page's share button calls the bridge the screen registers as "mmClient".
        JsApi bridge = (JsApi) shadowOf(webView).getJavascriptInterface("mmClient");
        // This HTML is what the share card is built from: its title element becomes the card title
        // and the description meta its text, as the UMWeb checks below show.
        bridge.shareContent("http://127.0.0.1:8360/h5/event/1",
                "<html><head><title>周年庆</title><meta name=\"description\" content=\"全场八折\"></head><body></body></html>");
        // The dialog appears after queued work runs, so the test polls for a ShareDialog instead
        // of asserting at once.
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);

        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_wechat).performClick();
        // Tapping WeChat does not share by itself; it starts SocialActivity, whose intent is taken
        // here and built by hand next.
        Intent share = shadowOf(browser).getNextStartedActivity();
        assertEquals(SocialActivity.class.getName(), share.getComponent().getClassName());

        SocialActivity social = Robolectric.buildActivity(SocialActivity.class, share).setup().get();
        // The test gives the window focus and drains the main looper before it reads the recorded
        // share.
        social.onWindowFocusChanged(true);
        ShadowLooper.idleMainLooper();

        ShareAction shared = ShareAction.getShared().get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        UMWeb web = (UMWeb) shared.getMedia().get(0);
        assertEquals("http://127.0.0.1:8360/h5/event/1", web.toUrl());
        assertEquals("周年庆", web.getTitle());
        assertEquals("全场八折", web.getDescription());
        // SocialActivity finishes itself once it has issued the share.
        assertTrue(social.isFinishing());
    }

    @Test
    public void pageAsksTheScreenToCloseThroughTheBridge() {
        // A null title still opens the screen.
        BrowserActivity browser = open("http://127.0.0.1:8360/h5/event/2", null);
        JsApi bridge = (JsApi) shadowOf((WebView) browser.findViewById(R.id.web_view)).getJavascriptInterface("mmClient");
        bridge.closeWindow();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void backLeavesTheScreenWhenThePageHasNoHistory() {
        BrowserActivity browser = open("http://127.0.0.1:8360/h5/event/3", null);
        // Only one URL was loaded, so the WebView has no history to go back through and back
        // finishes the activity.
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void theMainAppsBrowserRouteShowsGivenHtml() {
        // This route opens a different BrowserActivity class in the main app, and it passes the
        // HTML in KEY_DATA, not a URL.
        ARouter.getInstance().build("/app/browser").withString("KEY_DATA", "<p>常见问题</p>").navigation();
        // Navigation may start the activity only after queued work runs, so the test waits until
        // Robolectric has recorded a started activity.
        Screens.idleUntil(() -> shadowOf(Screens.app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(Screens.app()).getNextStartedActivity();
        assertEquals(com.calderio.mother.manager.browser.BrowserActivity.class.getName(), intent.getComponent().getClassName());

        com.calderio.mother.manager.browser.BrowserActivity browser = Robolectric
                .buildActivity(com.calderio.mother.manager.browser.BrowserActivity.class, intent).setup().get();
        WebView webView = browser.findViewById(R.id.web_view);
        // HTML given this way reaches loadDataWithBaseURL, not loadUrl.
        assertNotNull(shadowOf(webView).getLastLoadDataWithBaseURL());
        assertEquals("<p>常见问题</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }
}
