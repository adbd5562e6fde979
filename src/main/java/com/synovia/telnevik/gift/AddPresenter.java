/*
 * Runs the screen that creates a gift from a goods item, an optional SKU and an expiry in days,
 * and posts them to the gift endpoint. onCreate injects any gift passed in KEY_OBJECT and, if
 * there is one, pre-fills the goods name, SKU row visibility and days through the AddView it
 * builds. AddView calls back into three methods: hideAttr opens goods selection with request 1,
 * showEmpty loads the goods' SKUs and opens SKU selection with request 2, and showAttr submits.
 * onActivityResult stores the picked goods and SKU in goodsList and sku, and showAttr reads them
 * later.
 */
package com.synovia.telnevik.gift;

import android.content.Intent;
import org.apache.commons.collections4.CollectionUtils;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.goods.entity.Sku;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.BodyRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.gift.list.GoodsAttrPresenter;
import app.gift.list.GoodsAttrView;

import java.util.ArrayList;
import java.util.List;

public class AddPresenter extends StatusBarActivity implements GoodsAttrView {

    /**
     * Filled by ARouter injection from the KEY_OBJECT extra; when the screen opens without it,
     * this is null and nothing is pre-filled.
     */
    public Gift gift;                 // 礼品

    /**
     * The AddView built in onCreate; every UI update and toast in this class goes through it.
     */
    public GoodsAttrPresenter view;  // 视图

    /**
     * Only the first element is read here; it is seeded with the gift's goods when a gift was
     * passed, and replaced whole by the list returned from goods selection.
     */
    public List<GoodsInfo> goodsList = new ArrayList<>();            // 商品列表

    /**
     * Null until SKU selection returns one, and reset to null whenever a new goods list is picked,
     * so a SKU never stays attached to different goods.
     */
    public Sku sku;                                                  // 商品属性

    @Override
    public void onCreate(@Nullable Bundle onSave) {
        super.onCreate(onSave);
        setContentView(R.layout.telnevik_activity_gift_add);
        // Must run before gift is read below; otherwise gift would still be null and the pre-fill
        // would be skipped.
        ARouter.getInstance().inject(this);
        view = new AddView(this, this);
        if (gift != null) {
            GoodsInfo goodsInfo = gift.getGoods();
            view.showPriceError(goodsInfo.getName());
            // AddView shows the SKU row only when hasSku equals 1.
            view.showCount(goodsInfo.getHasSku());
            // An expiry of 30 becomes the text "30" in the days field.
            view.showMessage(Integer.toString(gift.getExpireDay()));
            // Seeding the list lets a re-created gift be submitted without picking its goods
            // again.
            goodsList.add(goodsInfo);
        }
    }

    @Override
    public void showEmpty() {
        // Without goods there is no id to ask SKUs for, so the user is told to pick goods first.
        if (CollectionUtils.isEmpty(goodsList)) {
            view.showToast(R.string.telnevik_activity_select_goods_tip);
            return;
        }
        // 查询商品规格，然后打开规格选择页
        String goodsId = goodsList.get(0).getGoodsId();
        // Asks the goods endpoint for the first goods item, limited to its skus field with skus
        // expanded.
        HttpClient
                .get(ApiUrls.GOODS)
                .tag(this)
                .path(goodsId)
                .param("id", goodsId)
                .param("fields", "skus")
                .param("expand", "skus")
                .execute(new HttpCallback<GoodsInfo>(this) {
                    @Override
                    public void onResponse(HttpResponse<GoodsInfo, String> response) {
                        if (response.isSuccess()) {
                            GoodsInfo goodsInfo = response.getData();
                            // Opens SKU selection with the fetched list in KEY_LIST and the
                            // current sku, possibly null, in KEY_DATA; request code 2 routes the
                            // pick back to onActivityResult.
                            ARouter.getInstance()
                                    .build("/telnevik/gift/goods/attr")
                                    .withSerializable("KEY_LIST", goodsInfo.getSkuList())
                                    .withParcelable("KEY_DATA", sku)
                                    .navigation(AddPresenter.this, 2);
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showAttr(String days) {
        // The builder is created before validation; if a check below fails, it is dropped without
        // being executed.
        BodyRequest.Builder request = HttpClient
                .post(ApiUrls.GIFT);
        if (CollectionUtils.isEmpty(goodsList)) {
            view.showToast(R.string.telnevik_activity_select_goods_tip);
            return;
        }
        // A SKU is required only when hasSku is 1, and sku_id is sent only in that case.
        if (goodsList.get(0).getHasSku() == 1) {
            if (sku == null) {
                view.showToast(R.string.telnevik_activity_select_goodsattr_tip);
                return;
            }
            request.param("sku_id", sku.getSkuId());
        }
        // Goods g1 with SKU s1 and days "30" posts sku_id=s1, goods_id=g1 and expire_day=30.
        request.param("goods_id", goodsList.get(0).getGoodsId())
                .param("expire_day", days)
                .execute(new HttpCallback<Boolean>(this) {
                    @Override
                    public void onResponse(HttpResponse<Boolean, String> response) {
                        if (response.isSuccess()) {
                            view.showToast(R.string.telnevik_operation_succeed);
                            // RESULT_OK tells the caller a gift was saved.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void hideAttr() {
        // Opens goods selection with the current list in KEY_OBJECT and the integer 1 in
        // KEY_INTEGER; request code 1 brings the pick back.
        ARouter.getInstance()
                .build("/telnevik/gift/goods/select")
                .withInt("KEY_INTEGER", 1)
                .withObject("KEY_OBJECT", goodsList)
                .navigation(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case 1:            // 选择商品
                if (resultCode == RESULT_OK) {
                    // A success without data leaves the current goods and SKU as they were.
                    if (data == null) {
                        return;
                    }
                    goodsList = data.getParcelableArrayListExtra("KEY_OBJECT");
                    // The old SKU may not belong to the new goods, so it is cleared and its label
                    // is blanked below.
                    sku = null;
                    view.showPriceError(goodsList.get(0).getName());
                    view.showCount(goodsList.get(0).getHasSku());
                    view.showNameError("");
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    // Stores the picked SKU for showAttr to send and shows its props text.
                    sku = data.getParcelableExtra("KEY_OBJECT");
                    view.showNameError(sku.getPropsStr());
                }
                break;
        }

    }

}
