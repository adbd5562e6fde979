/*
 * Shows an optional title and up to two activity goods side by side, taken from the first display
 * value of an item. The constructor splits the two bound slot views into picture, tag, name, price
 * and original-price views held in parallel lists indexed by slot. bindItem sets the title, then
 * fills slots in order; getTitle and getTagResource choose a string and a tag drawable from the
 * module type, which here is 3, 6, 9 or 12.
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

import java.util.ArrayList;
import java.util.List;

public class MarketGridHolder extends BaseViewHolder {

    public View mViewTitle;
    public TextView mTvTitle;
    public List<View> mViews;

    public List<ImageView> activityPics = new ArrayList<>();
    public List<ImageView> activityTags = new ArrayList<>();
    public List<TextView> activityNames = new ArrayList<>();
    public List<TextView> activityPrices = new ArrayList<>();
    public List<TextView> activityOriginPrices = new ArrayList<>();

    public MarketGridHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Needs mViews from ButterKnife.bind, so it must follow that call; index i in every list
        // then points into the same slot.
        for (View view : mViews) {
            activityPics.add((ImageView) view.findViewById(R.id.iv_activity_pic));
            activityTags.add((ImageView) view.findViewById(R.id.iv_activity_tag));
            activityNames.add((TextView) view.findViewById(R.id.tv_activity_name));
            activityPrices.add((TextView) view.findViewById(R.id.tv_activity_price));
            activityOriginPrices.add((TextView) view.findViewById(R.id.tv_activity_origin_price));
        }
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
        // Null or empty values end binding here, after the title has already been set.
        if (!CollectionUtils.isNotEmpty(values)) {
            return;
        }
        List<ActivityGoods> activityGoodsList = values.get(0).getActivityList();
        // activityList
        if (CollectionUtils.isEmpty(activityGoodsList)) {
            return;
        }
        // Fills at most the two slots; a list of one fills slot 0 alone.
        int number = activityGoodsList.size() > 2 ? 2 : activityGoodsList.size();
        for (int i = 0; i < number; i++) {
            ActivityGoods activityGoods = activityGoodsList.get(i);
            ImageLoader.with(itemView.getContext()).load(activityGoods.getGoodsThumb())
                    .placeholder(R.drawable.default_failed_goods)
                    .error(R.drawable.default_failed_goods)
                    .into(activityPics.get(i));
            activityNames.get(i).setText(activityGoods.getGoodsName());
            // getPrice goes to the price view and getSalesPrice to the struck-through
            // original-price view; both are divided by 100, so 2500 becomes 25.0.
            activityPrices.get(i).setText(NumberUtil.formatCurrency(activityGoods.getPrice() / 100D));
            activityOriginPrices.get(i).setText(NumberUtil.formatCurrency(activityGoods.getSalesPrice() / 100D));
            // OR-ing keeps the paint's other flags, so repeated binds leave the strike-through set
            // without other effects.
            activityOriginPrices.get(i).getPaint().setFlags(
                    activityOriginPrices.get(i).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            int resId = getTagResource(item, activityGoods);
            // 0 means the module type has no tag, and the tag view is then cleared.
            if (resId > 0) {
                activityTags.get(i).setImageResource(resId);
            } else {
                activityTags.get(i).setImageDrawable(null);
            }
        }
    }

    /**
     * Module types other than 3, 6, 9 and 12 get an empty title.
     */
    public final String getTitle(DisplayItem item) {
        switch (item.getModuleType()) {
            case 3:
                return itemView.getContext().getString(R.string.telnevik_template_default_tuan);
            case 6:
                return itemView.getContext().getString(R.string.telnevik_template_default_miao);
            case 9:
                return itemView.getContext().getString(R.string.telnevik_template_default_bargin);
            case 12:
                return itemView.getContext().getString(R.string.telnevik_template_default_groupback);
        }
        return "";
    }

    /**
     * For type 3 the tag depends on the goods' groupon type: 0 gives tag_tuan, any other value
     * tag_tuan_step; unknown types return 0, which the caller treats as no tag.
     */
    public final int getTagResource(DisplayItem item, ActivityGoods activityGoods) {
        switch (item.getModuleType()) {
            case 3:
                return activityGoods.getGrouponType() == 0 ? R.drawable.telnevik_template_tag_tuan
                        : R.drawable.telnevik_template_tag_tuan_step;
            case 6:
                return R.drawable.telnevik_template_tag_miao2;
            case 9:
                return R.drawable.telnevik_template_tag_bargin;
            case 12:
                return R.drawable.telnevik_template_tag_groupback;
        }
        return 0;
    }
}
