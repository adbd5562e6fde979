/*
 * Drives the two share dialogs over an RMainActivity host, against a backend that each test starts
 * and stops. The image dialog test taps the WeChat entry. It checks that the tap closes the dialog
 * and starts SocialActivity, and that the launched activity adds a WEIXIN share to ShareAction's
 * shared list. The goods dialog test checks two things against the backend store. It waits for a
 * mini-program code record for the goods, then checks that a share result adds an rs_shares row.
 */
package com.synovia.telnevik.share;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.social.SocialActivity;
import com.synovia.telnevik.recommend.RMainActivity;
import com.synovia.telnevik.widget.share.GoodsView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.share.action.GoodsShareAction;
import backend.Backend;
import gift.test.GiftScreens;
import recommend.test.RecommendScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShareScreensTest {

    /**
     * Started in setUp and stopped in tearDown; the goods test reads its store directly.
     */
    private Backend backend;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        backend = RecommendScreens.start();
        // The shared ShareAction list outlives a single test, so clearing it here makes the
        // isEmpty wait and get(0) below refer only to this test's share.
        ShareAction.getShared().clear();
        host = GiftScreens.open(RMainActivity.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The image share dialog sends the image it shows to WeChat and closes. */
    @Test
    public void imageDialogSharesTheShownImageToWechat() {
        ShareImageDialog dialog = ShareImageDialog.create(host).loadImage("http://127.0.0.1/images/poster.jpg");
        dialog.show();
        // The test expects the tap on the WeChat entry to close the dialog before anything else is
        // checked.
        GiftScreens.click(dialog.mBottomView.findViewById(R.id.tv_wechat));
        assertTrue(!dialog.dialog.isShowing());

        // The tap starts SocialActivity; building it from the recorded intent replays that launch
        // inside the test.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SocialActivity.class.getName(), intent.getComponent().getClassName());
        SocialActivity social = Robolectric.buildActivity(SocialActivity.class, intent).setup().get();
        // Window focus is passed in by hand, then the test waits until a share shows up in the
        // shared list.
        social.onWindowFocusChanged(true);
        GiftScreens.idleUntil(() -> !ShareAction.getShared().isEmpty());
        ShareAction shared = ShareAction.getShared().get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        assertEquals("分享商品卡片", shared.getText());
    }

    /** The goods share dialog gets the goods' mini-program code from the backend, and a finished share is recorded there. */
    @Test
    public void goodsShareGetsItsCodeAndIsRecorded() {
        GoodsView.GoodsShareData data = new GoodsView.GoodsShareData();
        data.setId("2");
        data.setName("有机米粉");
        ShareGoodsDialog dialog = ShareGoodsDialog.create(host).setGoods(data, 1);
        // Setting the goods starts the code request; the URL being filled in is the sign that the
        // request finished.
        GiftScreens.idleUntil(() -> data.getQrCodeUrl() != null);

        // Exactly one code record is expected. Its scene is a JSON string whose goods_id is the
        // "2" set above. For a record id of 7, the data's URL must be backend.url() + "/qrcode/7".
        List<JSONObject> codes = backend.store().all("rs_qrcodes");
        assertEquals(1, codes.size());
        assertEquals("pages/item/goods-detail", codes.get(0).getString("page"));
        assertEquals("2", JSONObject.parseObject(codes.get(0).getString("scene")).getString("goods_id"));
        assertEquals(backend.url() + "/qrcode/" + codes.get(0).getString("id"), data.getQrCodeUrl());

        // A result of 0 is handed straight to the share action, as the platform callback would.
        new GoodsShareAction(dialog).onResult(0);
        // after the store's three seeded shares
        GiftScreens.idleUntil(() -> backend.store().all("rs_shares").size() == 4);
        // Index 3 is the first row after the three seeded ones. Its object_id is the goods id, and
        // its type 1 matches the 1 passed to setGoods.
        JSONObject share = backend.store().all("rs_shares").get(3);
        assertEquals("2", share.getString("object_id"));
        assertEquals(1, share.getIntValue("type"));
    }
}
