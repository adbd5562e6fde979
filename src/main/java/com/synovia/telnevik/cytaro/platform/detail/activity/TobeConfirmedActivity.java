/*
 * Loads a platform live by the id in the intent, shows it through TobeConfirmedView, and lets the
 * user add goods and confirm. The view calls back into this activity. openProductList browses the
 * platform goods, and onDismiss opens a goods picker whose result returns in onActivityResult.
 * onShow posts the confirmation with the picked ids. live stays null until the detail request
 * succeeds, and the callbacks that need it return early until then.
 */
package com.synovia.telnevik.cytaro.platform.detail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.cytaro.entity.PlatformLive;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.AppConstants;
import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import cytaro.confirmed.popup.ConfirmDialogView;
import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 待确认活动页面.
 *
 */
public class TobeConfirmedActivity extends StatusBarActivity implements ConfirmDialogView {
    /**
     * 用户输入数据所使用的View.
     */
    public TobeConfirmedView view;

    /**
     * 活动ID.
     */
    public String liveId;

    /**
     * 当前活动
     */
    public PlatformLive live;

    /**
     * 用户选择的自营商品信息.
     */
    public ArrayList<GoodsInfo> goodsList;

    /**
     * 保存用户选择的自营商品.
     */
    public ArrayList<String> selectedGoods;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_to_be_confirmed);
        // liveId serves as both the request tag and the id parameter of each request below.
        liveId = getIntent().getStringExtra("KEY_STRING");
        view = new TobeConfirmedView(this, this);
        loadLive();
    }

    public void loadLive() {
        // On success live is stored before binding so later callbacks can use it. On failure only
        // a toast appears and live stays null.
        HttpClient.get(ApiUrls.PLATFORM_LIVE_DETAIL)
                .tag(liveId)
                .param("id", liveId)
                .execute(new HttpCallback<PlatformLive>(this) {

                    @Override
                    public void onResponse(HttpResponse<PlatformLive, String> response) {
                        if (response.isSuccess()) {
                            live = response.getData();
                            view.bindLive(live);
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void openProductList() {
        if (live == null) return;

        // Passes every platform goods entry of the loaded live under KEY_OBJECT to the product
        // list route.
        Postcard postcard = ARouter.getInstance().build("/telnevik/platform/live/product/list");
        postcard.withParcelableArrayList("KEY_OBJECT", (ArrayList) live.getPlatformGoods());
        postcard.navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one onDismiss starts the picker with. A cancelled picker or a
        // null intent keeps the previous selection.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data == null) return;

            // Both fields are replaced, not merged. goodsList feeds the self-sale list, and
            // selectedGoods is reused by onDismiss and onShow.
            goodsList = data.getParcelableArrayListExtra("KEY_DATA");
            selectedGoods = data.getStringArrayListExtra("KEY_OBJECT");
            view.bindSelfSaleGoods(goodsList);
        }
    }

    @Override
    public void onDismiss() {
        if (live == null) return;

        List<GoodsInfo> shopGoods = live.getShopGoods();
        // Builds the ids the picker should leave out: the live's own shop goods, then the ids
        // already picked, with duplicates kept. Shop goods A and B plus a prior pick C give [A, B,
        // C].
        ArrayList<String> remove = new ArrayList<>();
        for (GoodsInfo goodsInfo : shopGoods) {
            remove.add(goodsInfo.getGoodsId());
        }

        if (CollectionUtils.isNotEmpty(selectedGoods)) {
            remove.addAll(selectedGoods);
        }

        Postcard postcard = ARouter.getInstance().build("/telnevik/coupon/goods/select");
        postcard.withStringArrayList("KEY_OBJECT", remove);
        postcard.withInt("KEY_INTEGER", 3);
        postcard.withInt("KEY_GOODS_TYPE", 10);
        // Starting the picker for result with code 1 routes the picked goods back into
        // onActivityResult.
        postcard.navigation(this, 1);
    }

    @Override
    public void onShow() {
        HttpClient.post(ApiUrls.PLATFORM_LIVE_CONFIRM)
                .tag(liveId)
                .param("id", liveId)
                .param("goods_ids", CollectionUtils.isEmpty(selectedGoods)
                        ? "" : TextUtils.join(",", selectedGoods))
                .execute(new HttpCallback<String>(this) {

                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            view.showToast(getString(R.string.telnevik_platform_live_success));
                            // On success the AppConstants event goes to the default EventBus, this
                            // screen finishes, and the confirmed route opens with the same liveId.
                            EventBus.getDefault().post(new AppConstants());
                            finish();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/platform/live/confirmed");
                            postcard.withString("KEY_STRING", liveId);
                            postcard.navigation();
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }
}
