/*
 * Connects a DetailView to its layout. The constructor looks up two text views, two buttons, the
 * goods-attribute divider and layout views, and their text view, and stores each on the target. It
 * routes both button clicks to target.onClickView. unbind clears every target field and detaches
 * the two click listeners. The source view must hold all the listed ids, and unbind may run only
 * once per binding.
 */
package com.synovia.telnevik.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class DetailView_ViewBinding implements Unbinder {
    public DetailView target;

    /**
     * Kept apart from the target's button fields so unbind can still reach these views to remove
     * their listeners after the target fields are nulled.
     */
    public View viewBtnOperation;
    public View viewBtnDelete;

    @UiThread
    public DetailView_ViewBinding(final DetailView target, View source) {
        this.target = target;

        target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
        target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
        View view;
        // Found as a plain View first so one reference serves both the typed field and the click
        // listener; a missing id makes the lookup fail with a message naming both the field and
        // the method.
        view = Utils.findRequiredView(source, R.id.btn_operation, "field 'mBtnOperation' and method 'onClickView'");
        target.mBtnOperation = Utils.castView(view, R.id.btn_operation, "field 'mBtnOperation'", Button.class);
        viewBtnOperation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onClickView'");
        target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
        viewBtnDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.mLineGoodsAttr = Utils.findRequiredView(source, R.id.line_goods_attr, "field 'mLineGoodsAttr'");
        target.mLayoutGoodsAttr = Utils.findRequiredView(source, R.id.layout_goods_attr, "field 'mLayoutGoodsAttr'");
        target.mTvGoodsAttr = Utils.findRequiredViewAsType(source, R.id.tv_goods_attr, "field 'mTvGoodsAttr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvGoods = null;
        target.mTvDays = null;
        target.mBtnOperation = null;
        target.mBtnDelete = null;
        target.mLineGoodsAttr = null;
        target.mLayoutGoodsAttr = null;
        target.mTvGoodsAttr = null;

        viewBtnOperation.setOnClickListener(null);
        viewBtnOperation = null;
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
    }
}
