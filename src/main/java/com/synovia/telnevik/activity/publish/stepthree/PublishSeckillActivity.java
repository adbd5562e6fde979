/*
 * Screen for creating or reissuing a seckill activity. It takes goods, template or reissue data
 * from the Intent, lets PublishSeckillView bind and check the form, and answers that view's
 * callbacks. The callbacks open time pickers that store start and end times in seconds on
 * activityGoods, and open the self-point picker whose ZenriDex list is kept in mSelfPoints. Others
 * load help content, open a preview page and send the final add request. onCreate must run first:
 * it injects the extras and leaves activityGoods non-null for the later callbacks.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.entity.ActivityContent;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;
import com.synovia.telnevik.activity.entity.GoodsTemplate;
import com.synovia.telnevik.activity.entity.PreviewData;
import com.synovia.telnevik.cms.entity.Cms;
import com.synovia.telnevik.cms.entity.CmsDetail;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.main.biz.RefreshListEvent;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.activity.template.ActivityPublishPresenter;
import app.activity.template.ActivityPublishView;
import app.cms.router.CmsDetailRouter;
import app.store.shop.ShopInfoManager;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.util.DateUtils;
import app.util.NumberUtil;
import app.calendar.picker.TimePickerDialog;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PublishSeckillActivity extends StatusBarActivity implements ActivityPublishView {

    /**
     * Activity template
     */
    @Autowired(name = "KEY_DATA")
    public ActivityTemplate activityTemplate;

    /**
     * Goods info
     */
    @Autowired(name = "KEY_GOODS")
    public ActivityGoods activityGoods;

    /**
     * Reissue activity
     */
    @Autowired(name = "KEY_OBJECT")
    public AgainInfo againInfo;

    /**
     * The form object that binds the widgets; it receives this activity as its
     * ActivityPublishView.
     */
    public ActivityPublishPresenter mView;

    /**
     * Self pickup points sent as pick_site_ids. A new activity starts with one entry whose id is
     * "0". A reissue takes the reissued activity's list, and a picker result replaces either.
     */
    public ArrayList<ZenriDex> mSelfPoints;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_publish_seckill);

        mView = new PublishSeckillView(this, this);
        // Injection has to come before publish below, because publish reads activityTemplate,
        // activityGoods and againInfo to prefill the form.
        ARouter.getInstance().inject(this);
        mView.publish(activityTemplate, activityGoods, againInfo);

        // From here on activityGoods is not null, so the pickers and submit can use it. publish
        // above still got the original reference, which may be null.
        if (activityGoods == null) activityGoods = new ActivityGoods();
        long startTime = 0;
        long endTime = 0;
        // Only a fresh activity from a template takes over the template's times. A reissue, or
        // plain goods, starts at 0 for both, and onPublished treats a 0 start as now. Any times
        // already in the passed goods are overwritten.
        if (againInfo == null && activityTemplate != null) {
            ActivityContent content = activityTemplate.getDetail().getContent();
            startTime = content.getStartTime();
            endTime = content.getEndTime();
        }
        activityGoods.setStartTime(startTime);
        activityGoods.setEndTime(endTime);

        // With no reissued activity, the default list has one point with id "0". The count then
        // shows 1 and pick_site_ids sends "0".
        if (againInfo == null || againInfo.getActivity() == null) {
            mSelfPoints = new ArrayList<>();
            ZenriDex always = new ZenriDex();
            always.setId("0");
            mSelfPoints.add(always);
            mView.setPublishType(1);
        } else {
            mSelfPoints = againInfo.getActivity().getSelfPoints();
            // An empty or missing list from the reissue leaves the count text unset and
            // mSelfPoints possibly null; submit then sends an empty pick_site_ids.
            if (CollectionUtils.isNotEmpty(mSelfPoints)) mView.setPublishType(mSelfPoints.size());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 4 matches the self-point picker opened in showProgress. The returned list
        // replaces the current one, and a result without KEY_DATA leaves mSelfPoints null.
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            mSelfPoints = data.getParcelableArrayListExtra("KEY_DATA");
            if (mSelfPoints != null) mView.setPublishType(mSelfPoints.size());
        }
    }

    @Override
    public void onPublished() {
        // Picks the end time, working in seconds, with an unset start counted as now. Example:
        // start 1000 and end 2800 give 0.5 hours, which is rejected as under one hour. An end 31
        // days (2678400 s) after the start is rejected as over 30, while exactly 30 days is
        // accepted.
        TimePickerDialog.getInstance().show(this, (date, timePickerView) -> {
            long startTime = activityGoods.getStartTime();
            if (startTime == 0) startTime = System.currentTimeMillis() / 1000;

            long endTime = date.getTime() / 1000;
            long diff = endTime - startTime;

            double hours = diff / 3600D;
            if (hours < 1) {
                mView.showToast(R.string.telnevik_seckill_setting_duration_min);
            } else {
                double days = hours / 24D;
                if (days > 30) {
                    mView.showToast(R.string.telnevik_seckill_setting_duration_max_30);
                } else {
                    activityGoods.setEndTime(endTime);
                    // endTime is kept in seconds, so it is scaled back to milliseconds for
                    // display.
                    mView.setPublishTitle(DateUtils.format(endTime * 1000, "yyyy-MM-dd HH:mm"));
                }
            }

        });
    }

    @Override
    public void onPublishFailed() {
        // Picks the start time. The chosen date is compared in milliseconds with midnight today,
        // so any time earlier today is accepted and only earlier days are refused. The value is
        // stored on activityGoods in seconds.
        TimePickerDialog.getInstance().show(this, (date, timePickerView) -> {
            long startTime = date.getTime();
            long now = DateUtils.startOfDay(new Date()).getTime();
            if (startTime < now) {
                mView.showToast(R.string.telnevik_goods_add_validate_tip1);
            } else {
                mView.setPublishUrl(DateUtils.format(startTime, "yyyy-MM-dd HH:mm"));
                activityGoods.setStartTime(startTime / 1000);
            }
        });
    }

    @Override
    public void showProgress() {
        // Opens multi-select self-point picking seeded with the current list; the result comes
        // back to onActivityResult under request code 4.
        ARouter.getInstance().build("/telnevik/self/point/select/multi")
                .withParcelableArrayList("KEY_DATA", mSelfPoints)
                .navigation(this, 4);
    }

    @Override
    public void hideProgress() {
        // Loads the help content for seckill activities and opens its detail page when the
        // response carries one. A failed response only shows its message.
        HttpClient.get(ApiUrls.CMS_CONTENT).tag(this)
                .param("type", "seckill_activity")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail data = response.getData().getCmsDetail();
                            if (data != null) CmsDetailRouter.route(PublishSeckillActivity.this, data);
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showPublishError(String price) {
        String goodsName;
        String goodsPic;
        long seckillPrice;
        long salesPrice;
        // Builds a preview of the goods at the entered price, using the reissue data first, then
        // the template, then the plain goods. Prices are cents divided by 100 for display, e.g. a
        // sales price of 1999 shows as 19.99.
        if (againInfo != null) {
            goodsName = againInfo.getGoodsName();
            goodsPic = againInfo.getGoodsPic();
            seckillPrice = NumberUtil.parseCents(price);
            salesPrice = againInfo.getSalesPrice();
        } else if (activityTemplate != null) {
            GoodsTemplate goodsTemplate = activityTemplate.getGoodsTemplate();
            goodsName = goodsTemplate.getName();
            goodsPic = goodsTemplate.getPicUrl();
            seckillPrice = NumberUtil.parseCents(price);
            salesPrice = goodsTemplate.getStandardPrice();
            // sell point is read but not shown in the preview
            goodsTemplate.getSellPoint();
        } else {
            goodsName = activityGoods.getGoodsName();
            // Falls back to the thumbnail when the goods has no picture URL.
            goodsPic = TextUtils.isEmpty(activityGoods.getPicUrl()) ? activityGoods.getGoodsThumb() : activityGoods.getPicUrl();
            seckillPrice = NumberUtil.parseCents(price);
            salesPrice = activityGoods.getSalesPrice();
            // sell point is read but not shown in the preview
            activityGoods.getSellPoint();
        }

        PreviewData data = new PreviewData();
        // There is a single seckill price, so the min and max sale price get the same formatted
        // value.
        data.setTag("秒杀价");
        data.setMarketPrice(NumberUtil.formatDecimal(salesPrice / 100D, 2));
        data.setGoodName(goodsName);
        data.setBanner(goodsPic);
        data.setGoodDesc("");
        double activityPrice = seckillPrice / 100D;
        data.setSaleMinPrice(NumberUtil.formatDecimal(activityPrice, 2));
        data.setSaleMaxPrice(NumberUtil.formatDecimal(activityPrice, 2));
        String url = ApiUrls.getPreviewUrl(data);
        ARouter.getInstance().build("/telnevik/browser")
                .withString("KEY_URL", url)
                .navigation();
    }

    @Override
    public void showPublishInfo(String price, String total, String prefix, String limitNum, String delivery) {
        // Uses the same source order as the preview. A reissue sends both template and goods id. A
        // template sends an empty goods id, so is_new_goods becomes 1. Plain goods send an empty
        // template id.
        String templateId = "";
        String goodsId = "";
        String goodsName = "";
        String goodsThumb = "";
        long salesPrice = 0;
        if (againInfo != null) {
            templateId = againInfo.getTemplateId();
            goodsId = againInfo.getGoodsId();
            goodsName = againInfo.getGoodsName();
            goodsThumb = againInfo.getGoodsPic();
            salesPrice = againInfo.getSalesPrice();
        } else if (activityTemplate != null) {
            templateId = activityTemplate.getId();
            GoodsTemplate goodsTemplate = activityTemplate.getGoodsTemplate();
            goodsName = goodsTemplate.getName();
            goodsThumb = goodsTemplate.getPicUrl();
            salesPrice = goodsTemplate.getStandardPrice();
        } else {
            goodsId = activityGoods.getGoodsId();
            goodsName = activityGoods.getGoodsName();
            goodsThumb = activityGoods.getGoodsThumb();
            salesPrice = activityGoods.getSalesPrice();
        }
        if (activityGoods != null && !TextUtils.isEmpty(activityGoods.getCouponId())) {
            //优惠券活动统计
            Analytics.trackAllactivityCreatePresentcoupon();
        }

        List<String> list = new ArrayList<>();
        // Ids are joined with commas, e.g. points 3 and 7 give "3,7". An empty or null list gives
        // an empty string.
        if (CollectionUtils.isNotEmpty(mSelfPoints)) {
            for (ZenriDex zenriDex : mSelfPoints) {
                list.add(zenriDex.getId());
            }
        }
        String pickSiteIds = TextUtils.join(",", list);

        // start_time and end_time are the second values set in onCreate or by the pickers. The
        // price string goes through the same cents conversion as the preview.
        HttpClient.get(ApiUrls.SECKILL_ADD)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("template_id", templateId)
                .param("goods_id", goodsId)
                .param("goods_name", goodsName)
                .param("goods_thumb", goodsThumb)
                .param("sales_price", salesPrice)
                .param("is_new_goods", TextUtils.isEmpty(goodsId) ? 1 : 0)
                .param("total", total)
                .param("price", NumberUtil.parseCents(price))
                .param("limit_num", limitNum)
                .param("start_time", activityGoods.getStartTime())
                .param("end_time", activityGoods.getEndTime())
                .param("prefix", prefix)
                .param("delivery", delivery)
                .param("coupon_id", activityGoods.getCouponId())
                .param("pick_site_ids", pickSiteIds)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            mView.showToast(R.string.telnevik_seckill_save_success);

                            // On success the refresh event tells other screens to reload their
                            // lists before this screen returns RESULT_OK and closes. A failure
                            // keeps the form open and shows the server message.
                            EventBus.getDefault().post(new RefreshListEvent());

                            setResult(RESULT_OK);
                            finish();
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
    }
}
