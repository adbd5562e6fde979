/*
 * Shows the store address from the shop info held by ShopInfoManager; the display item only goes
 * to the parent's bindItem.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.entity.ShopInfo;
import com.synovia.telnevik.template.entity.DisplayItem;

import app.store.shop.ShopInfoManager;

/**
 * Displays the store address.
 */
public class Store1Holder extends BaseViewHolder {

    public TextView mTvAddress;

    public Store1Holder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(DisplayItem displayItem) {
        super.bindItem(displayItem);
        // Reads the shop info afresh on every bind.
        ShopInfo shopInfo = ShopInfoManager.getInstance().getShopInfo();
        // Address
        StringBuilder builder = new StringBuilder();
        builder.append(shopInfo.getAreaName());
        // Two spaces join area and address: "North" and "5 Elm Rd" give "North  5 Elm Rd". A null
        // part is appended as the text "null".
        builder.append("  ");
        builder.append(shopInfo.getAddress());
        mTvAddress.setText(builder.toString());
    }

}
