/*
 * Runs the screen for creating a bargain activity and receives the ActivityEditView callbacks from
 * PublishBargainView, which owns the widgets and calls back here on clicks. onCreate builds the
 * view, injects the three extras and lets the view prefill its fields. It then seeds the goods
 * times and the self-pickup point list. The two time pickers keep the start and end times in goods
 * as Unix seconds, and onActivityResult replaces selfPoints. showTemplate reads all of this state
 * to POST the activity, while showError builds a preview URL and opens it through the browser
 * route.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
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

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import app.main.biz.RefreshListEvent;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.activity.template.ActivityEditPresenter;
import app.activity.template.ActivityEditView;
import app.cms.router.CmsDetailRouter;
import app.store.shop.ShopInfoManager;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.StatusBarActivity;
import app.util.DateUtils;
import app.util.NumberUtil;
import app.calendar.picker.TimePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PublishBargainActivity extends StatusBarActivity implements ActivityEditView {

    // 选择自提点的请求码
    private static final int ACTIVITY_SHIPPING = 4;

    // 以下三个字段由 PublishBargainActivity$$ARouter$$Autowired 注入
    public ActivityTemplate template;

    /**
     * Null when no KEY_GOODS extra is passed; onCreate then replaces it with an empty
     * ActivityGoods, which carries the start and end times in seconds.
     */
    public ActivityGoods goods;

    /**
     * When present, it takes priority over template and goods for the name, picture and price in
     * both showTemplate and showError.
     */
    public AgainInfo againInfo;

    /**
     * Holds the chosen self-pickup points; only their ids are sent, as pick_site_ids. For a new
     * activity, onCreate sets it to one point with id "0".
     */
    public ArrayList<ZenriDex> selfPoints;
    /**
     * The PublishBargainView created in onCreate; all widget updates and toasts go through it.
     */
    public ActivityEditPresenter view;

    /**
     * 点击帮助菜单的时候调用
     */
    @Override
    public void hideProgress() {
        // Fetches CMS content of type bargain_activity and, on success with a non-null detail,
        // opens it through CmsDetailRouter; tag(this) tags the request with this activity.
        HttpClient.get(ApiUrls.CMS_CONTENT)
                .tag(this)
                .param("type", "bargain_activity")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> s) {
                        if (s.isSuccess()) {
                            CmsDetail data = s.getData().getCmsDetail();
                            if (data != null) {
                                CmsDetailRouter.route(PublishBargainActivity.this, data);
                            }
                        } else {
                            // A failure shows the server message; a success with a null detail
                            // does nothing.
                            view.showToast(s.getMessage());
                        }
                    }
                });
    }

    /**
     * 选择自提点后返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only results from the pickup-point request that carry data, so a cancelled
        // picker keeps the previous selection.
        if (requestCode == ACTIVITY_SHIPPING && resultCode == RESULT_OK && data != null) {
            selfPoints = data.getParcelableArrayListExtra("KEY_DATA");
            // A null list leaves selfPoints null and the count label unchanged; showTemplate then
            // sends an empty pick_site_ids.
            if (selfPoints != null) {
                view.setStatus(selfPoints.size());
            }
        }
    }

    /**
     * 点击自提点配送的时候调用
     */
    @Override
    public void showProgress() {
        // Passes the current selection so the picker starts from it; the result arrives under
        // ACTIVITY_SHIPPING in onActivityResult.
        Postcard postcard = ARouter.getInstance().build("/telnevik/self/point/select/multi");
        postcard.withParcelableArrayList("KEY_DATA", selfPoints);
        postcard.navigation(this, ACTIVITY_SHIPPING);
    }

    /**
     * Submits the activity. The view calls this only after its checks pass: price is the entered
     * yuan text, converted to cents here, and delivery is a comma list such as "1,2".
     */
    @Override
    public void showTemplate(String price,
                             String helpCount,
                             String total,
                             String delivery,
                             String note) {

        // goodsId stays empty in the template branch, which makes is_new_goods 1 below.
        String goodsId = "";
        String goodsName;
        String goodsPic;
        String templateId;
        long salesPrice;

        // Sources are tried in the order againInfo, then template, then goods; goods is non-null
        // here because onCreate creates it.
        if (againInfo != null) {
            goodsId = againInfo.getGoodsId();
            goodsName = againInfo.getGoodsName();
            goodsPic = againInfo.getGoodsPic();
            salesPrice = againInfo.getSalesPrice();
            templateId = againInfo.getTemplateId();
        } else if (template != null) {
            GoodsTemplate goodsTemplate = template.getGoodsTemplate();
            goodsName = goodsTemplate.getName();
            goodsPic = goodsTemplate.getPicUrl();
            salesPrice = goodsTemplate.getStandardPrice();
            templateId = template.getId();
        } else {
            goodsId = goods.getGoodsId();
            goodsName = goods.getGoodsName();
            goodsPic = goods.getGoodsThumb();
            salesPrice = goods.getSalesPrice();
            templateId = "";
        }

        // 增加赠品埋点
        if (goods != null && !TextUtils.isEmpty(goods.getCouponId())) {
            Analytics.trackAllactivityCreatePresentcoupon();
        }

        List<String> cities = new ArrayList<>();
        // For example, points with ids 3 and 7 give "3,7", and the default single point gives "0".
        if (CollectionUtils.isNotEmpty(selfPoints)) {
            for (ZenriDex point : selfPoints) {
                cities.add(point.getId());
            }
        }
        String strCitys = TextUtils.join(",", cities);

        // start_time and end_time come from goods in Unix seconds, as set by onCreate and the two
        // pickers; 0 means neither a template nor a picker set them.
        HttpClient.post(ApiUrls.BARGAIN_ACTIVITY_ADD)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())//商家编号
                .param("total", total)//商品数量
                .param("base_price", NumberUtil.parseCents(price))//底价
                .param("need_help_num", helpCount)//需要助力个数
                .param("start_time", goods.getStartTime())//开始时间
                .param("end_time", goods.getEndTime())//结束时间
                .param("note", note)//备注信息
                .param("delivery", delivery)//配送方式
                .param("is_new_goods", TextUtils.isEmpty(goodsId) ? 1 : 0)//是否是新加的商品 0 不是， 1是
                .param("goods_id", goodsId)//商品编号
                .param("goods_name", goodsName)//商品名称
                .param("goods_thumb", goodsPic)//商品图片
                .param("sales_price", salesPrice)//商品原价
                .param("template_id", templateId)// 活动模板编号
                .param("coupon_id", goods.getCouponId())//赠品id
                .param("pick_site_ids", strCitys)//允许自提的点id
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> s) {
                        // On success, posts RefreshListEvent so subscribers can reload, returns
                        // RESULT_OK and closes the screen.
                        if (s.isSuccess()) {
                            view.showToast(R.string.telnevik_seckill_save_success);
                            EventBus.getDefault().post(new RefreshListEvent());
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            view.showToast(s.getMessage());
                        }
                    }
                });

    }

    /**
     * Builds a product preview from the entered price rather than reporting an error; the price
     * text is converted to cents and back to a two-decimal string.
     */
    @Override
    public void showError(String price) {
        String goodsName;
        String goodsPic;
        long standardPrice;
        long salePrice;

        // Uses the same source order as showTemplate; the goods branch prefers picUrl and falls
        // back to the thumbnail.
        if (againInfo != null) {
            goodsName = againInfo.getGoodsName();
            goodsPic = againInfo.getGoodsPic();
            salePrice = NumberUtil.parseCents(price);
            standardPrice = againInfo.getSalesPrice();
        } else if (template != null) {
            GoodsTemplate goodsTemplate = template.getGoodsTemplate();
            goodsName = goodsTemplate.getName();
            goodsPic = goodsTemplate.getPicUrl();
            salePrice = NumberUtil.parseCents(price);
            standardPrice = goodsTemplate.getStandardPrice();
            String sellPoint = goodsTemplate.getSellPoint();
        } else {
            goodsName = goods.getGoodsName();
            goodsPic = TextUtils.isEmpty(goods.getPicUrl()) ? goods.getGoodsThumb() : goods.getPicUrl();
            salePrice = NumberUtil.parseCents(price);
            standardPrice = goods.getSalesPrice();
            String sellPoint = goods.getSellPoint();

        }

        PreviewData data = new PreviewData();
        data.setTag("到手价");
        // Prices are in cents, so a standardPrice of 12990 becomes "129.90". The minimum and
        // maximum sale prices are both the single entered price.
        data.setMarketPrice(NumberUtil.formatDecimal((double) standardPrice / 100, 2));
        data.setGoodName(goodsName);
        data.setBanner(goodsPic);
        data.setGoodDesc("");
        double sale = salePrice;
        data.setSaleMinPrice(NumberUtil.formatDecimal(sale / 100, 2));
        data.setSaleMaxPrice(NumberUtil.formatDecimal(sale / 100, 2));

        // The preview data becomes a URL, which opens through the /telnevik/browser route.
        String strUrl = ApiUrls.previewUrl(data);
        Postcard postcard = ARouter.getInstance().build("/telnevik/browser");
        postcard.withString("KEY_URL", strUrl);
        postcard.navigation();
    }

    /**
     * Order matters: view.save runs after inject so it sees the extras, and before goods is
     * replaced, so it can still tell whether goods was passed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_publish_bargain);
        view = new PublishBargainView(this, this);

        ARouter.getInstance().inject(this);
        view.save(template, goods, againInfo);

        // From here on goods is non-null; showTemplate, showError and both pickers read it without
        // checks.
        if (goods == null) {
            goods = new ActivityGoods();
        }

        // Times are Unix seconds. With no template, or when againInfo is present, both are 0, so
        // the pickers or the current time fill them in later.
        long startTime = 0;
        long endTime = 0;
        // 取模板中的时间
        if (againInfo == null && template != null) {
            ActivityContent content = template.getDetail().getContent();
            startTime = content.getStartTime();
            endTime = content.getEndTime();
        }
        goods.setStartTime(startTime);
        goods.setEndTime(endTime);


        // An edit reuses the saved points; an empty or null list leaves the count label untouched.
        if (againInfo != null && againInfo.getActivity() != null) {
            selfPoints = againInfo.getActivity().getSelfPoints();
            if (CollectionUtils.isNotEmpty(selfPoints)) {
                view.setStatus(selfPoints.size());
            }
        } else {
            // A new activity starts with one placeholder point of id "0" and a count of 1.
            selfPoints = new ArrayList<>();
            ZenriDex point = new ZenriDex();
            point.setId("0");
            selfPoints.add(point);
            view.setStatus(1);
        }
    }

    /**
     * End-time picker. It accepts an end from 1 hour to 30 days after the start, and an unset
     * start (0) counts from now. For example, a start of 1000000 s and an end of 1003600 s give
     * 1.0 hour and pass, while 31 days gives 31 > 30 and is rejected.
     */
    @Override
    public void onSaved() {

        TimePickerDialog.getInstance().show(this, (date, v) -> {

            long startTime = goods.getStartTime();
            if (startTime == 0) {
                startTime = System.currentTimeMillis() / 1000;
            }

            // Picker dates are in milliseconds and stored times in seconds, hence /1000 here and
            // *1000 for display.
            long endTime = date.getTime() / 1000;
            double diff = endTime - startTime;
            double duration = diff / 3600;
            if (duration < 1) {
                view.showToast(R.string.telnevik_seckill_setting_duration_min);
                return;
            }
            if (duration / 24 > 30) {
                view.showToast(R.string.telnevik_seckill_setting_duration_max_30);
                return;
            }
            goods.setEndTime(endTime);
            view.setTitle(DateUtils.format(endTime * 1000, "yyyy-MM-dd HH:mm"));
        });
    }

    /**
     * Start-time picker. Any time from the start of today onward passes, including earlier hours
     * of today.
     */
    @Override
    public void onSaveFailed() {

        TimePickerDialog.getInstance().show(this, (date, v) -> {

            long startTime = date.getTime();
            long todayStart = DateUtils.startOfDay(new Date()).getTime();
            if (startTime < todayStart) {
                view.showToast(R.string.telnevik_goods_add_validate_tip1);
            } else {
                view.setDescription(DateUtils.format(startTime, "yyyy-MM-dd HH:mm"));
                // Stored in seconds to match the end time and the start_time request parameter.
                goods.setStartTime(startTime / 1000);
            }
        });
    }
}
