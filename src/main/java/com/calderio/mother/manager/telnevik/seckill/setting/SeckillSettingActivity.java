/*
 * Hosts the screen that sets up or shows a seckill for one goods item and saves the result to the
 * server. onCreate passes the intent's goods and editable flag to the view. After its own checks,
 * the view calls submitSeckill, and a successful save returns RESULT_OK and closes the screen.
 */
package com.calderio.mother.manager.telnevik.seckill.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;
import com.yanzhenjie.nohttp.RequestMethod;

public class SeckillSettingActivity extends BaseActivity implements SeckillSettingContract.SettingListener {

    private SeckillSettingContract.BaseSettingView view;

    private SeckillGoods seckillGoods;

    private boolean editable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_seckill_setting);
        // Created after setContentView, because its constructor already uses widgets from this
        // layout.
        view = new SeckillSettingView(this, this);

        seckillGoods = getIntent().getParcelableExtra("KEY_SECKILL_GOODS_ENTITY");
        // Without this extra, the screen opens editable.
        editable = getIntent().getBooleanExtra("KEY_SECKILL_GOODS_EDITABLE", true);

        view.setEditable(editable);
        // With no goods extra, the header and form stay empty.
        if (seckillGoods != null) {
            view.showGoods(seckillGoods);
        }
    }

    @Override
    public void submitSeckill(int price, int total, int limitQuantity, String name, long startTime, long endTime) {
        // sec_id and goods_id come from the goods passed in the intent, shop_id is the session's
        // current store, and the activity name is sent as prefix.
        HttpRequest2 request = new HttpRequest2(ApiUrls.SECKILL_SETTING_SAVE, RequestMethod.POST);

        // 价格单位为分，时间单位为秒
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("sec_id", seckillGoods.getSecId())
                .add("goods_id", seckillGoods.getGoodsId())
                .add("total", total)
                .add("price", price)
                .add("limit_num", limitQuantity)
                .add("start_time", startTime)
                .add("end_time", endTime)
                .add("prefix", name);

        request(request, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                // On failure, the server message is shown and the screen stays open so the user
                // can correct the values and save again.
                if (response.isSuccess()) {
                    view.showToast(R.string.telnevik_seckill_save_success);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }
}
