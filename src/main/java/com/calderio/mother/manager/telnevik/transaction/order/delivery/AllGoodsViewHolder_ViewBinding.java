/*
 * Binder for AllGoodsViewHolder: it finds the checkbox and label, and routes clicks on the whole
 * row view to onGoodsClicked. unbind nulls the fields and removes the row listener, and may run
 * only once; a second call throws IllegalStateException.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class AllGoodsViewHolder_ViewBinding implements Unbinder {
    private AllGoodsViewHolder target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View viewGoodsItem;

    @UiThread
    public AllGoodsViewHolder_ViewBinding(final AllGoodsViewHolder
                                                  target, View source) {
        this.target = target;

        target.mCbGoodsStatus = Utils.findRequiredViewAsType(source, R.id.cb_goods_status, "field 'mCbGoodsStatus'", CheckBox.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        viewGoodsItem = Utils.findRequiredView(source, R.id.view_goods_item, "method 'onGoodsClicked'");
        // DebouncingOnClickListener drops further clicks until a posted reset runs on the main
        // thread, so one burst of taps toggles the box once.
        viewGoodsItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onGoodsClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AllGoodsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCbGoodsStatus = null;
        target.mTvGoodsName = null;

        viewGoodsItem.setOnClickListener(null);
        viewGoodsItem = null;
    }
}
