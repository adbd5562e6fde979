/*
 * Sets up the zalvifen for one goods item. It starts from either a SelectGoods or an existing
 * ZalvifenData taken from the launching intent and binds it to the view. It then fetches the goods
 * details, with their SKUs, and passes them to the view as well. The view calls back into
 * submitSku for a single price or submitSkuList for per-SKU entries. Both post to the same save
 * endpoint with the store id and the goods id. On success they show a toast, post a
 * RefreshListEvent, set RESULT_OK and close the screen; on failure they show the server message
 * and leave the form open. zalvifenData is the shared state: onCreate sets it, and every request
 * reads its goods id.
 */
package com.synovia.telnevik.zalvifen.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.goods.entity.UploadSku;
import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;
import com.synovia.telnevik.zalvifen.entitiy.SelectGoods;
import com.calderio.mother.manager.R;

import app.ui.SimpleActivity;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.main.biz.RefreshListEvent;
import app.zalvifen.skuattr.ZalvifenSkuAttrView;
import app.zalvifen.skuattr.ZalvifenSkuAttrPresenter;
import app.store.shop.ShopInfoManager;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Screen for setting up a zalvifen on one goods item. The view collects the input and reports back
 * through OnPintuanSubmitListener.
 */
public class ZalvifenSettingActivity extends SimpleActivity implements ZalvifenSkuAttrView {

    /**
     * Holds a ZalvifenSettingView built with this activity passed twice. It receives the data
     * bindings and the toasts for every response.
     */
    public ZalvifenSkuAttrPresenter settingView;
    public ZalvifenData zalvifenData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_zalvifen_setting);
        settingView = new ZalvifenSettingView(this, this);

        Intent intent = getIntent();
        // A SelectGoods extra takes precedence. Only when it is absent is an existing ZalvifenData
        // read from "KEY_DATA".
        SelectGoods goods = intent.getParcelableExtra("KEY_ZALVIFEN_GOODS_ENTITY");
        if (goods != null) {
            fillZalvifenData(goods);
        } else {
            zalvifenData = intent.getParcelableExtra("KEY_DATA");
        }

        // With neither extra present the screen closes at once. The binding and loadGoodsInfo
        // below both dereference zalvifenData.
        if (zalvifenData == null) {
            finish();
            return;
        }
        // The local data is bound first, so the form shows it before the asynchronous goods-info
        // response calls bindGoodsInfo.
        settingView.bindZalvifenData(zalvifenData);
        loadGoodsInfo();
    }

    /**
     * Builds a fresh ZalvifenData from a goods listing. The user num always starts at 2 here.
     */
    public final void fillZalvifenData(SelectGoods goods) {
        zalvifenData = new ZalvifenData();
        zalvifenData.setGoodsId(goods.getId());
        zalvifenData.setGoodsThumb(goods.getPicUrl());
        zalvifenData.setGoodsName(goods.getName());
        zalvifenData.setSalesPrice(goods.getMarketPrice());
        zalvifenData.setPrice(goods.getSalesPrice());
        zalvifenData.setTotal(goods.getQuantity());
        zalvifenData.setUserNum(2);
        // Other ZalvifenData fields, such as limit and delivery, are left at whatever a new
        // ZalvifenData holds.
        zalvifenData.setIsVirtual(goods.getIsVirtual());
    }

    public void loadGoodsInfo() {
        // The goods id is sent both as a path segment and as the "id" parameter. expand=skus asks
        // for the SKU list along with the goods.
        HttpClient.get(ApiUrls.GOODS_INFO)
                .tag(this)
                .path(zalvifenData.getGoodsId())
                .param("id", zalvifenData.getGoodsId())
                .param("expand", "skus")
                .execute(new HttpCallback2<GoodsInfo>(this) {
                    @Override
                    public void onResponse(HttpResponse<GoodsInfo, String> response) {
                        // On failure the view gets only the server message, and the form keeps
                        // just the values taken from the intent.
                        if (response.isSuccess()) {
                            GoodsInfo goodsData = response.getData();
                            settingView.bindGoodsInfo(goodsData);
                        } else {
                            settingView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void submitSku(long price, int total, int limitNum, int userNum, String delivery, int useSanbox) {
        HttpClient.post(ApiUrls.ZALVIFEN_SAVE)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("goods_id", zalvifenData.getGoodsId())
                .param("total", total)
                .param("price", price)
                .param("limit_num", limitNum)
                .param("user_num", userNum)
                .param("delivery", delivery)
                .param("use_sanbox", useSanbox)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // setResult comes before finish, so the launching screen receives
                            // RESULT_OK. RefreshListEvent goes to any EventBus subscribers, which
                            // can reload their lists.
                            settingView.showToast(R.string.telnevik_zalvifen_save_success);
                            EventBus.getDefault().post(new RefreshListEvent());
                            ZalvifenSettingActivity.this.setResult(Activity.RESULT_OK);
                            ZalvifenSettingActivity.this.finish();
                        } else {
                            // The screen stays open, so the user can change the values and submit
                            // again.
                            settingView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void submitSkuList(List<UploadSku> uploadSkuList, int total, int limitNum, int userNum, String delivery, int useSanbox) {
        String skuList = JSON.toJSONString(uploadSkuList);
        HttpClient.post(ApiUrls.ZALVIFEN_SAVE)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("goods_id", zalvifenData.getGoodsId())
                .param("total", total)
                .param("price", "0")
                .param("skus", skuList)
                .param("limit_num", limitNum)
                .param("user_num", userNum)
                .param("delivery", delivery)
                .param("use_sanbox", useSanbox)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            settingView.showToast(R.string.telnevik_zalvifen_save_success);
                            EventBus.getDefault().post(new RefreshListEvent());
                            ZalvifenSettingActivity.this.setResult(Activity.RESULT_OK);
                            // The outer activity is named explicitly because, inside the anonymous
                            // callback, a bare this refers to the callback.
                            ZalvifenSettingActivity.this.finish();
                        } else {
                            settingView.showToast(response.getMessage());
                        }
                    }
                });
    }
}
