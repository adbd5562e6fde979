/*
 * Form view for the reward screen: it shows the product's picture, name and price, and two
 * percentage fields that it checks before forwarding to its RewardActions presenter. bindData
 * takes the template when one is given and also prefills both percentages from it; otherwise it
 * shows the goods and leaves the fields unchanged. The widget fields must already be bound when
 * the super constructor returns, because the constructor sets their filters immediately.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.app.Activity;
import android.support.design.widget.InputLayout;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.activity.entity.ActivityContent;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.GoodsTemplate;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;

import app.core.common.publish.reward.BaseRewardView;
import app.core.common.publish.reward.RewardActions;
import app.util.DecimalInputFilter;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.bumptech.glide.Glide;

public class PublishRewardView extends BaseRewardView {
    EditText mEtRewardLevelOnePrice;
    EditText mEtRewardLevelTwoPrice;
    InputLayout mInputLevelOnePrice;
    InputLayout mInputLevelTwoPrice;
    ImageView mIvGoodsPic;
    TextView mTvGoodsName;
    TextView mTvPrice;
    View mViewSingleReward;

    public PublishRewardView(Activity activity, RewardActions actions) {
        super(activity, actions);
        // setFilters replaces the field's whole filter array, so only this DecimalInputFilter
        // applies to each percentage field.
        mEtRewardLevelTwoPrice.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
        mEtRewardLevelOnePrice.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_help, menu);
    }

    /**
     * Handles submit clicks. It rejects an empty field first, then a sum above 100: 60 and 50 give
     * 110 and are refused, while 60 and 40 give exactly 100 and pass.
     */
    public void publishReward(View view) {
        if (view.getId() == R.id.btn_submit) {
            String levelOnePercent = mEtRewardLevelOnePrice.getText().toString().trim();
            String levelTwoPercent = mEtRewardLevelTwoPrice.getText().toString().trim();
            if (TextUtils.isEmpty(levelOnePercent)) {
                showToast(R.string.telnevik_recommend_level_one_empty);
                return;
            }
            if (TextUtils.isEmpty(levelTwoPercent)) {
                showToast(R.string.telnevik_recommend_level_two_empty);
                return;
            }
            // Both reward levels together may not exceed 100 percent
            if (Double.valueOf(levelOnePercent) + Double.valueOf(levelTwoPercent) > 100.0) {
                showToast(R.string.telnevik_recommend_level_total_maxlimit);
                return;
            }
            // The trimmed strings are forwarded as typed, not the parsed doubles.
            getPresenter().saveReward(levelOnePercent, levelTwoPercent);
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            getPresenter().showHelp();
        }
    }

    @Override
    public void bindData(ActivityTemplate template, ActivityGoods goods) {
        // When both are present the template wins, matching the order saveReward uses in the
        // activity.
        if (template != null) {
            showContent(template.getDetail().getContent());
            showTemplate(template);
        } else {
            showGoods(goods);
        }
    }

    private void showTemplate(ActivityTemplate template) {
        GoodsTemplate goodsTemplate = template.getGoodsTemplate();
        DrawableRequestBuilder request = Glide.with(getActivity()).load(goodsTemplate.getPicUrl());
        request.placeholder(R.drawable.default_failed_goods);
        request.error(R.drawable.default_failed_goods);
        request.into(mIvGoodsPic);
        mTvGoodsName.setText(goodsTemplate.getName());
        // Prices are stored in cents
        double price = goodsTemplate.getStandardPrice();
        mTvPrice.setText(PriceFormatter.format(price / 100.0));
    }

    /**
     * Goods path: the same placeholder and error image as the template path, with the sales price
     * in place of the standard price.
     */
    private void showGoods(ActivityGoods goods) {
        DrawableRequestBuilder request = Glide.with(getActivity()).load(goods.getPicUrl());
        request.placeholder(R.drawable.default_failed_goods);
        request.error(R.drawable.default_failed_goods);
        request.into(mIvGoodsPic);
        mTvGoodsName.setText(goods.getGoodsName());
        double price = goods.getSalesPrice();
        mTvPrice.setText(PriceFormatter.format(price / 100.0));
    }

    /**
     * Called only on the template path, so percentages are prefilled only when a template was
     * passed in.
     */
    private void showContent(ActivityContent content) {
        mEtRewardLevelOnePrice.setText(content.getOneGrateBonusPercent());
        mEtRewardLevelTwoPrice.setText(content.getTwoGrateBonusPercent());
    }
}
