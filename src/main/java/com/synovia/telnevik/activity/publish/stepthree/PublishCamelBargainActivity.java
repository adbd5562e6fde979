/*
 * Hosts the form for publishing a bargain activity and sends it to the server; the form starts
 * either from a template or from an earlier activity being repeated. The PublishCamelBargainView
 * built in onCreate owns the widgets. This screen implements the ActivityCreateView callbacks as
 * follows: hideProgress opens the pickup-point picker, showCreateError opens the preview,
 * onCreated and onCreateFailed show the end and start time pickers, and showCreateInfo sends the
 * create request. Times are held in seconds in startTime and endTime, and the chosen pickup points
 * in selfPoints. All three are read when the request is built.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import app.core.http.request.BodyRequest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.entity.ActivityContent;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;
import com.synovia.telnevik.activity.entity.GoodsTemplate;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.calderio.mother.manager.R;

import app.main.biz.RefreshListEvent;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.activity.template.ActivityCreatePresenter;
import app.activity.template.ActivityCreateView;
import app.store.shop.ShopInfoManager;
import app.core.http.HttpCallback;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.StatusBarActivity;
import app.util.DateUtils;
import app.util.NumberUtil;
import app.calendar.picker.TimePickerDialog;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;

public class PublishCamelBargainActivity extends StatusBarActivity implements ActivityCreateView {
    /**
     * Non-null when an earlier activity is being repeated. It is injected from the intent in
     * onCreate.
     */
    public AgainInfo againInfo;
    /**
     * End of the activity in Unix seconds, sent as end_time. It stays 0 until a template supplies
     * it or the end picker accepts a date.
     */
    public long endTime;
    public ActivityCreatePresenter presenter;
    /**
     * Chosen pickup points, whose ids are joined into pick_site_ids.
     */
    public ArrayList<ZenriDex> selfPoints;
    /**
     * Start in Unix seconds, with 0 meaning not chosen. In that case the end picker measures the
     * duration from the current time.
     */
    public long startTime;
    public ActivityTemplate template;
    /**
     * Sent as coupon_id, and counted in analytics when it is non-empty.
     */
    public String couponId;

    // Opens the self pickup point picker.
    @Override
    public void hideProgress() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/self/point/select/multi");
        postcard.withParcelableArrayList("KEY_DATA", this.selfPoints);
        // Request code 2 lets onActivityResult recognise the picker's answer. The current list
        // goes in under KEY_DATA, the same key the result is read from.
        postcard.navigation(this, 2);
    }

    // Opens the bargain preview page.
    @Override
    public void showCreateError(String quotaHelpCount) {
        long standardPrice;
        long basePrice;
        // The preview uses the template's stored prices, or for a repeat without a template those
        // of the earlier activity. Only the help count comes from the form.
        if (this.template != null) {
            standardPrice = this.template.getGoodsTemplate().getStandardPrice();
            basePrice = this.template.getDetail().getContent().getBasePrice();
        } else if (this.againInfo != null && this.againInfo.getActivity() != null) {
            standardPrice = this.againInfo.getSalesPrice();
            basePrice = this.againInfo.getActivity().getBasePrice();
        } else {
            // With neither source there is nothing to preview, so nothing opens.
            return;
        }
        // The three values fill the format's placeholders in order. basePrice goes in as stored,
        // in cents, as the division by 100 in bindContent shows.
        String url = String.format(ApiUrls.BARGAIN_PREVIEW_URL, standardPrice, basePrice, quotaHelpCount);
        Postcard postcard = ARouter.getInstance().build("/telnevik/browser");
        postcard.withString("KEY_URL", url);
        postcard.navigation();
    }

    // Picks the end time; the activity must last between one hour and 30 days.
    @Override
    public void onCreated() {
        TimePickerDialog.getInstance().show(this, (date, view) -> {
            // Without a chosen start the duration is measured from now, so an end time less than
            // an hour away is refused.
            long start = this.startTime == 0 ? System.currentTimeMillis() / 1000 : this.startTime;
            long time = date.getTime() / 1000;
            long seconds = time - start;
            // Example: a start of 1000000 and a picked end of 1003600 give 3600 seconds, exactly
            // 1.0 hour, which passes. Thirty days is 720 hours, so 720.5 hours (30.02 days) is
            // refused.
            double hours = ((double) seconds) / 3600.0d;
            if (hours < 1.0d) {
                presenter.showToast(R.string.telnevik_seckill_setting_duration_min);
            } else if (hours / 24.0d > 30.0d) {
                presenter.showToast(R.string.telnevik_seckill_setting_duration_max_30);
            } else {
                // Only an accepted date is stored and shown. A refused one leaves the previous end
                // time in place.
                endTime = time;
                // Multiplied back to milliseconds, the unit bindTemplate also passes to
                // DateUtils.format.
                presenter.setCover(DateUtils.format(time * 1000, "yyyy-MM-dd HH:mm"));
            }
        });
    }

    // Picks the start time; it may not lie before today.
    @Override
    public void onCreateFailed() {
        TimePickerDialog.getInstance().show(this, (date, view) -> {
            long time = date.getTime();
            // Compared in milliseconds against DateUtils.startOfDay of now. A refused pick leaves
            // startTime and the label unchanged.
            if (time < DateUtils.startOfDay(new Date()).getTime()) {
                presenter.showToast(R.string.telnevik_goods_add_validate_tip1);
                return;
            }
            presenter.setUrl(DateUtils.format(time, "yyyy-MM-dd HH:mm"));
            // Stored in seconds to match endTime and the request fields. The end picker's duration
            // check reads this value.
            startTime = time / 1000;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result or one without data keeps the current list.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            this.selfPoints = data.getParcelableArrayListExtra("KEY_DATA");
            // The extra can still be absent. selfPoints then becomes null, the label keeps its old
            // count, and showCreateInfo sends an empty pick_site_ids.
            if (this.selfPoints != null) {
                this.presenter.setType(this.selfPoints.size());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_publish_camelbargain);
        // Built before injection, so its constructor runs while template and againInfo are still
        // null.
        this.presenter = new PublishCamelBargainView(this, this);
        // Injection must come before create, which fills the form from the injected template or
        // earlier activity.
        ARouter.getInstance().inject(this);
        this.presenter.create(this.template, this.againInfo);
        // Times are loaded from the template only when no earlier activity is given. A repeat
        // leaves both at 0.
        if (this.againInfo == null) {
            if (this.template != null) {
                ActivityContent content = this.template.getDetail().getContent();
                this.startTime = content.getStartTime();
                this.endTime = content.getEndTime();
            }
        }
        // Without an earlier activity, the list starts with a single point of id "0" and the label
        // shows a count of 1.
        if (this.againInfo == null || this.againInfo.getActivity() == null) {
            this.selfPoints = new ArrayList<>();
            ZenriDex zenriDex = new ZenriDex();
            zenriDex.setId("0");
            this.selfPoints.add(zenriDex);
            this.presenter.setType(1);
            return;
        }
        // A repeat reuses the earlier activity's points, which may be null or empty.
        this.selfPoints = this.againInfo.getActivity().getSelfPoints();
        // The count label is updated only when the list is not empty.
        if (CollectionUtils.isNotEmpty(this.selfPoints)) {
            this.presenter.setType(this.selfPoints.size());
        }
    }

    @Override
    public void showCreateInfo(String helpNum, String total, String limitBuy, String delivery, String rule, String basePrice) {
        String goodsGuid;
        String templateId;
        String goodsName;
        String goodsPic;
        long salesPrice;
        if (this.againInfo != null) {
            goodsGuid = this.againInfo.getGoodsId();
            templateId = this.againInfo.getTemplateId();
            goodsName = this.againInfo.getGoodsName();
            goodsPic = this.againInfo.getGoodsPic();
            salesPrice = this.againInfo.getSalesPrice();
        } else {
            if (this.template == null) {
                // With neither source, no request is sent.
                return;
            }
            GoodsTemplate goodsTemplate = this.template.getGoodsTemplate();
            goodsName = goodsTemplate.getName();
            goodsPic = goodsTemplate.getPicUrl();
            salesPrice = goodsTemplate.getStandardPrice();
            // An empty goods id makes is_new_goods below go out as 1.
            goodsGuid = "";
            templateId = this.template.getId();
        }
        if (!TextUtils.isEmpty(this.couponId)) {
            Analytics.trackAllactivityCreatePresentcoupon();
        }
        ArrayList<String> pointIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(this.selfPoints)) {
            for (ZenriDex point : this.selfPoints) {
                pointIds.add(point.getId());
            }
        }
        // Example: points with ids "4" and "9" give "4,9", and no points give an empty string.
        String pickSiteIds = TextUtils.join(",", pointIds);
        BodyRequest.Builder request = HttpClient.post(ApiUrls.BARGAIN_CREATE);
        request.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        request.param("total", total);
        request.param("need_help_num", helpNum);
        request.param("start_time", this.startTime);
        request.param("end_time", this.endTime);
        request.param("rule", rule);
        request.param("delivery", delivery);
        request.param("is_new_goods", TextUtils.isEmpty(goodsGuid) ? 1 : 0);
        request.param("goods_id", goodsGuid);
        request.param("goods_name", goodsName);
        request.param("goods_thumb", goodsPic);
        request.param("sales_price", salesPrice);
        // The price arrives as the form's text and goes through NumberUtil.parseCents, while
        // sales_price is sent as stored.
        request.param("base_price", NumberUtil.parseCents(basePrice));
        request.param("template_id", templateId);
        request.param("limit_launch", limitBuy);
        request.param("coupon_id", this.couponId);
        request.param("bargain_type", 1);
        request.param("pick_site_ids", pickSiteIds);
        request.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> httpResponse) {
                // On success the screen posts an ActivityRefreshEvent through EventBus.getDefault(), returns
                // RESULT_OK and closes. Otherwise it stays open and shows the server message.
                if (httpResponse.isSuccess()) {
                    PublishCamelBargainActivity.this.presenter.showToast(R.string.telnevik_seckill_save_success);
                    EventBus.getDefault().post(new RefreshListEvent());
                    PublishCamelBargainActivity.this.setResult(RESULT_OK);
                    PublishCamelBargainActivity.this.finish();
                    return;
                }
                PublishCamelBargainActivity.this.presenter.showToast(httpResponse.getMessage());
            }
        });
    }
}
