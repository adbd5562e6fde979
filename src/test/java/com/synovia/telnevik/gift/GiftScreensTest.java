package com.synovia.telnevik.gift;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import gift.test.GiftScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GiftScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = GiftScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Adding a gift: pick a goods on the goods screen, enter the days, submit; the store holds it. */
    @Test
    public void addingAGiftPublishesTheChosenGoods() {
        AddPresenter add = GiftScreens.open(AddPresenter.class);
        GiftScreens.click(add.findViewById(R.id.layout_goods));

        SelectGoodsPresenter goods = GiftScreens.openedFor(add, SelectGoodsPresenter.class);
        RecyclerView list = goods.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        GiftScreens.click(GiftScreens.row(list, 1, R.id.check_box));
        GiftScreens.click(goods.findViewById(R.id.btn_submit));
        GiftScreens.returnResult(goods, add, 1);
        assertEquals("有机米粉", ((TextView) add.findViewById(R.id.tv_goods)).getText().toString());

        ((EditText) add.findViewById(R.id.edt_days)).setText("20");
        int before = backend.store().all("gl_gifts").size();
        GiftScreens.click(add.findViewById(R.id.btn_submit));
        GiftScreens.idleUntil(add::isFinishing);

        assertEquals(before + 1, backend.store().all("gl_gifts").size());
        java.util.List<JSONObject> gifts = backend.store().all("gl_gifts");
        JSONObject gift = gifts.get(gifts.size() - 1);
        assertEquals("2", gift.getString("goods_id"));
        assertEquals(20, gift.getIntValue("expire_day"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    /** More than 365 days is refused on the screen; nothing is sent. */
    @Test
    public void daysOverAYearAreRefused() {
        AddPresenter add = GiftScreens.open(AddPresenter.class);
        ((EditText) add.findViewById(R.id.edt_days)).setText("366");
        int before = backend.store().all("gl_gifts").size();
        GiftScreens.click(add.findViewById(R.id.btn_submit));
        assertTrue(String.valueOf(((android.support.design.widget.TextInputLayout) add.findViewById(R.id.input_days)).getError()).length() > 0);
        assertEquals(before, backend.store().all("gl_gifts").size());
    }
}
