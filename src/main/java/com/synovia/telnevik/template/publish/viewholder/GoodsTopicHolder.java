/*
 * Shows a banner image and up to three goods cards, all taken from the first display value of an
 * item. The constructor splits each of the three bound card views into cover, name, price and
 * original-price views kept in parallel lists, so index i in every list is the same card. bindItem
 * loads the banner, sets card visibility from the goods count, then fills the first cards in
 * order.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import app.util.NumberUtil;
import lib.image.loader.ImageLoader;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsTopicHolder extends BaseViewHolder {

    public ImageView mIvBanner;
    public List<View> mViews;

    public List<ImageView> goodsCovers = new ArrayList<>();
    public List<TextView> goodsNames = new ArrayList<>();
    public List<TextView> goodsPrices = new ArrayList<>();
    public List<TextView> goodsOriginPrices = new ArrayList<>();

    public GoodsTopicHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // mViews is null until ButterKnife.bind has run, so this loop must come after it.
        for (View view : mViews) {
            goodsCovers.add((ImageView) view.findViewById(R.id.iv_goods_cover));
            goodsNames.add((TextView) view.findViewById(R.id.tv_goods_name));
            goodsPrices.add((TextView) view.findViewById(R.id.tv_goods_price));
            goodsOriginPrices.add((TextView) view.findViewById(R.id.tv_goods_origin_price));
        }
    }

    @Override
    public void bindItem(DisplayItem item) {
        super.bindItem(item);
        List<DisplayValue> values = item.getModuleValue();
        // Returns when the value list is null or empty, before any view is touched.
        if (!CollectionUtils.isNotEmpty(values)) {
            return;
        }
        // Banner
        DisplayValue bannerValue = values.get(0);
        ImageLoader.with(itemView.getContext()).load(bannerValue.getImageUrl())
                .placeholder(R.drawable.default_failed_image)
                .error(R.drawable.default_failed_image)
                .into(mIvBanner);
        // Goods
        List<GoodsInfo> goodsInfoList = bannerValue.getGoodsList();
        for (int i = 0; i < mViews.size(); i++) {
            // Card i stays visible only when a good exists for it; with two goods, cards 0 and 1
            // show and card 2 becomes INVISIBLE, which keeps its space.
            mViews.get(i).setVisibility(goodsInfoList != null && i < goodsInfoList.size() ? View.VISIBLE : View.INVISIBLE);
        }
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return;
        }
        // Caps the loop at the three cards; five goods still fill only cards 0 to 2.
        int number = goodsInfoList.size() > 3 ? 3 : goodsInfoList.size();
        for (int i = 0; i < number; i++) {
            GoodsInfo goodsInfo = goodsInfoList.get(i);
            ImageLoader.with(itemView.getContext()).load(goodsInfo.getImageUrl())
                    .placeholder(R.drawable.default_failed_goods)
                    .error(R.drawable.default_failed_goods)
                    .into(goodsCovers.get(i));
            goodsNames.get(i).setText(goodsInfo.getName());
            // Prices are divided by 100 before formatting, so 1999 is passed as 19.99.
            goodsPrices.get(i).setText(NumberUtil.formatCurrency(goodsInfo.getSalesPrice() / 100D));
            goodsOriginPrices.get(i).setText(NumberUtil.formatCurrency(goodsInfo.getMarketPrice() / 100D));
            // OR-ing keeps the paint's other flags and is harmless when the card is bound again.
            goodsOriginPrices.get(i).getPaint().setFlags(goodsOriginPrices.get(i).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
