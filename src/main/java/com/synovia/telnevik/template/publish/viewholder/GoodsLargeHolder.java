/*
 * Row holder for a large-goods module. After the base bindItem sets the row controls, it clears
 * the goods container. It then inflates one item view per goods entry in the first element of the
 * item's module value list. Each item view gets a cover image, a name, a sale price and a
 * struck-through original price. Both prices are divided by 100 before formatting; a null or empty
 * value list, or an empty goods list, leaves the container empty.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import app.util.NumberUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class GoodsLargeHolder extends BaseViewHolder {
    public LinearLayout mGoodsContainer;
    public LayoutInflater inflater;

    public GoodsLargeHolder(@NonNull View itemView) {
        super(itemView);
        // Binds this class's mGoodsContainer, because the base constructor only bound the shared
        // row views.
        ButterKnife.bind(this, itemView);
        this.inflater = LayoutInflater.from(itemView.getContext());
    }

    @Override
    public void bindItem(DisplayItem item) {
        super.bindItem(item);
        // Removing the old children first stops a recycled holder from adding the new row's goods
        // after the previous row's.
        this.mGoodsContainer.removeAllViews();
        List<DisplayValue> dataList = item.getModuleValue();
        // CollectionUtils.isNotEmpty is false for both null and empty lists, so either case
        // returns with the container left empty.
        if (!CollectionUtils.isNotEmpty(dataList)) {
            return;
        }
        // Only the first value's goods are shown, and any further values in the list are ignored.
        if (!CollectionUtils.isEmpty(dataList.get(0).getGoodsList())) {
            for (int i = 0; i < dataList.get(0).getGoodsList().size(); i++) {
                GoodsInfo goods = dataList.get(0).getGoodsList().get(i);
                // Inflated with attachToRoot false so the container's layout params apply, and
                // added to the container explicitly at the end of the loop.
                View goodsItem = this.inflater.inflate(R.layout.telnevik_segment_template_goodslarge_item, this.mGoodsContainer, false);
                final ImageView ivGoodsCover = (ImageView) goodsItem.findViewById(R.id.iv_goods_cover);
                final TextView tvGoodsName = (TextView) goodsItem.findViewById(R.id.tv_goods_name);
                final TextView goodsPrice = (TextView) goodsItem.findViewById(R.id.tv_goods_price);
                final TextView goodsOldPrice = (TextView) goodsItem.findViewById(R.id.tv_goods_origin_price);
                // 16 is Paint.STRIKE_THRU_TEXT_FLAG. It is added to the paint's flags, so the
                // other paint flags are kept.
                goodsOldPrice.getPaint().setFlags(goodsOldPrice.getPaint().getFlags() | 16);
                // Glide shows default_failed_goods both while the cover loads and if loading
                // fails.
                DrawableRequestBuilder coverRequest = Glide.with(this.itemView.getContext()).load(goods.getImageUrl());
                coverRequest.placeholder(R.drawable.default_failed_goods);
                coverRequest.error(R.drawable.default_failed_goods);
                coverRequest.into(ivGoodsCover);
                tvGoodsName.setText(goods.getName());
                double salesPrice = goods.getSalesPrice();
                // For example, a sales price of 1999 is formatted from 19.99.
                goodsPrice.setText(NumberUtil.formatCurrency(salesPrice / 100.0d));
                double marketPrice = (double) goods.getMarketPrice();
                // For example, a market price of 2500 is formatted from 25.0.
                goodsOldPrice.setText(NumberUtil.formatCurrency(marketPrice / 100.0d));
                goodsOldPrice.getPaint().setFlags(goodsOldPrice.getPaint().getFlags() | 16);
                this.mGoodsContainer.addView(goodsItem);
            }
        }
    }
}
