/*
 * Edits a reward plan's settings held in rewardConfig, which comes from the launching intent and
 * is shared with the PlanView presenter and the screens opened from here. Calls from the presenter
 * open a goods list, a condition-type dialog, the goods picker or the banner screen. The picker
 * and banner screens return through onActivityResult, which writes the chosen goods ids or image
 * URL back into rewardConfig. setAutoAuth validates the condition type, posts the whole plan and
 * closes the page on success. Several of these methods dereference rewardConfig, so it must be
 * non-null once the page is shown.
 */
package com.synovia.telnevik.recommend.recommender;

import android.content.Intent;
import org.apache.commons.collections4.CollectionUtils;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.HttpCallback;
import app.core.http.request.BodyRequest;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import d.j.g.v0.recommend.RewardConfigPresenter;
import d.j.g.v0.recommend.RewardConfigView;
import app.ui.StatusBarActivity;

import com.synovia.telnevik.coupon.entity.CouponGoods;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.recommend.entity.RewardConfig;
import com.calderio.mother.manager.R;

import java.util.ArrayList;

/**
 * 计划设置
 */
public class PlanActivity extends StatusBarActivity implements RewardConfigView {

    /**
     * onActivityResult uses these request codes to tell the goods picker's result from the banner
     * screen's.
     */
    private static final int REQUEST_GOODS = 0x01;
    private static final int REQUEST_BANNER = 0x02;

    public RewardConfigPresenter presenter;
    /**
     * Null until the first fetch in setEnabled or a goods picker result; once set, the banner
     * screen opens without a network call.
     */
    public ArrayList<GoodsInfo> goods;

    public RewardConfig rewardConfig;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 依赖注入
        ARouter.getInstance().inject(this);

        // 加载界面布局文件
        setContentView(R.layout.telnevik_activity_recommender_plan);

        // 初始化视图层
        presenter = new PlanView(this, this);
        // Renders the injected config before any user action.
        presenter.showConfig(rewardConfig);
    }

    @Override
    public void showLoading() {
        ARouter.getInstance().build("/telnevik/coupon/goods/list")
                .withInt("KEY_INTEGER", 5)
                .navigation();
    }

    @Override
    public void showSaved() {
        // The dialog opens on the current condition type; choosing one writes it into rewardConfig
        // and hands the updated config to presenter.saveConfig.
        PlanLimitDialog planLimitDialog = PlanLimitDialog.newInstance(this);
        planLimitDialog.setLimitType(rewardConfig.getConditionType());
        planLimitDialog.setOnLimitListener(type -> {
            rewardConfig.setConditionType(type);
            presenter.saveConfig(rewardConfig);
        });
        planLimitDialog.show();
    }

    @Override
    public void finishPage() {
        // Passes the current ids so the picker can show them as selected; its result comes back
        // under REQUEST_GOODS.
        ARouter.getInstance().build("/telnevik/coupon/goods/select")
                .withStringArrayList("KEY_OBJECT", rewardConfig.getGoodsIds())
                .withInt("KEY_INTEGER", Integer.MAX_VALUE)
                .withInt("KEY_GOODS_TYPE", 10)
                .navigation(this, REQUEST_GOODS);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the first call fetches; later calls reuse goods, including a list set by the goods
        // picker.
        if (goods == null) {
            GetRequest.Builder builder = HttpClient.get(ApiUrls.COUPON_GOODS_LIST);
            // Fetches only the first page of 10 goods for the banner screen.
            builder.param("page", 1);
            builder.param("per-page", 10);
            builder.execute(new HttpCallback<CouponGoods>(this) {
                @Override
                public void onResponse(HttpResponse<CouponGoods, String> response) {
                    if (response.isSuccess()) {
                        CouponGoods data = response.getData();
                        goods = data.getGoodsList();

                        // enabled is captured from the outer call, so the banner screen gets the
                        // value passed when the request started.
                        ARouter.getInstance().build("/telnevik/recommend/recommender/plan/banner")
                                .withParcelableArrayList("KEY_GOODS", goods)
                                .withParcelable("KEY_DATA", rewardConfig)
                                .withBoolean("KEY_BOOLEAN", enabled)
                                .navigation(PlanActivity.this, REQUEST_BANNER);
                    } else {
                        // On failure goods stays null, so the next call retries the fetch.
                        presenter.showToast(response.getMessage());
                    }
                }
            });
        } else {
            ARouter.getInstance().build("/telnevik/recommend/recommender/plan/banner")
                    .withParcelableArrayList("KEY_GOODS", goods)
                    .withParcelable("KEY_DATA", rewardConfig)
                    .withBoolean("KEY_BOOLEAN", enabled)
                    .navigation(this, REQUEST_BANNER);
        }
    }

    @Override
    public RewardConfig getData() {
        return rewardConfig;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_GOODS:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    ArrayList<String> ids = data.getStringArrayListExtra("KEY_OBJECT");
                    ArrayList<GoodsInfo> list = data.getParcelableArrayListExtra("KEY_DATA");
                    // Keeps at most the first 10 goods, e.g. 14 picked goods leave 10 here while
                    // ids keeps all 14; the sublist is copied into a new ArrayList because subList
                    // returns a view, not an ArrayList.
                    if (list.size() > 10) {
                        goods = new ArrayList<>(list.subList(0, 10));
                    } else {
                        goods = list;
                    }
                    rewardConfig.setGoodsIds(ids);

                    // CollectionUtils.isEmpty is also true for null, so with no ids the count
                    // string is not formatted; otherwise 3 ids format the selected-count string
                    // with 3.
                    if (CollectionUtils.isEmpty(ids)) {
                        presenter.showMessage("");
                    } else {
                        presenter.showMessage(getString(R.string.telnevik_activity_selected_jian_format, ids.size()));
                    }
                }
                break;

            case REQUEST_BANNER:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    // A missing extra stores null, and setAutoAuth then leaves plan_img_url out of
                    // the request.
                    rewardConfig.setPlanImgUrl(data.getStringExtra("KEY_STRING"));
                    presenter.showError(getString(R.string.telnevik_activity_full_has_set));
                }
                break;
        }
    }

    @Override
    public void setAutoAuth(boolean checked) {
        BodyRequest.Builder builder = HttpClient.post(ApiUrls.PLAN_CONFIG);
        // Condition checks apply only when enabling; disabling sends is_open 0 with no condition
        // params.
        if (checked) {
            int type = rewardConfig.getConditionType();
            switch (type) {
                // Type 1 needs no goods; type 2 also sends the chosen ids joined by commas, e.g.
                // ids 12 and 15 become "12,15"; any other type shows an error toast and sends
                // nothing.
                case 1:
                    builder.param("condition_type", type);
                    break;
                case 2:
                    // Type 2 with null or empty goods ids stops here with a toast, so no request
                    // is made.
                    if (CollectionUtils.isEmpty(rewardConfig.getGoodsIds())) {
                        presenter.showToast(R.string.telnevik_activity_select_goods_tip);
                        return;
                    }
                    builder.param("condition_type", type);
                    builder.param("goods_ids", TextUtils.join(",", rewardConfig.getGoodsIds()));
                    break;
                default:
                    presenter.showToast(R.string.telnevik_recommend_plan_setting_select_error);
                    return;
            }
        }
        if (!TextUtils.isEmpty(rewardConfig.getPlanImgUrl())) {
            builder.param("plan_img_url", rewardConfig.getPlanImgUrl());
        }
        // 1 when enabling, 0 when disabling.
        builder.param("is_open", checked ? 1 : 0);
        builder.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    // The page closes only on success; on failure it stays open and shows the
                    // server message.
                    presenter.showToast(R.string.telnevik_config_success);
                    PlanActivity.this.finish();
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }
}
