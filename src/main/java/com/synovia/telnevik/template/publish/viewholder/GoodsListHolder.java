/*
 * Row holder for a goods-list module, built the same way as the large variant but inflating the
 * list item layout. bindItem runs the base visibility rules, empties the container, then adds one
 * item per goods entry from the first element of the module value list. Each item gets a cover, a
 * name, a sale price and a struck-through market price. Both prices are divided by 100 before
 * display; with no values or no goods, the container stays empty.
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

public class GoodsListHolder extends BaseViewHolder {
    public LinearLayout mGoodsContainer;
    public LayoutInflater inflater;

    public GoodsListHolder(@NonNull View itemView) {
        super(itemView);
        // Binds mGoodsContainer for this subclass on top of the base holder's views.
        ButterKnife.bind(this, itemView);
        this.inflater = LayoutInflater.from(itemView.getContext());
    }

    @Override
    public void bindItem(DisplayItem item) {
        super.bindItem(item);
        // Clearing first matters because holders are reused, and otherwise the goods of an earlier
        // row would remain in the container.
        this.mGoodsContainer.removeAllViews();
        List<DisplayValue> dataList = item.getModuleValue();
        // Returns for a null or empty value list, leaving the container empty.
        if (!CollectionUtils.isNotEmpty(dataList)) {
            return;
        }
        // Reads goods only from the first DisplayValue; later values are not shown.
        if (!CollectionUtils.isEmpty(dataList.get(0).getGoodsList())) {
            for (int i = 0; i < dataList.get(0).getGoodsList().size(); i++) {
                GoodsInfo goods = dataList.get(0).getGoodsList().get(i);
                // attachToRoot false gives the item the container's layout params without adding
                // it, and addView below adds it once its fields are filled.
                View goodsItem = this.inflater.inflate(R.layout.telnevik_segment_template_goodslist_item, this.mGoodsContainer, false);
                final ImageView ivGoodsCover = (ImageView) goodsItem.findViewById(R.id.iv_goods_cover);
                final TextView tvGoodsName = (TextView) goodsItem.findViewById(R.id.tv_goods_name);
                final TextView goodsPrice = (TextView) goodsItem.findViewById(R.id.tv_goods_price);
                final TextView goodsOldPrice = (TextView) goodsItem.findViewById(R.id.tv_goods_origin_price);
                DrawableRequestBuilder coverRequest = Glide.with(this.itemView.getContext()).load(goods.getImageUrl());
                // The same default_failed_goods drawable is shown during loading and on failure.
                coverRequest.placeholder(R.drawable.default_failed_goods);
                coverRequest.error(R.drawable.default_failed_goods);
                coverRequest.into(ivGoodsCover);
                tvGoodsName.setText(goods.getName());
                double salesPrice = goods.getSalesPrice();
                // For example, a sales price of 4990 is formatted from 49.9.
                goodsPrice.setText(NumberUtil.formatCurrency(salesPrice / 100.0d));
                double marketPrice = (double) goods.getMarketPrice();
                goodsOldPrice.setText(NumberUtil.formatCurrency(marketPrice / 100.0d));
                // 16 is Paint.STRIKE_THRU_TEXT_FLAG, which strikes through the original price.
                // The other paint flags are kept.
                goodsOldPrice.getPaint().setFlags(goodsOldPrice.getPaint().getFlags() | 16);
                this.mGoodsContainer.addView(goodsItem);
            }
        }
    }
}
