/*
 * Binds a MaterialViewHolder to its row layout. The constructor looks up the text, media and badge
 * views into the holder's fields. It also stores the four action buttons both in holder fields and
 * in this binding's own fields, and gives each one a click listener that forwards to the holder's
 * dispatchAction. unbind reverses this: it clears the holder's fields, removes the button
 * listeners and drops the references, and it may run only once.
 */
package com.synovia.telnevik.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MaterialViewHolder_ViewBinding implements Unbinder {

    public MaterialViewHolder target;

    /**
     * Kept only so unbind can remove the click listeners installed on these buttons.
     */
    public View deleteView;
    public View dataView;
    public View editView;
    public View copyView;

    @UiThread
    public MaterialViewHolder_ViewBinding(final MaterialViewHolder target,
                                          View source) {
        this.target = target;
        // Any missing id or wrong view type throws here with the quoted field named, so the row
        // layout must contain all twelve views.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'mTvTitle\'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field \'mTvContent\'", TextView.class);
        target.mViewMedia = Utils.findRequiredView(source, R.id.view_media, "field \'mViewMedia\'");
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field \'mIvImage\'", ImageView.class);
        target.mViewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field \'mViewShadow\'");
        target.mTvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_picnum, "field \'mTvPicNum\'", TextView.class);
        target.mViewPlay = Utils.findRequiredView(source, R.id.view_play, "field \'mViewPlay\'");
        target.mTvUseCount = Utils.findRequiredViewAsType(source, R.id.tv_use_count, "field \'mTvUseCount\'", TextView.class);
        // The four buttons share this one local: each is stored in its holder field and in the
        // matching binding field before the next lookup reuses the variable.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_delete, "field \'mViewDelete\' and method \'dispatchAction\'");
        target.mViewDelete = view;
        deleteView = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap calls dispatchAction once. dispatchAction then tells the
        // buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_data, "field \'mViewData\' and method \'dispatchAction\'");
        target.mViewData = view;
        dataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit, "field \'mViewEdit\' and method \'dispatchAction\'");
        target.mViewEdit = view;
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_copy, "field \'mViewCopy\' and method \'dispatchAction\'");
        target.mViewCopy = view;
        copyView = view;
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
        MaterialViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind throws at the null check instead
        // of repeating the work.
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mViewMedia = null;
        target.mIvImage = null;
        target.mViewShadow = null;
        target.mTvPicNum = null;
        target.mViewPlay = null;
        target.mTvUseCount = null;
        target.mViewDelete = null;
        target.mViewData = null;
        target.mViewEdit = null;
        target.mViewCopy = null;

        // Removing the listeners ends their hold on the holder through the captured target.
        deleteView.setOnClickListener(null);
        deleteView = null;
        dataView.setOnClickListener(null);
        dataView = null;
        editView.setOnClickListener(null);
        editView = null;
        copyView.setOnClickListener(null);
        copyView = null;
    }
}
