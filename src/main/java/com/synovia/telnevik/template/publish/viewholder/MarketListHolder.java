/*
 * Shows an optional title followed by one inflated row per activity good, taken from the first
 * display value of an item. Each bind empties the row container before rebuilding it, so rows from
 * an earlier bind never remain. getTitle, getActionText and getTagResource map the module type,
 * here 2, 5, 8 or 11, to a title, an action label and a tag drawable.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class MarketListHolder extends BaseViewHolder {

    public View mViewTitle;
    public TextView mTvTitle;
    public LinearLayout mContainerActivity;

    /**
     * Created once from the item view's context and reused for every row inflated in bindItem.
     */
    public LayoutInflater inflater;

    public MarketListHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        inflater = LayoutInflater.from(itemView.getContext());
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
        // Runs before the empty checks, so an item with no values or no activities leaves the
        // container empty instead of showing the previous item's rows.
        mContainerActivity.removeAllViews();
        List<DisplayValue> values = item.getModuleValue();
        if (!CollectionUtils.isNotEmpty(values)) {
            return;
        }
        List<ActivityGoods> activityGoodsList = values.get(0).getActivityList();
        // activityList
        if (CollectionUtils.isEmpty(activityGoodsList)) {
            return;
        }
        // No cap here: a list of five activity goods yields five rows.
        for (int i = 0; i < activityGoodsList.size(); i++) {
            ActivityGoods activityGoods = activityGoodsList.get(i);
            // Inflated with attachToRoot false so the container supplies layout parameters; the
            // row is added only after it is filled.
            View view = inflater.inflate(R.layout.telnevik_segment_template_market_style2, mContainerActivity, false);
            ImageView activityPic = (ImageView) view.findViewById(R.id.iv_activity_pic);
            ImageView activityTag = (ImageView) view.findViewById(R.id.iv_activity_tag);
            TextView activityName = (TextView) view.findViewById(R.id.tv_activity_name);
            TextView activityPrice = (TextView) view.findViewById(R.id.tv_activity_price);
            TextView activityOriginPrice =(TextView) view. findViewById(R.id.tv_activity_origin_price);
            TextView activityAction = (TextView) view.findViewById(R.id.tv_activity_action);
            ImageLoader.with(itemView.getContext()).load(activityGoods.getGoodsThumb())
                    .placeholder(R.drawable.default_failed_goods)
                    .error(R.drawable.default_failed_goods)
                    .into(activityPic);
            activityName.setText(activityGoods.getGoodsName());
            // Both prices are divided by 100: a getPrice of 4500 is passed as 45.0, and
            // getSalesPrice goes to the struck-through original-price view.
            activityPrice.setText(NumberUtil.formatCurrency(activityGoods.getPrice() / 100D));
            activityOriginPrice.setText(NumberUtil.formatCurrency(activityGoods.getSalesPrice() / 100D));
            // OR-ing keeps the paint's other flags.
            activityOriginPrice.getPaint().setFlags(activityOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            int resId = getTagResource(item, activityGoods);
            // 0 means the type has no tag, and the new row's tag view is then left as inflated.
            if (resId > 0) {
                activityTag.setImageResource(resId);
            }
            activityAction.setText(getActionText(item));
            mContainerActivity.addView(view);
        }
    }

    /**
     * Types other than 2, 5, 8 and 11 get an empty action label.
     */
    public final String getActionText(DisplayItem item) {
        switch (item.getModuleType()) {
            case 2:
                return itemView.getContext().getString(R.string.telnevik_template_default_action_tuan);
            case 5:
                return itemView.getContext().getString(R.string.telnevik_template_default_action_miao);
            case 8:
                return itemView.getContext().getString(R.string.telnevik_template_default_action_bargin);
            case 11:
                return itemView.getContext().getString(R.string.telnevik_template_default_action_groupback);
        }
        return "";
    }

    /**
     * Types other than 2, 5, 8 and 11 get an empty title.
     */
    public final String getTitle(DisplayItem item) {
        switch (item.getModuleType()) {
            case 2:
                return itemView.getContext().getString(R.string.telnevik_template_default_tuan);
            case 5:
                return itemView.getContext().getString(R.string.telnevik_template_default_miao);
            case 8:
                return itemView.getContext().getString(R.string.telnevik_template_default_bargin);
            case 11:
                return itemView.getContext().getString(R.string.telnevik_template_default_groupback);
        }
        return "";
    }

    /**
     * For type 2 the groupon type picks the tag: 0 gives tag_tuan, any other value tag_tuan_step;
     * type 5 uses tag_miao1, and unknown types return 0.
     */
    public final int getTagResource(DisplayItem item, ActivityGoods activityGoods) {
        switch (item.getModuleType()) {
            case 2:
                return activityGoods.getGrouponType() == 0 ? R.drawable.telnevik_template_tag_tuan
                        : R.drawable.telnevik_template_tag_tuan_step;
            case 5:
                return R.drawable.telnevik_template_tag_miao1;
            case 8:
                return R.drawable.telnevik_template_tag_bargin;
            case 11:
                return R.drawable.telnevik_template_tag_groupback;
        }
        return 0;
    }

}
