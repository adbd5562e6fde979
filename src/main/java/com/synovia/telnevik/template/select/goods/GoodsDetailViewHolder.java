/*
 * Inflates one goods row and fills it from a GoodsInfo: the image loaded through Glide, the name,
 * a sales price or a price range, and a struck-through market price. A caller builds it with a
 * parent, adds getRootView to its list and calls bindData for each item. The row's check box is
 * hidden once in the constructor and is not touched again. Every price is divided by 100 before it
 * is formatted.
 */
package com.synovia.telnevik.template.select.goods;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import app.util.NumberUtil;

public class GoodsDetailViewHolder {

    public View rootView;

    public ImageView mIvImage;
    public TextView mTvName;
    public TextView mTvPrice;
    public TextView mTvMarkedPrice;
    public CheckBox mCheckBox;

    public GoodsDetailViewHolder(Context context, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.telnevik_item_coupon_select_goods, parent, false);
        // Sets the five view fields, so no field may be used before this line.
        ButterKnife.bind(this, rootView);
        mCheckBox.setVisibility(View.GONE);
    }

    public View getRootView() {
        return rootView;
    }

    public void bindData(GoodsInfo item) {
        // The placeholder and the error image are the same drawable, and dontAnimate turns off the
        // transition when the loaded image replaces it.
        DrawableRequestBuilder request = Glide.with(rootView.getContext()).load(item.getImageUrl());
        request.error(R.drawable.default_failed_image);
        request.placeholder(R.drawable.default_failed_image);
        request.dontAnimate();
        request.into(mIvImage);
        mTvName.setText(item.getName());
        // hasSku of 1 shows a range only when min and max differ. For example, min 1990 and max
        // 2990 give formatCurrency(19.9) + "~" + formatCurrency(29.9), while equal values show a
        // single formatted price.
        if (item.getHasSku() == 1) { // 多规格
            if (item.getMaxSalesPrice() == item.getMinSalesPrice()) { // 统一价格
                mTvPrice.setText(NumberUtil.formatCurrency(item.getMinSalesPrice() / 100.00));
            } else {
                String price = NumberUtil.formatCurrency(item.getMinSalesPrice() / 100.00);
                price += "~";
                price += NumberUtil.formatCurrency(item.getMaxSalesPrice() / 100.00);
                mTvPrice.setText(price);
            }
        } else { // 单一规格
            // Single-spec goods use salesPrice instead of the min/max pair.
            mTvPrice.setText(NumberUtil.formatCurrency(item.getSalesPrice() / 100.00));
        }
        mTvMarkedPrice.setText(NumberUtil.formatCurrency(item.getMarketPrice() / 100.00));
        // The strike-through flag is ORed into the existing flags, so the other paint flags stay
        // set and a repeated bind leaves it on.
        mTvMarkedPrice.getPaint().setFlags(mTvMarkedPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
    }

}
