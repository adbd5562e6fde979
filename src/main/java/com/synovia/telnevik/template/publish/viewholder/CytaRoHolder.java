/*
 * Keeps one background view and sizes it through ViewUtils once, at construction; binding an item
 * adds nothing to the base behavior.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;

import com.synovia.telnevik.template.entity.DisplayItem;

import app.ui3.ViewUtils;

public class CytaRoHolder extends BaseViewHolder {

    public View mViewBg;

    public CytaRoHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Must follow the bind call, which is what assigns mViewBg.
        ViewUtils.setWidthAndHeightByRatio(mViewBg, 348, 174, 375);
    }

    @Override
    public void bindItem(DisplayItem item) {
        super.bindItem(item);
    }
}
