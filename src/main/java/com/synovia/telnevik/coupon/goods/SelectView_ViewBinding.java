/*
 * Connects SelectView's widget fields to views found by id in a source view, and sends clicks on
 * the submit button to SelectView.onClickView. The constructor assigns every field and installs
 * the listener. unbind undoes both exactly once, and it throws if it is called again.
 */
package com.synovia.telnevik.coupon.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectView_ViewBinding implements Unbinder {
    public SelectView target;
    /**
     * Keeps the submit button so that unbind can remove its click listener.
     */
    public View view;

    @UiThread
    public SelectView_ViewBinding(SelectView target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is missing
        // or the view has the wrong type. The quoted text names the field in that error message.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mAppBarLayout'", Toolbar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mTvCate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'mTvCate'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
        // The button is looked up untyped first, because the same view is both cast into
        // mBtnSubmit and given the click listener below.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickView'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        this.view = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are released, so any later unbind call meets the
        // null check above and throws.
        this.target = null;

        target.mAppBarLayout = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvCate = null;
        target.mCheckBox = null;
        target.mBtnSubmit = null;

        view.setOnClickListener(null);
        view = null;
    }
}
