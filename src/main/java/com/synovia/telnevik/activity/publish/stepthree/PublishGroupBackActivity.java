/*
 * Screen for publishing a tiered group-buy activity. It takes goods, a template or re-publish info
 * from the Intent, and lets the user pick start and end times, edit up to three levels, choose
 * self-pickup points and preview the item. It then posts everything to the server. onCreate builds
 * the view, injects the extras and seeds the levels, SKUs, pickup points and times that later
 * callbacks read. The SKU, preview and submit paths each take data from againInfo first, then
 * template, then goods. The same levels list is handed to the view and changed in place, with
 * onItemInserted and onItemRemoved naming the index that changed.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.synovia.telnevik.activity.entity.ActivityContent;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;
import com.synovia.telnevik.activity.entity.GoodsTemplate;
import com.synovia.telnevik.activity.entity.GroupBackLevel;
import com.synovia.telnevik.activity.entity.PreviewData;
import com.synovia.telnevik.goods.entity.Sku;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.calderio.mother.manager.R;

import app.activity.template.ActivityRuleView;
import app.ui.StatusBarActivity;
import app.util.DateUtils;
import app.util.NumberUtil;
import app.calendar.picker.TimePickerDialog;
import app.main.biz.RefreshListEvent;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PublishGroupBackActivity extends StatusBarActivity implements ActivityRuleView {

    public ActivityGoods goods;
    public ActivityTemplate template;
    public AgainInfo againInfo;

    /**
     * Built right after setContentView and before the fields it displays are injected; initView
     * fills it later.
     */
    public PublishGroupBackView view;

    /**
     * Tier list sent as JSON on submit; showRules never lets it grow past three entries.
     */
    public List<GroupBackLevel> levels;
    /**
     * Chosen self-pickup points; only their ids are sent on submit.
     */
    public List<ZenriDex> selfPoints;
    public List<Sku> skus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_publish_group_back);
        view = new PublishGroupBackView(this, this);

        // Must come before initData and initView: it fills goods, template and againInfo from the
        // Intent, and initView reads all three.
        ARouter.getInstance().inject(this);

        initData();
        initView();
    }

    @Override
    public void onRuleSaveFailed() {
        // Opens the date picker for the start time. A pick earlier than the start of today is
        // rejected. Otherwise the label shows minutes while goods stores seconds, e.g.
        // 1700000000000 ms becomes 1700000000.
        TimePickerDialog.getInstance().show(PublishGroupBackActivity.this, (date, v) -> {
            long startTime = date.getTime();
            if (startTime < DateUtils.startOfDay(new Date()).getTime()) {
                view.showToast(R.string.telnevik_goods_add_validate_tip1);
                return;
            }
            view.setStartTime(DateUtils.format(startTime, "yyyy-MM-dd HH:mm"));
            startTime /= 1000;
            goods.setStartTime(startTime);
        });
    }

    @Override
    public void onRuleSaved() {
        // Picks the end time, measured from the stored start or from now when the start is 0.
        // Example: start 1000 s and end 4600 s give 1.0 hour, which is accepted; end 2800 s gives
        // 0.5 and is rejected. An end 31 days after start gives 744 hours, or 31 days, which is
        // over 30 and rejected; exactly 30 days passes.
        TimePickerDialog.getInstance().show(PublishGroupBackActivity.this, (date, v) -> {
            long start = goods.getStartTime();
            if (start == 0) {
                start = System.currentTimeMillis() / 1000;
            }
            long end = date.getTime() / 1000;
            // duration in hours, start and end are in seconds
            double endStartTime = (double) (end - start) / (60 * 60);
            if (endStartTime < 1) {
                view.showToast(R.string.telnevik_seckill_setting_duration_min);
                return;
            }
            double min = endStartTime / 24;
            if (min > 30) {
                view.showToast(R.string.telnevik_group_back_setting_duration_max);
                return;
            }
            goods.setEndTime(end);
            view.setEndTime(DateUtils.format(end * 1000, "yyyy-MM-dd HH:mm"));
        });
    }

    @Override
    public void showStep(int step) {
        // Removes the level at index step; an index out of range throws from List.remove. The
        // add-level control shows again once fewer than three levels remain.
        levels.remove(step);
        view.setNexLevelVisible(levels.size() < 3);
        view.onItemRemoved(step);
    }

    @Override
    public void showRuleLoading() {
        // Sums the per-SKU totals, taken from the same source order as initSkus, and shows the sum
        // as the total count; e.g. SKU totals 5, 0 and 3 show "8".
        List<Sku> goodsSkus;
        if (againInfo != null) {
            if (template != null) {
                goodsSkus = againInfo.getActivity().getSkuList();
            } else {
                goodsSkus = againInfo.getActivity().getSkuList();
                if (CollectionUtils.isEmpty(goodsSkus)) goodsSkus = againInfo.getSkuList();
            }
        } else if (template != null) {
            goodsSkus = template.getDetail().getContent().getSkuList();
        } else {
            goodsSkus = goods.getSkuList();
        }
        int total = 0;
        for (Sku sku : goodsSkus) {
            total += sku.getTotal();
        }
        view.setTotalNum(Integer.toString(total));
    }

    @Override
    public void showRules() {
        // Appends one empty level only while fewer than three exist, and the add control hides at
        // exactly three.
        if (levels.size() < 3) {
            levels.add(new GroupBackLevel());
            view.onItemInserted(levels.size() - 1);
        }
        view.setNexLevelVisible(levels.size() != 3);
    }

    @Override
    public void hideRules() {
        // Opens the multi-select pickup-point screen with the current selection; request code 10
        // is what onActivityResult matches to read the choice back.
        ARouter.getInstance().build("/telnevik/self/point/select/multi")
                .withParcelableArrayList("KEY_DATA", (ArrayList<? extends Parcelable>) selfPoints)
                .navigation(this, 10);
    }

    @Override
    public void showRuleError(String startPrice) {
        String goodsName;
        String goodsPathUrl;
        long salesPrice;
        // parseCents turns the entered text into a long that, like salesPrice, is divided by 100.0
        // and shown with two decimals, e.g. 1999 shows as 19.99.
        long price = NumberUtil.parseCents(startPrice);
        if (againInfo != null) {
            goodsPathUrl = againInfo.getGoodsPic();
            goodsName = againInfo.getGoodsName();
            salesPrice = againInfo.getSalesPrice();
        } else if (template != null) {
            GoodsTemplate goodsTemplate = template.getGoodsTemplate();
            goodsPathUrl = goodsTemplate.getPicUrl();
            goodsName = goodsTemplate.getName();
            salesPrice = goodsTemplate.getStandardPrice();
        } else {
            goodsName = goods.getGoodsName();
            // Falls back to the thumbnail when the goods has no picture URL.
            goodsPathUrl = TextUtils.isEmpty(goods.getPicUrl()) ? goods.getGoodsThumb() : goods.getPicUrl();
            salesPrice = goods.getSalesPrice();
        }

        PreviewData data = new PreviewData();
        data.setTag("拼团价");
        data.setMarketPrice(NumberUtil.formatDecimal(salesPrice / 100.0, 2)); // 原价
        data.setGoodName(goodsName);
        data.setBanner(goodsPathUrl);
        data.setGoodDesc("");
        // Min and max are set to the same single group price, so the preview shows one price
        // rather than a range.
        data.setSaleMinPrice(NumberUtil.formatDecimal(price / 100.0, 2));
        data.setSaleMaxPrice(NumberUtil.formatDecimal(price / 100.0, 2));

        String previewUrl = ApiUrls.getPreviewUrl(data);
        // The URL built from the preview data is opened through the in-app browser route.
        ARouter.getInstance().build("/telnevik/browser")
                .withString("KEY_URL", previewUrl)
                .navigation();
    }

    @Override
    public void showRuleEmpty() {
        // Submits the activity. goodsId and templateId start empty so a source that lacks one
        // still sends a value: the template path sends no goods id and the goods path no template
        // id.
        List<Sku> validSkus = null;
        String goodsPathUrl, goodsId = "", goodsName, templateId = "";
        long salesPrice;
        if (againInfo != null) {
            goodsId = againInfo.getGoodsId();
            goodsName = againInfo.getGoodsName();
            goodsPathUrl = againInfo.getGoodsPic();
            salesPrice = againInfo.getSalesPrice();
            templateId = againInfo.getTemplateId();
        } else if (template != null) {
            templateId = template.getId();
            GoodsTemplate goodsTemplate = template.getGoodsTemplate();
            goodsName = goodsTemplate.getName();
            goodsPathUrl = goodsTemplate.getPicUrl();
            salesPrice = goodsTemplate.getStandardPrice();
        } else {
            goodsId = goods.getGoodsId();
            goodsName = goods.getGoodsName();
            goodsPathUrl = goods.getGoodsThumb();
            salesPrice = goods.getSalesPrice();
        }

        // SKUs are checked only when some exist; a null return means a toast was already shown, so
        // submission stops. If there are no SKUs, or every total is 0, the skus parameter is sent
        // as null.
        if (CollectionUtils.isNotEmpty(skus)) {
            validSkus = collectValidSkus();
            if (validSkus == null) {
                return;
            }
        }
        List<String> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(selfPoints)) {
            for (ZenriDex zenriDex : selfPoints) {
                list.add(zenriDex.getId());
            }
        }

        // Ids are comma-joined, e.g. points "3" and "7" give "3,7"; no points gives an empty
        // string.
        String siteIds = TextUtils.join(",", list);

        HttpClient.post(ApiUrls.PUBLISH_GROUP_BACK)
                .param("start_time", goods.getStartTime())
                .param("end_time", goods.getEndTime())
                .param("price", view.getPrice())
                .param("total", view.getTotalNum())
                .param("tuan_level", JSON.toJSONString(levels))
                .param("limit_num", view.getLimitCount())
                .param("delivery", view.getDeliveryMethod())
                .param("pick_site_ids", siteIds)
                .param("description", view.getMoreWelfare())
                .param("sales_price", salesPrice)
                .param("template_id", templateId)
                .param("goods_name", goodsName)
                .param("skus", CollectionUtils.isEmpty(validSkus)
                        ? null
                        : JSON.toJSONString(validSkus))
                .param("goods_thumb", goodsPathUrl)
                .param("goods_id", goodsId)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        // On success, the result code, the RefreshListEvent and finish let the
                        // caller and any subscriber update. On failure, the server message is
                        // shown and the screen stays open.
                        if (response.isSuccess()) {
                            view.showToast(R.string.telnevik_seckill_save_success);
                            setResult(RESULT_OK);
                            EventBus.getDefault().post(new RefreshListEvent());
                            finish();
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the pickup-point picker (request 10) that carry data are handled; a
        // cancelled pick keeps the previous selection.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            selfPoints = data.getParcelableArrayListExtra("KEY_DATA");
            if (selfPoints != null) {
                view.setSelfDeliveryCount(selfPoints.size());
            }
        }
    }

    private void initData() {
        // Starts with one empty level so the first tier is ready to edit.
        levels = new ArrayList<>();
        levels.add(new GroupBackLevel());
    }

    private void initView() {
        view.setData(goods, levels, template, againInfo);
        // Must run before setSkuList and before the goods time setters below: it fills skus and
        // creates goods when none came with the Intent.
        initSkus(goods, template, againInfo);
        view.setSkuList(skus, template);

        // A re-publish restores its saved pickup points. Otherwise the selection defaults to a
        // single point with id "0", shown as a count of one.
        if (againInfo != null && againInfo.getActivity() != null) {
            selfPoints = againInfo.getActivity().getSelfPoints();
            if (CollectionUtils.isNotEmpty(selfPoints)) {
                view.setSelfDeliveryCount(selfPoints.size());
            }
        } else {
            selfPoints = new ArrayList<>();
            ZenriDex zenriDex = new ZenriDex();
            zenriDex.setId("0");
            selfPoints.add(zenriDex);
            view.setSelfDeliveryCount(1);
        }

        long startTime = 0, endTime = 0;
        // Times come only from a template used without re-publish info; every other case resets
        // both to 0, so the user picks them again.
        if (againInfo == null && template != null) {
            ActivityContent content = template.getDetail().getContent();
            startTime = content.getStartTime();
            endTime = content.getEndTime();
        }

        goods.setStartTime(startTime);
        goods.setEndTime(endTime);
    }

    /**
     * Chooses the SKU list from againInfo, then template, then goods. For a re-publish without a
     * template, an empty activity SKU list falls back to the info's own list. The last branch
     * reads the goods parameter rather than the field set above.
     */
    public final void initSkus(ActivityGoods goods, ActivityTemplate template, AgainInfo againInfo) {
        if (this.goods == null) this.goods = new ActivityGoods();
        if (againInfo != null) {
            if (template != null) {
                skus = againInfo.getActivity().getSkuList();
            } else {
                ActivityContent content = againInfo.getActivity();
                skus = content.getSkuList();
                if (CollectionUtils.isEmpty(skus)) {
                    skus = againInfo.getSkuList();
                }
            }
        } else if (template != null) {
            skus = template.getDetail().getContent().getSkuList();
        } else {
            skus = goods.getSkuList();
        }
    }

    /**
     * Builds the SKU payload: SKUs with a total of 0 are dropped, and each kept one is copied with
     * its total placed in quantity. When goods has an id, a total above the SKU's quantity or
     * below 1 shows a toast naming the 1-based position and returns null. For example, a second
     * SKU with total 12 and quantity 10 reports position 2.
     */
    public final List<Sku> collectValidSkus() {
        List<Sku> result = new ArrayList<>();
        for (int i = 0; i < skus.size(); i++) {
            Sku sku = skus.get(i);
            int total = sku.getTotal();
            if (total != 0) {
                if (StringUtils.isNotEmpty(goods.getGoodsId())) { // 非新增
                    if (total > sku.getQuantity()) {
                        view.showToast(getString(R.string.telnevik_activity_spe_total_bigger, i + 1));
                        return null;
                    }
                    if (total < 1) {
                        view.showToast(getString(R.string.telnevik_activity_spe_total_smaller, i + 1));
                        return null;
                    }
                }
                Sku skuTemp = new Sku();
                skuTemp.setSkuId(sku.getSkuId());
                skuTemp.setQuantity(total);
                skuTemp.setProps(sku.getProps());
                skuTemp.setPropsStr(sku.getPropsStr());
                skuTemp.setSalesPrice(sku.getSalesPrice());
                result.add(skuTemp);
            }
        }
        return result;
    }
}
