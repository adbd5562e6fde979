/*
 * Connects a MaterialListViewHolder to its row layout. The constructor finds each required view by
 * ID, stores it in the holder's fields, and gives the two buttons debouncing click listeners that
 * call onPrimaryBtnClicked and onSecondaryBtnClicked on the holder. The button views are also kept
 * here so that unbind can remove those listeners before it sets the holder's fields back to null.
 */
package com.synovia.telnevik.transaction.order.material.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

public class MaterialListViewHolder_ViewBinding implements Unbinder {

    public MaterialListViewHolder target;

    /**
     * Kept only so unbind can detach the click listener from the same view it was set on.
     */
    public View primaryButtonView;

    public View secondaryButtonView;

    @UiThread
    public MaterialListViewHolder_ViewBinding(final MaterialListViewHolder target, View source) {
        // Lookups run in order, and the first missing or mistyped view throws, leaving the later
        // fields unassigned.
        this.target = target;

        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
        target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);
        target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
        View view;
        // The buttons are fetched as plain views first because the same view object is both cast
        // into the field and given a listener. The message names both the field and the click
        // method for the error.
        view = Utils.findRequiredView(source, R.id.btn_primary, "field 'mBtnPrimary' and method 'onPrimaryBtnClicked'");
        target.mBtnPrimary = Utils.castView(view, R.id.btn_primary, "field 'mBtnPrimary'", Button.class);
        primaryButtonView = view;
        // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
        // thread, so a fast double tap reaches the holder only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The anonymous listener captures target, so the button keeps the holder reachable
                // until unbind removes the listener.
                target.onPrimaryBtnClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_secondary, "field 'mBtnSecondary' and method 'onSecondaryBtnClicked'");
        target.mBtnSecondary = Utils.castView(view, R.id.btn_secondary, "field 'mBtnSecondary'", Button.class);
        secondaryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSecondaryBtnClicked(view);
            }
        });
        target.mTvOrderLabelMiao = Utils.findRequiredViewAsType(source, R.id.tv_order_label_miao, "field 'mTvOrderLabelMiao'", Label.class);
        target.mTvOrderLabelTuan = Utils.findRequiredViewAsType(source, R.id.tv_order_label_tuan, "field 'mTvOrderLabelTuan'", Label.class);
        target.mTvOrderLabelTuanMaster = Utils.findRequiredViewAsType(source, R.id.tv_order_label_tuanmaster, "field 'mTvOrderLabelTuanMaster'", Label.class);
        target.mTvOrderLabelBargain = Utils.findRequiredViewAsType(source, R.id.tv_order_label_bargain, "field 'mTvOrderLabelBargain'", Label.class);
        target.mTvOrderLabelRecommend = Utils.findRequiredViewAsType(source, R.id.tv_order_label_recommend, "field 'mTvOrderLabelRecommend'", Label.class);
        target.mTvOrderLabelCashback = Utils.findRequiredViewAsType(source, R.id.tv_order_label_cashback, "field 'mTvOrderLabelCashback'", Label.class);
        target.mTvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method, "field 'mTvDeliveryMethod'", TextView.class);
        target.mTvBuyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_buyer_phone, "field 'mTvBuyerPhone'", TextView.class);
        target.mTvBuyerNickname = Utils.findRequiredViewAsType(source, R.id.tv_buyer_nickname, "field 'mTvBuyerNickname'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MaterialListViewHolder target = this.target;
        // Clearing target before anything else makes a second unbind throw instead of repeating
        // the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOrderNum = null;
        target.mTvOrderStatus = null;
        target.mLayoutGoodsRoot = null;
        target.mTvAllPrice = null;
        target.mTvTotalPrice = null;
        target.mBtnPrimary = null;
        target.mBtnSecondary = null;
        target.mTvOrderLabelMiao = null;
        target.mTvOrderLabelTuan = null;
        target.mTvOrderLabelTuanMaster = null;
        target.mTvOrderLabelBargain = null;
        target.mTvOrderLabelRecommend = null;
        target.mTvOrderLabelCashback = null;
        target.mTvDeliveryMethod = null;
        target.mTvBuyerPhone = null;
        target.mTvBuyerNickname = null;

        // Removing the listeners drops the buttons' links to the holder through the anonymous
        // classes, and the kept button views are then cleared as well.
        primaryButtonView.setOnClickListener(null);
        primaryButtonView = null;
        secondaryButtonView.setOnClickListener(null);
        secondaryButtonView = null;
    }
}
