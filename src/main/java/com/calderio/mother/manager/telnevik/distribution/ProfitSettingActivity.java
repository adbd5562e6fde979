/*
 * Edits the distribution profit, sort order and categories of one goods item and saves them.
 * onCreate builds the ProfitView, injects goodsInfo, shows it and loads the item's SKUs. The
 * response decides whether the view shows one profit field or a per-SKU list, and it fills in the
 * category names. The category choice returns through onActivityResult, and profit edits arrive
 * through onProfitChanged or directly in the shared Sku objects. saveProfit posts all of it and
 * closes the screen with RESULT_OK on success.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.distribution.entity.SKuWrapper;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.goods.entity.Sku;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分销利润设置页面
 */
public class ProfitSettingActivity extends BaseActivity implements ReservationContract.ProfitCallback {
    @Autowired(name = "KEY_GOODS_INFO")
    GoodsInfo goodsInfo;

    /**
     * Categories to save; set by the SKU load and replaced by the picker result.
     */
    private List<GoodsCategory> mCategoryList;
    /**
     * SKU list from the server. It is also the list the row adapter edits, so saveProfit sends the
     * edited profits. Null when the response has no SKU list, which selects the single-profit
     * path.
     */
    private List<Sku> mSkuList;
    private ReservationContract.ProfitBaseView presenter;
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_distribution_profit);

        // The view is created first so it exists for showGoodsInfo. Injection must come before
        // showGoodsInfo and loadSkus, since both read goodsInfo.
        presenter = new ProfitView(this, this);
        ARouter.getInstance().inject(this);
        presenter.showGoodsInfo(goodsInfo);
        loadSkus();
    }
    private void loadSkus() {
        HttpRequest<SKuWrapper> request = new HttpRequest<>(ApiUrls.DISTRIBUTION_SKU_LIST, RequestMethod.GET,
                SKuWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("goods_id", goodsInfo.getGoodsId());

        request(request, new HttpCallback<SKuWrapper>() {
            @Override
            public void onResponse(HttpResponse<SKuWrapper> response) {
                // On success, a null payload leaves both lists as they were; if mSkuList is still
                // null, showSkus gets null and the single layout is shown.
                if (response.isSuccess()) {
                    SKuWrapper data = response.get();
                    if (data != null) {
                        mCategoryList = data.getCategory();
                        mSkuList = data.getSkuList();
                    }

                    if (mCategoryList != null) {
                        List<String> names = new ArrayList<>();
                        for (GoodsCategory category : mCategoryList) {
                            names.add(category.getName());
                        }
                        // Names are joined with "、", e.g. categories A and B give "A、B".
                        presenter.setCategoryText(TextUtils.join("、", names));
                    }
                    presenter.showSkus(mSkuList);
                } else {
                    // A failed request falls back to the single-profit layout.
                    presenter.showSkus(null);
                }
            }
        });
    }

    @Override
    public void openCategoryPicker() {
        ARouter
                .getInstance()
                .build("/telnevik/goods/category/list")
                .withBoolean("KEY_BOOLEAN", true)
                .navigation(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The picked list replaces the loaded categories entirely and is what
                    // saveProfit sends.
                    mCategoryList = data.getParcelableArrayListExtra("KEY_GOODS_CATEGORY_LIST");
                    List<String> names = new ArrayList<>();
                    for (GoodsCategory category : mCategoryList) {
                        names.add(category.getName());
                    }

                    presenter.setCategoryText(TextUtils.join("、", names));
                }
                break;
        }
    }

    @Override
    public void onProfitChanged(long profit) {
        // The profit arrives in hundredths; e.g. cost 1999 plus profit 500 passes 24.99 to
        // formatDecimal with two places.
        goodsInfo.setFxProfit(profit);
        presenter.setSoldPriceText(PriceFormatter
                .formatDecimal((goodsInfo.getFxProfit() + goodsInfo.getCostPrice()) / 100.0, 2));
    }

    @Override
    public void saveProfit(String sort) {
        // An empty sort field is sent as "0".
        if (TextUtils.isEmpty(sort)) {
            sort = "0";
        }
        if (goodsInfo == null) {
            return;
        }
        if (mCategoryList == null || mCategoryList.isEmpty()) {
            presenter.showToast(R.string.telnevik_distribution_profit_category_null);
            return;
        }

        // Category ids are joined with commas, e.g. ids 3 and 7 give "3,7".
        List<Object> catIds = new ArrayList<>();
        for (GoodsCategory category : mCategoryList) {
            catIds.add(category.getId());
        }

        HttpRequest2 profitRequest = new HttpRequest2(ApiUrls.DISTRIBUTION_PROFIT_SAVE, RequestMethod.POST);
        profitRequest
                .add("cat", TextUtils.join(",", catIds))
                .add("shop_id", SessionManager.getInstance().getStoreId())
                .add("item_id", goodsInfo.getGoodsId())
                .add("sort_order", sort);
        // With SKUs, each SKU's own profit is sent as a JSON array of sku_id and sku_profit
        // entries, and the goods-level fx_profit is left out. Without SKUs, only fx_profit is
        // sent.
        if (mSkuList != null) {
            List<Map<String, Object>> datas = new ArrayList<>();
            for (Sku sku : mSkuList) {
                Map<String, Object> map = new HashMap<>();
                map.put("sku_id", sku.getSkuId());
                map.put("sku_profit", sku.getFxProfit());
                datas.add(map);
            }
            profitRequest.add("skus", JSON.toJSONString(datas));
        } else {
            profitRequest.add("fx_profit", goodsInfo.getFxProfit());
        }

        request(profitRequest, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    // RESULT_OK tells the caller that the save succeeded.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        });
    }
}
