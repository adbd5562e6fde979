/*
 * Builds and saves an activity for one goods item, either with fixed per-SKU prices (kind 0) or
 * with tiered levels of people count and price (kind 1). onCreate injects the three Intent extras,
 * and initData picks SKUs and times from againInfo first, then template, then goods. Steps, gifts,
 * coupons and pick sites are seeded in onCreate in the same way. The ActivityGoodsView overrides
 * open pickers whose results return through onActivityResult under request codes 1, 2 and 4, and
 * set start and end times on goods. addGoods validates the input and opens a preview page, while
 * addGoodsDetail validates again and posts everything in one request.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import app.core.http.request.GetRequest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.synovia.telnevik.activity.entity.ActivityContent;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;
import com.synovia.telnevik.activity.entity.GoodsTemplate;
import com.synovia.telnevik.activity.entity.LaunchGift;
import com.synovia.telnevik.activity.entity.PinStepLevel;
import com.synovia.telnevik.activity.entity.PreviewData;
import com.synovia.telnevik.activity.entity.UploadReward;
import com.synovia.telnevik.cms.entity.Cms;
import com.synovia.telnevik.cms.entity.CmsDetail;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.goods.entity.Sku;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.calderio.mother.manager.R;

import app.main.biz.RefreshListEvent;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.activity.template.ActivityGoodsPresenter;
import app.activity.template.ActivityGoodsView;
import app.cms.router.CmsDetailRouter;
import app.store.shop.ShopInfoManager;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import app.ui.StatusBarActivity;
import app.util.DateUtils;
import app.util.NumberUtil;
import app.calendar.picker.TimePickerDialog;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PublishPinActivity extends StatusBarActivity implements ActivityGoodsView {

    /**
     * initData makes this non-null by replacing a missing extra with an empty ActivityGoods. Its
     * start and end times are the working values that the date pickers change and that the save
     * request sends.
     */
    @Autowired(name = "KEY_GOODS")
    public ActivityGoods goods;

    /**
     * When present, this takes priority over template and goods in every branch that picks SKUs,
     * names, pictures or steps.
     */
    @Autowired(name = "KEY_OBJECT")
    public AgainInfo againInfo;

    @Autowired(name = "KEY_DATA")
    public ActivityTemplate template;

    /**
     * On save, the ids of these points are joined with commas into pick_site_ids. A new activity
     * starts with one entry whose id is "0".
     */
    public ArrayList<ZenriDex> selfPoints;
    /**
     * Created before ARouter injection in onCreate, because initData calls it.
     */
    public ActivityGoodsPresenter view;
    public List<Sku> skus;
    public ArrayList<Gift> gifts;      //  选中的赠品
    public List<String> coupons;       //  选中的优惠券
    /**
     * Tier list for kind 1. showGoodsEmpty only adds while the size is below 3, and removeGoods
     * deletes by index. Whenever the list is non-empty, it is sent whole as groupon_level for
     * either kind.
     */
    public List<PinStepLevel> pinSteps = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_publish_pin);
        // Must exist before initData, which calls showContent and showTimeRange on it.
        view = new PublishPinView(this, this);
        // Until this line, goods, againInfo and template are all null.
        ARouter.getInstance().inject(this);

        // Must follow inject. It sets skus, which is passed on the next line.
        initData(template, goods, againInfo);

        view.submitGoods(skus, template, goods, againInfo);

        // Step Info
        if (againInfo != null && againInfo.getActivity() != null && CollectionUtils.isNotEmpty(againInfo.getActivity().getPinSteps())) {
            // Steps come from the re-launched activity first, then from the template content, and
            // only when both are empty does the screen start with blank levels.
            pinSteps.addAll(againInfo.getActivity().getPinSteps());
        } else if (template != null && template.getDetail() != null && template.getDetail().getContent() != null && CollectionUtils.isNotEmpty(template.getDetail().getContent().getPinSteps())) {
            pinSteps.addAll(template.getDetail().getContent().getPinSteps());
        } else {    //  新创建活动的时候有两个阶梯
            pinSteps.add(new PinStepLevel());
            pinSteps.add(new PinStepLevel());
        }
        view.showSteps(pinSteps);

        //  Gift Info
        if (againInfo != null && againInfo.getActivity() != null) {
            // Gifts and coupons are preset only on re-launch. coupons keeps just the id of each
            // Coupon and stays null when the coupon list is empty.
            LaunchGift launchGift = againInfo.getActivity().getLaunchGift();
            if (launchGift != null) {
                gifts = launchGift.getGiftList();
                ArrayList<Coupon> couponList = launchGift.getCouponList();
                if (CollectionUtils.isNotEmpty(couponList)) {
                    coupons = new ArrayList<>();
                    for (Coupon item : couponList) {
                        coupons.add(item.getId());
                    }
                }
            }
            // Called even when launchGift is null.
            view.showGift(launchGift);
        }

        //  Ziti
        if (againInfo != null && againInfo.getActivity() != null) {
            // On re-launch the saved points are kept as they are, possibly null or empty, and the
            // count is shown only when the list is non-empty.
            selfPoints = againInfo.getActivity().getSelfPoints();
            if (CollectionUtils.isNotEmpty(selfPoints)) {
                view.setCount(selfPoints.size());
            }
        } else {
            // The placeholder with id "0" makes pick_site_ids "0" unless the user picks other
            // points.
            selfPoints = new ArrayList<>();
            ZenriDex item = new ZenriDex();
            item.setId("0");
            selfPoints.add(item);
            view.setCount(1);
        }
    }

    /**
     * Chooses the SKU list and the initial time window in the order againInfo, template, goods.
     * Only the template branch without againInfo carries over start and end times. Every other
     * path resets the window of goods to 0 and 0, which onGoodsSaved reads as "start now". The
     * parameters shadow the fields of the same name, so only this.goods refers to the field here.
     */
    public final void initData(ActivityTemplate template, ActivityGoods goods, AgainInfo againInfo) {
        // Later methods call goods.getGoodsId() and goods.getStartTime() without a null check, so
        // goods must be set here.
        if (this.goods == null) {

            this.goods = new ActivityGoods();
        }

        long startTime = 0, endTime = 0;
        if (againInfo != null) {
            ActivityContent contentData = againInfo.getActivity();
            view.showContent(contentData);
            // Both re-launch branches take the activity's own SKU list. Only when there is no
            // template does an empty list fall back to the list in againInfo.
            if (template != null) {
                skus = contentData.getSkuList();
            } else {
                skus = contentData.getSkuList();
                if (CollectionUtils.isEmpty(skus)) {
                    skus = againInfo.getSkuList();
                }
            }
        } else {
            if (template != null) {
                ActivityContent contentData = template.getDetail().getContent();
                startTime = contentData.getStartTime();
                endTime = contentData.getEndTime();
                view.showTimeRange(startTime, endTime);
                view.showContent(contentData);
                skus = contentData.getSkuList();
            } else {
                skus = this.goods.getSkuList();
            }
        }

        // Overwrites any times that goods carried in from the extras. For example, a re-launch
        // always starts at 0 and 0.
        this.goods.setStartTime(startTime);
        this.goods.setEndTime(endTime);
    }

    @Override
    public void showGoodsError() {
        // Fetches the CMS entry of type "groupon_activity" for display side "1". On success with a
        // detail, it opens that detail through CmsDetailRouter; a failed response shows its
        // message as a toast.
        GetRequest.Builder requestBuilder = HttpClient.get(ApiUrls.CMS_LIST);
        requestBuilder.tag(this);
        requestBuilder.param("type", "groupon_activity")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail detail = response.getData().getCmsDetail();
                            if (detail != null) {
                                CmsDetailRouter.route(PublishPinActivity.this, detail);
                            }
                        } else {
                            PublishPinActivity.this.view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void clearGoods() {
        // This local shadows the field and repeats the source order of initData, so it reads the
        // source lists rather than this.skus. The totals of every Sku are summed and passed as a
        // decimal string, so totals 3 and 5 give "8".
        List<Sku> skus;
        if (againInfo != null) {
            if (template != null) {
                skus = againInfo.getActivity().getSkuList();
            } else {
                skus = againInfo.getActivity().getSkuList();
                if (CollectionUtils.isEmpty(skus)) {
                    skus = againInfo.getSkuList();
                }
            }
        } else {
            if (template != null) {
                skus = template.getDetail().getContent().getSkuList();
            } else {
                skus = goods.getSkuList();
            }
        }

        int total = 0;
        for (Sku item : skus) {
            total += item.getTotal();
        }
        view.setLink(Integer.toString(total));
    }

    @Override
    public void removeGoods(int position) {
        // setLoading gets true while fewer than 3 levels remain, the same bound showGoodsEmpty
        // checks before it adds a level.
        pinSteps.remove(position);
        view.setLoading(pinSteps.size() < 3);
        view.setLimit(pinSteps.size());
    }

    @Override
    public List<Sku> getSkus() {
        return skus;
    }

    @Nullable
    public final List<Sku> buildSkuListWithPrice() {
        List<Sku> skuList = new ArrayList<>();
        for (int i = 0; i < skus.size(); i++) {
            Sku temp = skus.get(i);
            long price = temp.getPrice();
            int total = temp.getTotal();

            // Unlike the preview check in addGoods, a SKU with zero price or zero total is
            // rejected here rather than skipped.
            if (price == 0 || total == 0) {
                view.showToast(getString(R.string.telnevik_activity_spe_total_price_error, i + 1));
                return null;
            }

            if (price > temp.getSalesPrice()) {
                view.showToast(getString(R.string.telnevik_activity_spe_price_bigger, i + 1));
                return null;
            }

            // Price is a whole number already known to be non-zero, so only negative prices reach
            // this toast.
            if (price < 1) {
                view.showToast(getString(R.string.telnevik_activity_spe_price_smaller, i + 1));
                return null;
            }

            // Stock bounds apply only when goods has an id: total must lie between 1 and the
            // source SKU's quantity.
            if (StringUtils.isNotEmpty(goods.getGoodsId())) {
                if (total > temp.getQuantity()) {
                    view.showToast(getString(R.string.telnevik_activity_spe_total_bigger, i + 1));
                    return null;
                } else if (total < 1) {
                    view.showToast(getString(R.string.telnevik_activity_spe_total_smaller, i + 1));
                    return null;
                }
            }

            // In the copy, quantity holds the entered total rather than the source quantity. The
            // server receives this list as JSON under skus.
            Sku sku = new Sku();
            sku.setSkuId(temp.getSkuId());
            sku.setPrice(price);
            sku.setQuantity(total);
            sku.setProps(temp.getProps());
            sku.setPropsStr(temp.getPropsStr());
            sku.setSalesPrice(temp.getSalesPrice());
            skuList.add(sku);
        }
        return skuList;
    }

    @Nullable
    public final List<Sku> buildSkuListStockOnly() {
        List<Sku> skuList = new ArrayList<>();
        for (int i = 0; i < skus.size(); i++) {
            Sku temp = skus.get(i);
            int total = temp.getTotal();

            if (total != 0) {
                if (StringUtils.isNotEmpty(goods.getGoodsId())) {
                    if (total > temp.getQuantity()) {
                        view.showToast(getString(R.string.telnevik_activity_spe_total_bigger, i + 1));
                        return null;
                    } else if (total < 1) {
                        view.showToast(getString(R.string.telnevik_activity_spe_total_smaller, i + 1));
                        return null;
                    }
                }

                Sku sku = new Sku();
                sku.setSkuId(temp.getSkuId());
                sku.setQuantity(total);
                sku.setProps(temp.getProps());
                sku.setPropsStr(temp.getPropsStr());
                sku.setSalesPrice(temp.getSalesPrice());
                skuList.add(sku);
            }
        }
        return skuList;
    }


    @Override
    public void addGoods(int kind, String price, String quantity) {


        String goodsName = null;
        String goodsPic = null;
        String sellPoint = null;
        long minPrice = 0;//最小的价格
        long salePrice = 0;
        List<Sku> skuList = null;

        if (againInfo != null) {
            goodsName = againInfo.getGoodsName();
            goodsPic = againInfo.getGoodsPic();
            minPrice = NumberUtil.parseCents(price);
            salePrice = againInfo.getSalesPrice();

            // Both branches take the activity's SKU list. Only without a template does an empty
            // list fall back to the list in againInfo.
            if (template != null) {
                skuList = againInfo.getActivity().getSkuList();
            } else {
                skuList = againInfo.getActivity().getSkuList();
                if (CollectionUtils.isEmpty(skuList)) {
                    skuList = againInfo.getSkuList();
                }
            }
        } else {
            if (template != null) {

                GoodsTemplate goodsTemplate = template.getGoodsTemplate();
                goodsName = goodsTemplate.getName();
                goodsPic = goodsTemplate.getPicUrl();
                minPrice = NumberUtil.parseCents(price);
                salePrice = goodsTemplate.getStandardPrice();
                sellPoint = goodsTemplate.getSellPoint();

                skuList = template.getDetail().getContent().getSkuList();

            } else {

                goodsName = goods.getGoodsName();
                // The picture is picUrl, falling back to the thumbnail when picUrl is empty.
                goodsPic = TextUtils.isEmpty(goods.getPicUrl()) ? goods.getGoodsThumb() : goods.getPicUrl();

                minPrice = NumberUtil.parseCents(price);
                salePrice = goods.getSalesPrice();
                sellPoint = goods.getSellPoint();

                skuList = goods.getSkuList();
            }
        }

        if (kind == 0) {

            // minPrice becomes the lowest price among the filled SKUs; prices 900 and 700 give
            // 700. The local salesPrice at 0 marks that no SKU has been taken yet, so the first
            // filled SKU always sets minPrice. If every row is skipped, minPrice stays 0.
            if (CollectionUtils.isNotEmpty(skuList)) {
                minPrice = 0;
                long salesPrice = 0;
                for (int i = 0; i < skuList.size(); i++) {
                    Sku temp = skuList.get(i);
                    long p = temp.getPrice();
                    int total = temp.getTotal();

                    // A row is skipped only when both values are 0. A row with only a zero price
                    // falls through and is rejected by the price < 1 check.
                    if (p == 0 && total == 0) {
                        continue;
                    }


                    if (p > temp.getSalesPrice()) {
                        view.showToast(getString(R.string.telnevik_activity_spe_price_bigger, i + 1));
                        return;
                    }

                    if (p < 1) {
                        view.showToast(getString(R.string.telnevik_activity_spe_price_smaller, i + 1));
                        return;
                    }

                    if (StringUtils.isNotEmpty(goods.getGoodsId())) {
                        if (total > temp.getQuantity()) {
                            view.showToast(getString(R.string.telnevik_activity_spe_total_bigger, i + 1));
                            return;
                        } else if (total < 1) {
                            view.showToast(getString(R.string.telnevik_activity_spe_total_smaller, i + 1));
                            return;
                        }
                    }

                    if (salesPrice == 0 || p < minPrice) {
                        salesPrice = temp.getSalesPrice();
                        minPrice = p;
                    }
                }
            }
        } else {


            int state = 0;
            int num = 0;
            long prize = 0;
            minPrice = 0;


            // state and minPrice are set only at i == 0. Each later level is compared with the
            // level before it: it needs more people and a lower price. The preview then shows
            // level 1's price.
            for (int i = 0; i < pinSteps.size(); i++) {
                PinStepLevel item = pinSteps.get(i);
                num = item.getNum();
                prize = item.getPrice();

                if (i == 0) {
                    minPrice = prize;
                }

                // A zero count or zero price in any level stops with a toast naming that level.
                if (num == 0 || prize == 0) {
                    view.showToast(getString(R.string.telnevik_activity_step_empty_tip, i + 1));
                    return;
                } else {

                    if (i == 0) {
                        // Level 1 must need between 2 and 8 people.
                        if (num > 8 || num < 2) {
                            view.showToast(getString(R.string.telnevik_activity_step_onetip));
                            return;
                        } else {
                            state = num;
                            minPrice = prize;
                        }
                    } else {
                        // Levels (3, 5000) then (5, 4000) pass. (3, 5000) then (3, 4000) fail on
                        // count, and (3, 5000) then (5, 5000) fail on price, because each price
                        // must be strictly lower.
                        if (num <= pinSteps.get(i - 1).getNum()) {
                            view.showToast(getString(R.string.telnevik_activity_step_quantity_error_tip, i + 1, i));
                            return;
                        } else {
                            if (prize >= pinSteps.get(i - 1).getPrice()) {
                                view.showToast(getString(R.string.telnevik_activity_step_price_error_tip, i + 1, i));
                                return;
                            }
                        }
                    }

                }
            }

        }

        String goodsDesc = "";
        // Kind 0 tags the preview with the people count plus a fixed suffix, and any other kind
        // uses one fixed label.
        String useTip = kind == 0 ? quantity + "人团" : "阶梯团";

        PreviewData previewData = new PreviewData();
        previewData.setTag(useTip);
        // Stored prices are divided by 100 before formatting, so 12990 is passed as 129.9 with 2
        // as the digit count.
        previewData.setMarketPrice(NumberUtil.formatDecimal((double) salePrice / 100, 2));
        previewData.setGoodName(goodsName);
        previewData.setBanner(goodsPic);
        previewData.setGoodDesc(goodsDesc);
        // Minimum and maximum are both minPrice, so the preview carries a single price.
        previewData.setSaleMinPrice(NumberUtil.formatDecimal((double) minPrice / 100, 2));
        previewData.setSaleMaxPrice(NumberUtil.formatDecimal((double) minPrice / 100, 2));

        // The preview data is turned into a URL and opened through the browser route under
        // KEY_URL.
        String url = ApiUrls.buildPreviewUrl(previewData);
        ARouter.getInstance().build("/telnevik/browser")
                .withString("KEY_URL", url)
                .navigation();

    }

    @Override
    public void onGoodsSaved() {

        // Picks the end time. All times here are in seconds, and a start of 0 means "from now".
        // The end must be at least 1 hour and at most 30 days after the start. Only when both
        // checks pass is the end time stored in goods and shown through setName.
        TimePickerDialog.getInstance().show(PublishPinActivity.this, (date, v) -> {
            long startTime = goods.getStartTime();
            if (startTime == 0) {
                startTime = System.currentTimeMillis() / 1000;
            }
            long endTime = date.getTime() / 1000;
            // The double division matters for the upper bound. 30 days plus one hour is 2595600 s,
            // which gives 30.04 days and is rejected, where integer division would give 30 and
            // accept it.
            if (((double) (endTime - startTime)) / 3600 < 1) {
                view.showToast(R.string.telnevik_seckill_setting_duration_min);
                return;
            } else if (((double) (endTime - startTime)) / (24 * 3600) > 30) {
                view.showToast(R.string.telnevik_seckill_setting_duration_max_30);
                return;
            } else {
                goods.setEndTime(endTime);
                view.setName(DateUtils.format(endTime * 1000, "yyyy-MM-dd HH:mm"));
            }

        });
    }


    @Override
    public void onGoodsSaveFailed() {

        // Picks the start time. The 1-hour to 30-day window check in onGoodsSaved measures from
        // the value stored here.
        TimePickerDialog.getInstance().show(PublishPinActivity.this, (date, v) -> {
            long timeStamp = date.getTime();
            // The comparison is done in milliseconds, before the division by 1000 below. Any time
            // earlier today is still accepted.
            if (timeStamp < DateUtils.startOfDay(new Date()).getTime()) {
                view.showToast(R.string.telnevik_goods_add_validate_tip1);
            } else {
                view.setImage(DateUtils.format(timeStamp, "yyyy-MM-dd HH:mm"));
                timeStamp = timeStamp / 1000;
                goods.setStartTime(timeStamp);
            }
        });

    }

    @Override
    public void showGoods() {
        // Passes the current gifts; the result returns in onActivityResult under request code 2.
        Postcard postcard = ARouter.getInstance().build("/telnevik/gift/select");
        postcard.withInt("KEY_INTEGER", 5);
        postcard.withSerializable("KEY_OBJECT", gifts);
        postcard.navigation(PublishPinActivity.this, 2);
    }


    @Override
    public void showGoodsEmpty() {

        // A blank level is added only while fewer than 3 exist. setLoading turns false once the
        // third is added, and setType gets the new level's index.
        if (pinSteps.size() < 3) {
            pinSteps.add(new PinStepLevel());
            view.setLoading(pinSteps.size() < 3);
            view.setType(pinSteps.size() - 1);
        }
    }

    @Override
    public void hideGoods() {
        // Passes the current coupon id list; the result returns under request code 1.
        Postcard postcard = ARouter.getInstance().build("/telnevik/coupon/select");
        postcard.withInt("KEY_INTEGER", 5);
        postcard.withObject("KEY_OBJECT", coupons);
        postcard.navigation(PublishPinActivity.this, 1);
    }


    @Override
    public void showGoodsLoading() {
        // Seeds the multi-selection with selfPoints; the result returns under request code 4.
        Postcard postcard = ARouter.getInstance().build("/telnevik/self/point/select/multi");
        postcard.withParcelableArrayList("KEY_DATA", selfPoints);
        postcard.navigation(PublishPinActivity.this, 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Each case updates state only on RESULT_OK with data, so cancelling keeps the previous
        // selection. Other request codes do nothing.
        switch (requestCode) {
            case 1:
                if (RESULT_OK == resultCode && null != data) {
                    // The returned list may be null or empty, and either case clears the
                    // description.
                    coupons = data.getStringArrayListExtra("KEY_DATA");

                    if (CollectionUtils.isNotEmpty(coupons)) {
                        view.setDescription(getString(R.string.telnevik_activity_selected_zhang_format, coupons.size()));
                    } else {
                        view.setDescription("");
                    }

                }
                break;
            case 2:
                if (RESULT_OK == resultCode && null != data) {
                    // putLaunchGift later takes the ids of these gifts.
                    gifts = data.getParcelableArrayListExtra("KEY_OBJECT");

                    if (!CollectionUtils.isEmpty(gifts)) {
                        view.setRule(getString(R.string.telnevik_activity_selected_jian_format, gifts.size()));
                    } else {
                        view.setRule("");
                    }
                }
                break;
            case 4:

                if (Activity.RESULT_OK == resultCode && data != null) {
                    // A null list leaves the shown count unchanged but sets selfPoints to null, so
                    // pick_site_ids is then sent as an empty string.
                    selfPoints = data.getParcelableArrayListExtra("KEY_DATA");
                    if (selfPoints != null) {
                        view.setCount(selfPoints.size());
                    }

                }
                break;
        }
    }


    @Override
    public void addGoodsDetail(int kind, String priceString, String nums, String total, String limitMinNum, String limitNum, String deliveryArea, boolean isUseRobot, boolean isUseSandbox, boolean isUseGift, long returnMoney) {
        String goodsName = "";
        String goodsPic = "";
        long salePrice = 0;
        String templateId = "";
        String goodsId = "";


        // On re-launch, goodsId and templateId both come from againInfo. A template-only launch
        // leaves goodsId as "", so is_new_goods is sent as 1, and a plain goods launch leaves
        // templateId as "".
        if (againInfo != null) {
            templateId = againInfo.getTemplateId();
            goodsId = againInfo.getGoodsId();
            goodsName = againInfo.getGoodsName();
            goodsPic = againInfo.getGoodsPic();
            salePrice = againInfo.getSalesPrice();

        } else {
            if (template != null) {
                templateId = template.getId();
                GoodsTemplate goodsTemplate = template.getGoodsTemplate();
                goodsName = goodsTemplate.getName();
                goodsPic = goodsTemplate.getPicUrl();
                salePrice = goodsTemplate.getStandardPrice();

            } else {
                goodsName = goods.getGoodsName();
                // Unlike in addGoods, the picture here is always the thumbnail.
                goodsPic = goods.getGoodsThumb();
                salePrice = goods.getSalesPrice();
                goodsId = goods.getGoodsId();
            }
        }


        if (kind == 1) {
            int state = 0;
            int num = 0;
            long prize = 0;
            long firstPrice = 0;
            for (int i = 0; i < pinSteps.size(); i++) {
                PinStepLevel item = pinSteps.get(i);
                num = item.getNum();
                prize = item.getPrice();

                if (num == 0 || prize == 0) {
                    view.showToast(getString(R.string.telnevik_activity_step_empty_tip, i + 1));
                    return;
                } else {

                    if (i == 0) {
                        if (num > 8 || num < 2) {
                            view.showToast(getString(R.string.telnevik_activity_step_onetip));
                            return;
                        } else if (prize >= salePrice) {
                            view.showToast(getString(R.string.telnevik_activity_price_bigger));
                            return;
                        } else {
                            state = num;
                            firstPrice = prize;
                        }
                    } else {
                        // As in addGoods, each later level is compared with the level before it.
                        if (num <= pinSteps.get(i - 1).getNum()) {
                            view.showToast(getString(R.string.telnevik_activity_step_quantity_error_tip, i + 1, i));
                            return;
                        } else {
                            if (prize >= pinSteps.get(i - 1).getPrice()) {
                                view.showToast(getString(R.string.telnevik_activity_step_price_error_tip, i + 1, i));
                                return;
                            }
                        }
                    }

                }
            }
        }

        List<Sku> activitySkuList = null;


        // When the skus field is empty, no list is built and skus is sent as null. A null from
        // either builder means a toast was already shown, so the save stops.
        boolean isExistSku = CollectionUtils.isNotEmpty(skus);
        if (isExistSku) {
            switch (kind) {
                case 0:
                    activitySkuList = buildSkuListWithPrice();
                    break;
                case 1:
                    activitySkuList = buildSkuListStockOnly();
                    break;
            }

            if (activitySkuList == null) {
                return;
            }
        }

        // Return money may not exceed the lowest price. For kind 0 that is the lowest copied SKU
        // price, or the typed price when there are no SKUs; for kind 1 it is the lowest level
        // price. For example, levels 5000 and 4000 with return money 4500 fail.
        if (returnMoney > 0) {
            switch (kind) {
                case 0:
                    if (CollectionUtils.isNotEmpty(activitySkuList)) {
                        long minPrice = 0;
                        for (int i = 0; i < activitySkuList.size(); i++) {
                            Sku temp = activitySkuList.get(i);
                            long price = temp.getPrice();

                            // The i == 0 test seeds minPrice from the first entry, since a
                            // starting 0 would never be beaten.
                            if (minPrice > price || i == 0) {
                                minPrice = price;
                            }
                        }

                        if (returnMoney > minPrice) {
                            view.showToast(getString(R.string.telnevik_activity_returnmoney_tip));
                            return;
                        }
                    } else {

                        if (StringUtils.isEmpty(priceString)) {
                            view.showToast(R.string.telnevik_activity_pin_price_hint);
                            return;
                        }

                        if (returnMoney > NumberUtil.parseCents(priceString)) {
                            view.showToast(R.string.telnevik_activity_returnmoney_tip);
                            return;
                        }
                    }
                    break;
                case 1:
                    long minPrice = 0;
                    for (int i = 0; i < pinSteps.size(); i++) {
                        PinStepLevel item = pinSteps.get(i);
                        long p = item.getPrice();
                        if (minPrice > p || i == 0) {
                            minPrice = p;
                        }
                    }

                    if (returnMoney > minPrice) {
                        view.showToast(getString(R.string.telnevik_activity_returnmoney_tip));
                        return;
                    }
                    break;
            }

        }

        // The builder is created first because putLaunchGift adds launch_gift to it.
        BodyRequest.Builder requestBuilder = HttpClient.post(ApiUrls.PIN_SAVE);

        //  奖励信息
        if (putLaunchGift(isUseGift, returnMoney, requestBuilder)) {
            view.showToast(R.string.telnevik_activity_pin_reward_empty_tips);
            return;
        }

        if (goods != null && !TextUtils.isEmpty(goods.getCouponId())) { //统计
            Analytics.trackAllactivityCreatePresentcoupon();
        }

        List<String> ids = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(selfPoints)) {
            for (ZenriDex item : selfPoints) {
                ids.add(item.getId());
            }
        }
        // For example, ids "12" and "15" give "12,15", and no points give "".
        String pickSiteIds = TextUtils.join(",", ids);


        // Times are seconds taken from goods, and price is the typed string passed through
        // parseCents. is_new_goods is 1 exactly when goodsId is empty. skus and groupon_level are
        // sent as JSON, or null when empty.
        requestBuilder.param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("groupon_type", kind)
                .param("goods_id", goodsId)
                .param("goods_name", goodsName)
                .param("goods_thumb", goodsPic)
                .param("sales_price", salePrice)
                .param("template_id", templateId)
                .param("start_time", goods.getStartTime())
                .param("end_time", goods.getEndTime())
                .param("is_new_goods", TextUtils.isEmpty(goodsId) ? 1 : 0)
                .param("total", total)
                .param("price", NumberUtil.parseCents(priceString))
                .param("limit_min_num", limitMinNum)
                .param("limit_num", limitNum)
                .param("user_num", nums)
                .param("delivery", deliveryArea)
                .param("use_sanbox", isUseSandbox ? 1 : 0)
                .param("use_robot", isUseRobot ? 1 : 0)
                .param("skus", CollectionUtils.isEmpty(activitySkuList) ? null : JSON.toJSONString(activitySkuList))
                .param("groupon_level", CollectionUtils.isEmpty(pinSteps) ? null : JSON.toJSONString(pinSteps))
                .param("coupon_id", goods.getCouponId())
                .param("pick_site_ids", pickSiteIds)
                .execute(new HttpCallback<String>(PublishPinActivity.this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        // On success, a RefreshListEvent is posted on the default EventBus before
                        // the screen returns RESULT_OK and closes.
                        if (response.isSuccess()) {
                            PublishPinActivity.this.view.showToast(R.string.telnevik_zalvifen_save_success);
                            EventBus.getDefault().post(new RefreshListEvent());
                            PublishPinActivity.this.setResult(RESULT_OK);
                            PublishPinActivity.this.finish();
                        } else {
                            PublishPinActivity.this.view.showToast(response.getMessage());
                        }
                    }
                });

    }

    /**
     * Returns true only when isUseGift is set and the reward would be empty; with gifts off, it
     * adds nothing and returns false. Return money above 0, the coupon ids and the id of each Gift
     * each go into one UploadReward, which is sent as JSON under launch_gift.
     */
    public final boolean putLaunchGift(boolean isUseGift, long returnMoney, BodyRequest.Builder requestBuilder) {


        if (isUseGift) {

            UploadReward reward = new UploadReward();
            boolean validate = false;

            if (returnMoney > 0) {      //  返现金额
                reward.setReturnMoney(returnMoney);
                validate = true;
            }

            if (!CollectionUtils.isEmpty(coupons)) {
                reward.setCouponIds(coupons);
                validate = true;
            }

            if (!CollectionUtils.isEmpty(gifts)) {
                List<String> ids = new ArrayList<>();
                for (Gift item : gifts) {
                    ids.add(item.getId());
                }
                reward.setFreebieIds(ids);
                validate = true;
            }

            if (validate) {
                requestBuilder.param("launch_gift", JSON.toJSONString(reward));
            } else {
                return true;
            }
        }
        return false;
    }
}
