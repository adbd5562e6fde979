/*
 * Connects a MultiSelectAdapter.ViewHolder to the child views of its row. The constructor finds
 * each required view in source, stores it in the holder's fields, and sends clicks on both the
 * minus and add views to the holder's dispatchAction. unbind undoes this work and may run only
 * once. A second call finds target already null and throws.
 */
package com.synovia.telnevik.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MultiSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the holder's fields; null after unbind.
     */
    public MultiSelectAdapter.ViewHolder target;
    /**
     * Kept apart from target.mActionMinus so unbind can still remove the listener after it has
     * cleared the holder's field.
     */
    public View viewActionMinus;
    /**
     * The only reference to the add view, because the holder has no field for it. Its listener can
     * be removed only through this field.
     */
    public View viewActionAdd;
    @UiThread
    public MultiSelectAdapter$ViewHolder_ViewBinding(final MultiSelectAdapter.ViewHolder target,
                                                     View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if source lacks the id or the view has another type. A
        // layout that drops or retypes one of these ids therefore fails here, when the row is
        // created, not later.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_action_minus, "field 'mActionMinus' and method 'dispatchAction'");
        target.mActionMinus = view;
        viewActionMinus = view;
        // DebouncingOnClickListener ignores further clicks until the main thread posts again, so a
        // burst of taps does not change the count several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        // Both click paths call the same dispatchAction, which tells add from minus by the clicked
        // view's id.
        view = Utils.findRequiredView(source, R.id.view_action_add, "method 'dispatchAction'");
        viewActionAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiSelectAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated unbind fails on the check above instead of
        // touching released views.
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvDate = null;
        target.mTvPrice = null;
        target.mActionMinus = null;
        target.mTvNum = null;

        viewActionMinus.setOnClickListener(null);
        viewActionMinus = null;
        viewActionAdd.setOnClickListener(null);
        viewActionAdd = null;
    }
}
