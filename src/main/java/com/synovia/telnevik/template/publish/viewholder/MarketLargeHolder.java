/*
 * Shows an optional title and one featured activity good with an action label, from the first
 * display value of an item. bindItem sets the title, then fills the single card from the first
 * activity entry; getTitle, getActionText and getTagResource map the module type, which here is 1,
 * 4, 7 or 10, to a title string, an action string and a tag drawable. Its views are assigned only
 * by ButterKnife.bind in the constructor.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.template.entity.ActivityGoods;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import app.util.NumberUtil;
import lib.image.loader.ImageLoader;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class MarketLargeHolder extends BaseViewHolder {

    public View mViewTitle;
    public TextView mTvTitle;
    public ImageView mActivityPic;
    public ImageView mActivityTag;
    public TextView mActivityName;
    public TextView mActivityPrice;
    public TextView mActivityOriginPrice;
    public TextView mTvActivityAction;

    public MarketLargeHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(DisplayItem item) {
        super.bindItem(item);
        // Title
        if (item.getIsShowActivityTitle() == 1) {
            mViewTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(getTitle(item));
        } else {
            mViewTitle.setVisibility(View.GONE);
        }
        List<DisplayValue> values = item.getModuleValue();
        // Stops when values is null or empty, leaving the card views as they are.
        if (!CollectionUtils.isNotEmpty(values)) {
            return;
        }
        List<ActivityGoods> activityGoodsList = values.get(0).getActivityList();
        // activityList
        if (CollectionUtils.isEmpty(activityGoodsList)) {
            return;
        }
        // Caps the loop at one entry, so only the first activity good is shown even when the list
        // holds several.
        int number = activityGoodsList.size() > 1 ? 1 : activityGoodsList.size();
        for (int i = 0; i < number; i++) {
            ActivityGoods activityGoods = activityGoodsList.get(i);
            ImageLoader.with(itemView.getContext()).load(activityGoods.getGoodsThumb())
                    .placeholder(R.drawable.default_failed_goods)
                    .error(R.drawable.default_failed_goods)
                    .into(mActivityPic);
            mActivityName.setText(activityGoods.getGoodsName());
            // Both prices are divided by 100 before formatting: a getPrice of 990 is passed as
            // 9.9, and getSalesPrice goes to the struck-through original-price view.
            mActivityPrice.setText(NumberUtil.formatCurrency(activityGoods.getPrice() / 100D));
            mActivityOriginPrice.setText(NumberUtil.formatCurrency(activityGoods.getSalesPrice() / 100D));
            // OR-ing preserves the paint's other flags and changes nothing on later binds.
            mActivityOriginPrice.getPaint().setFlags(mActivityOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            int resId = getTagResource(item, activityGoods);
            // A result of 0 means no tag for this module type, and the tag image is then not set.
            if (resId > 0) {
                mActivityTag.setImageResource(resId);
            }
            mTvActivityAction.setText(getActionText(item));
        }
    }

    /**
     * Types other than 1, 4, 7 and 10 get an empty action label; the strings match those
     * MarketListHolder uses for 2, 5, 8 and 11.
     */
    public final String getActionText(DisplayItem item) {
        switch (item.getModuleType()) {
            case 1:
                return itemView.getContext().getString(R.string.telnevik_template_default_action_tuan);
            case 4:
                return itemView.getContext().getString(R.string.telnevik_template_default_action_miao);
            case 7:
                return itemView.getContext().getString(R.string.telnevik_template_default_action_bargin);
            case 10:
                return itemView.getContext().getString(R.string.telnevik_template_default_action_groupback);
        }
        return "";
    }

    public final String getTitle(DisplayItem item) {
        switch (item.getModuleType()) {
            case 1:
                return itemView.getContext().getString(R.string.telnevik_template_default_tuan);
            case 4:
                return itemView.getContext().getString(R.string.telnevik_template_default_miao);
            case 7:
                return itemView.getContext().getString(R.string.telnevik_template_default_bargin);
            case 10:
                return itemView.getContext().getString(R.string.telnevik_template_default_groupback);
        }
        return "";
    }

    /**
     * For type 1 the groupon type picks the tag: 0 gives tag_tuan, anything else tag_tuan_step;
     * type 4 uses tag_miao2, and unknown types return 0.
     */
    public final int getTagResource(DisplayItem item, ActivityGoods activityGoods) {
        switch (item.getModuleType()) {
            case 1:
                return activityGoods.getGrouponType() == 0 ? R.drawable.telnevik_template_tag_tuan
                        : R.drawable.telnevik_template_tag_tuan_step;
            case 4:
                return R.drawable.telnevik_template_tag_miao2;
            case 7:
                return R.drawable.telnevik_template_tag_bargin;
            case 10:
                return R.drawable.telnevik_template_tag_groupback;
        }
        return 0;
    }

}
