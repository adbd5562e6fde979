package com.synovia.telnevik.zalvifen.stock;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.goods.entity.Sku;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.ui.SimpleActivity;
import app.zalvifen.skulist.SkuListView;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import java.util.List;

/**
 * Stock of each sku of a group buy ("/telnevik/zalvifen/stock/edit"), or of a cash-back campaign
 * when KEY_INTEGER is 1. KEY_STRING is the campaign's id and KEY_OBJECT its skus, as the lists
 * that open it pass them; a changed stock is sent sku by sku to the list's own stock address.
 */
public class EditPresenter extends SimpleActivity implements SkuListView {

    public String id;
    public int type;
    public List<Sku> skus;
    public EditView editView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_zalvifen_stock_edit);
        id = getIntent().getStringExtra("KEY_STRING");
        type = getIntent().getIntExtra("KEY_INTEGER", 0);
        skus = JSON.parseArray(getIntent().getStringExtra("KEY_OBJECT"), Sku.class);
        editView = new EditView(this, this);
        refreshSkus();
    }

    @Override
    public void refreshSkus() {
        editView.showSkus(skus);
    }

    /** Sends the sku's new stock; the row shows it once the answer is a success. */
    public void saveStock(final Sku sku, final int stock) {
        (type == 1 ? HttpClient.post(ApiUrls.EDIT_STOCK_URL) : HttpClient.put(ApiUrls.ZALVIFEN_STOCK_EDIT).path(id))
                .tag(this)
                .param("id", id)
                .param("sku_id", sku.getSkuId())
                .param("quantity", stock)
                .execute(new HttpCallback2<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            sku.setQuantity(stock);
                            refreshSkus();
                            editView.showToast(R.string.telnevik_zalvifen_stock_saved);
                        } else {
                            editView.showToast(response.getMessage());
                        }
                    }
                });
    }
}
