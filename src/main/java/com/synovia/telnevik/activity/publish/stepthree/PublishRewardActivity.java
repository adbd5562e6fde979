/*
 * Screen where the two reward percentages for one goods item are edited and saved to the server.
 * onCreate sets the layout, builds a PublishRewardView with this activity as its RewardActions,
 * injects the intent extras, then passes template and goods to the view. The view calls back into
 * saveReward after validating input, and into showHelp from its menu. A successful save shows a
 * toast, posts a RefreshListEvent, sets RESULT_OK and finishes.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.GoodsTemplate;
import com.synovia.telnevik.cms.entity.Cms;
import com.synovia.telnevik.cms.entity.CmsDetail;
import com.calderio.mother.manager.R;

import org.greenrobot.eventbus.EventBus;

import app.ui.BaseActivity;
import d.j.model.ApiUrls;
import app.main.biz.RefreshListEvent;
import app.store.shop.ShopInfoManager;
import app.cms.router.CmsDetailRouter;
import app.core.common.publish.reward.BaseRewardView;
import app.core.common.publish.reward.RewardActions;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

/**
 * Implements RewardActions so the view can call saveReward and showHelp back.
 */
public class PublishRewardActivity extends BaseActivity implements RewardActions {

    /**
     * Created in onCreate; the HTTP callbacks below use it to show toasts.
     */
    private BaseRewardView mView;

    // Filled by PublishRewardActivity$$ARouter$$Autowired from "KEY_DATA"
    ActivityTemplate mTemplate;

    // Filled by PublishRewardActivity$$ARouter$$Autowired from "KEY_GOODS"
    ActivityGoods mGoods;

    /**
     * Requests CMS content with type recommend and display_side 1; on success it opens the detail
     * page, does nothing when there is no detail, and on failure toasts the server message.
     * tag(this) ties the request to this activity.
     */
    @Override
    public void showHelp() {
        HttpClient.get(ApiUrls.CMS)
                .tag(this)
                .param("type", "recommend")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(this) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> result) {
                        if (result.isSuccess()) {
                            CmsDetail cmsDetail = result.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(PublishRewardActivity.this, cmsDetail);
                            }
                        } else {
                            mView.showToast(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_publish_reward);
        // The view is built before injection, so its constructor cannot rely on mTemplate or
        // mGoods, which are still unset at this point.
        mView = new PublishRewardView(this, this);
        // Must run before bindData on the next line; otherwise the view would receive null
        // template and goods.
        ARouter.getInstance().inject(this);
        mView.bindData(mTemplate, mGoods);
    }

    /**
     * Requires mTemplate or mGoods to be non-null; with both null, the goods branch throws
     * NullPointerException. The percentages arrive as the trimmed strings already checked by the
     * view.
     */
    @Override
    public void saveReward(String levelOnePercent, String levelTwoPercent) {
        // On the template path itemId stays empty, and on the goods path templateId is set empty,
        // so the request always carries one id and an empty string for the other.
        String itemId = "";
        String templateId;
        String name;
        String picUrl;
        long standardPrice;
        int quantity;
        // Goods data comes from the template when one was passed in, otherwise from the goods
        if (mTemplate != null) {
            templateId = mTemplate.getId();
            GoodsTemplate goodsTemplate = mTemplate.getGoodsTemplate();
            name = goodsTemplate.getName();
            picUrl = goodsTemplate.getPicUrl();
            // The template's standard price and the goods' sales price both end up in the same
            // sales_price parameter.
            standardPrice = goodsTemplate.getStandardPrice();
            quantity = mTemplate.getDetail().getContent().getQuantity();
        } else {
            itemId = mGoods.getGoodsId();
            name = mGoods.getGoodsName();
            picUrl = mGoods.getGoodsThumb();
            standardPrice = mGoods.getSalesPrice();
            quantity = mGoods.getQuantity();
            templateId = "";
        }
        HttpClient.post(ApiUrls.SAVE_RECOMMEND_REWARD)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("template_id", templateId)
                .param("item_id", itemId)
                .param("name", name)
                .param("pic_url", picUrl)
                .param("sales_price", standardPrice)
                .param("quantity", quantity)
                .param("one_grate_bonus_percent", levelOnePercent)
                .param("two_grate_bonus_percent", levelTwoPercent)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> result) {
                        if (result.isSuccess()) {
                            mView.showToast(R.string.telnevik_zalvifen_save_success);
                            // The event lets other screens reload their lists; RESULT_OK tells the
                            // caller that the save succeeded before this screen closes.
                            EventBus.getDefault().post(new RefreshListEvent());
                            PublishRewardActivity.this.setResult(RESULT_OK);
                            PublishRewardActivity.this.finish();
                        } else {
                            mView.showToast(result.getMessage());
                        }
                    }
                });
    }
}
