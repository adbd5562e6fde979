/*
 * Shows a store banner from the first display value above a store card filled from
 * ShopInfoManager's shop info. The banner depends on the display item, while the logo, name, phone
 * and address depend only on the shop info, so each part can change without the other. The banner
 * and the logo use different fallback drawables.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.entity.ShopInfo;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import org.apache.commons.collections4.CollectionUtils;

import app.store.shop.ShopInfoManager;

import java.util.List;

/**
 * Displays a banner picture with the store logo, name, phone and address.
 */
public class Store3Holder extends BaseViewHolder {

    public ImageView mIvStoreBanner;

    public ImageView mIvStore;

    public TextView mTvStoreName;
    public TextView mTvPhone;
    public TextView mTvAddress;

    public Store3Holder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(DisplayItem displayItem) {
        super.bindItem(displayItem);
        List<DisplayValue> values = displayItem.getModuleValue();
        // The banner loads only when CollectionUtils.isNotEmpty(values) is true; otherwise it is cleared.
        // The shop fields below are bound either way.
        if (CollectionUtils.isNotEmpty(values)) {
            // Only the first value feeds the banner; any further values are ignored.
            DisplayValue value = values.get(0);
            DrawableRequestBuilder builderBanner = Glide.with(itemView.getContext())
                    .load(value.getImageUrl());
            builderBanner.placeholder(R.drawable.default_failed_image);
            builderBanner.error(R.drawable.default_failed_image);
            builderBanner.into(mIvStoreBanner);
        } else {
            // Cancels a pending banner load from an earlier bind, so a recycled holder does not
            // later show the old banner.
            Glide.clear(mIvStoreBanner);
            mIvStoreBanner.setImageDrawable(null);
        }
        // Reads the shop info on every bind. The logo then loads into mIvStore as a request
        // separate from the banner's.
        ShopInfo shopInfo = ShopInfoManager.getInstance().getShopInfo();
        // Logo
        DrawableRequestBuilder builderStore = Glide.with(itemView.getContext())
                .load(shopInfo.getPicUrl());
        builderStore.placeholder(R.drawable.default_failed_store);
        builderStore.error(R.drawable.default_failed_store);
        builderStore.into(mIvStore);
        // Store name and phone
        mTvStoreName.setText(shopInfo.getBusinessName());
        mTvPhone.setText(shopInfo.getTelphone());
        // Address
        StringBuilder builder = new StringBuilder();
        // Area, then two spaces, then address: "West" and "9 Oak Ln" become "West  9 Oak Ln".
        builder.append(shopInfo.getAreaName());
        builder.append("  ");
        builder.append(shopInfo.getAddress());
        mTvAddress.setText(builder.toString());
    }

}
