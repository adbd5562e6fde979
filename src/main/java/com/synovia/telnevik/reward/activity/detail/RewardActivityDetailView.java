/*
 * Fills the reward-activity detail layout from a RewardGoods object. setGoods loads the cover
 * image with Glide and sets the name, price and stock text. It then chooses between one shared
 * bonus block and a list of rows, one per SKU, built with RewardSkuAttrBinder.
 */
package com.synovia.telnevik.reward.activity.detail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synovia.telnevik.goods.entity.Sku;
import com.synovia.telnevik.reward.entity.RewardGoods;
import com.calderio.mother.manager.R;

import app.reward.setting.RewardSettingContract;
import app.reward.setting.RewardSettingPresenter;
import app.reward.setting.RewardSkuAttrBinder;
import app.util.NumberUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.List;

public class RewardActivityDetailView extends RewardSettingPresenter {

    public ImageView mIvGoodsCover;
    public TextView mTvGoodsName;
    public TextView mTvGoodsPrice;
    public TextView mTvTotalQuantity;
    public TextView mTvTotalBonus;

    public TextView mTvLevelOneBonus;
    public TextView mTvLevelTwoBonus;
    public LinearLayout mRootGoodsAttr;

    public View mViewAttrsSetting;
    public View mViewUnifyRewardSetting;
    public LinearLayout mViewcontainerRewardAttr;

    public RewardActivityDetailView(Activity activity, RewardSettingContract contract) {
        super(activity, contract);
    }


    @Override
    public void setGoods(RewardGoods goods) {
        // The same default drawable serves as the placeholder during loading and as the fallback
        // when the load fails.
        DrawableRequestBuilder requestBuilder = Glide.with(getContext())
                .load(goods.getPicUrl());
        requestBuilder.placeholder(R.drawable.default_failed_goods);
        requestBuilder.error(R.drawable.default_failed_goods);
        requestBuilder.into(mIvGoodsCover);

        mTvGoodsName.setText(goods.getName());
        // Amounts are integers in hundredths of the currency unit, so dividing by 100.0 gives the
        // displayed value; for example, 1999 becomes 19.99 before formatting.
        mTvGoodsPrice.setText(NumberUtil.formatCurrency(goods.getSalesPrice() / 100.0));
        mTvTotalQuantity.setText(getString(R.string.telnevik_seckill_stock_format, goods.getQuantity()));

        List<Sku> skuList = goods.getGoodsSku();
        // A null or empty SKU list means one shared reward setting: the per-SKU section is hidden
        // and the total, level-one and level-two bonuses come from the goods itself.
        if (skuList == null || skuList.isEmpty()) {
            mViewAttrsSetting.setVisibility(View.GONE);
            mViewUnifyRewardSetting.setVisibility(View.VISIBLE);

            mTvTotalBonus.setText(NumberUtil.formatCurrency(goods.getTotalBonus() / 100.0));
            mTvLevelOneBonus.setText(NumberUtil.formatCurrency(goods.getOneGrateBonus() / 100.0));
            mTvLevelTwoBonus.setText(NumberUtil.formatCurrency(goods.getTwoGrateBonus() / 100.0));
        } else {
            mViewAttrsSetting.setVisibility(View.VISIBLE);
            mViewUnifyRewardSetting.setVisibility(View.GONE);
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            for (int i = 0; i < skuList.size(); i++) {
                Sku sku = skuList.get(i);
                // Passing the container with attachToRoot set to false applies its layout params
                // without attaching, so the row can be bound before addView adds it.
                View row = layoutInflater.inflate(R.layout.telnevik_item_reward_attrs_price_setting, mViewcontainerRewardAttr, false);
                RewardSkuAttrBinder attrBinder = new RewardSkuAttrBinder(row);
                attrBinder.bindSku(sku);
                // The binder is kept on the row's tag, so code that walks the container later can
                // get each row's binder back.
                row.setTag(attrBinder);
                mViewcontainerRewardAttr.addView(row);
            }

        }


    }

}
