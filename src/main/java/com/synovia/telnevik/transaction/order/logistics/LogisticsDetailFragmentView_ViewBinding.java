/*
 * Finds the logistics detail widgets in the source view, assigns them to
 * LogisticsDetailFragmentView, and connects the copy button to copyLogisticsNum through a
 * debounced listener. unbind nulls every assigned field, removes the listener and refuses a second
 * call.
 */
package com.synovia.telnevik.transaction.order.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 物流详情——编辑器。
 */
public class LogisticsDetailFragmentView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    public LogisticsDetailFragmentView mTarget;
    /**
     * Copy button reference, kept only so unbind can detach its listener; the fragment view has no
     * field for it.
     */
    public View mBtnCopyViewRef;

    @UiThread
    public LogisticsDetailFragmentView_ViewBinding(final LogisticsDetailFragmentView target, View source) {
        mTarget = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mTvLogisticsNum = Utils.findRequiredViewAsType(source, R.id.tv_logistics_num, "field 'mTvLogisticsNum'", TextView.class);
        target.mTvLogisticsAddress = Utils.findRequiredViewAsType(source, R.id.tv_logistics_address, "field 'mTvLogisticsAddress'", TextView.class);
        target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);
        // Looked up as a plain View, since the code only changes its visibility.
        target.mLineRecyclerView = Utils.findRequiredView(source, R.id.line_recyclerview, "field 'mLineRecyclerView'");
        // Required like the fields: a layout without btn_copy_logistics_num fails here.
        mBtnCopyViewRef = Utils.findRequiredView(source, R.id.btn_copy_logistics_num, "method 'copyLogisticsNum'");
        // Debounced, so a quick double tap calls copyLogisticsNum only once.
        mBtnCopyViewRef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.copyLogisticsNum();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsDetailFragmentView target = mTarget;
        // The first unbind cleared mTarget, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        target.mRecyclerView = null;
        target.mTvLogisticsNum = null;
        target.mTvLogisticsAddress = null;
        target.mLayoutGoodsRoot = null;
        target.mLineRecyclerView = null;

        // Detaching the listener drops its reference to target.
        mBtnCopyViewRef.setOnClickListener(null);
        mBtnCopyViewRef = null;
    }
}
