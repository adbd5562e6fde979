/*
 * Fills a store card from the shop info in ShopInfoManager. The logo loads through Glide with a
 * store fallback drawable, then the name, phone and combined area and address text are set. The
 * display item's values are not read.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.entity.ShopInfo;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.store.shop.ShopInfoManager;

/**
 * Displays the store logo, name, phone and address.
 */
public class Store2Holder extends BaseViewHolder {

    public ImageView mIvStore;

    public TextView mTvStoreName;
    public TextView mTvPhone;
    public TextView mTvAddress;

    public Store2Holder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(DisplayItem displayItem) {
        super.bindItem(displayItem);
        // Reads the shop info afresh on every bind, so the card shows the manager's current data,
        // not anything carried in displayItem.
        ShopInfo shopInfo = ShopInfoManager.getInstance().getShopInfo();
        // Logo
        DrawableRequestBuilder builderStore = Glide.with(itemView.getContext())
                .load(shopInfo.getPicUrl());
        // The logo uses the store fallback drawable both while loading and on failure.
        builderStore.placeholder(R.drawable.default_failed_store);
        builderStore.error(R.drawable.default_failed_store);
        builderStore.into(mIvStore);
        // Store name and phone
        mTvStoreName.setText(shopInfo.getBusinessName());
        mTvPhone.setText(shopInfo.getTelphone());
        // Address
        StringBuilder builder = new StringBuilder();
        builder.append(shopInfo.getAreaName());
        // Area and address are joined by two spaces, as in the other store holders.
        builder.append("  ");
        builder.append(shopInfo.getAddress());
        mTvAddress.setText(builder.toString());
    }

}
