/*
 * Binds a BaseViewHolder. It stores the shadow, move and edit views on the holder. It attaches
 * debouncing click listeners to the up-move, edit, delete and add views, and each listener
 * forwards the clicked view to holder.dispatchAction, which picks a listener by id. The binding
 * keeps the four clickable views itself so unbind can remove their listeners. The goods bindings
 * call this constructor first, and their unbind clears their own field before chaining here.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class BaseViewHolder_ViewBinding implements Unbinder {
    public BaseViewHolder target;
    public View viewUpMove;
    public View viewEdit;
    public View viewDelete;
    public View viewAdd;

    @UiThread
    public BaseViewHolder_ViewBinding(BaseViewHolder target, View source) {
        this.target = target;
        target.mViewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'mViewShadow'");
        // One view serves both as the holder's mViewMove and as a click source, so when bindItem
        // sets it to GONE on the first row it also stops receiving clicks there.
        View upMoveView = Utils.findRequiredView(source, R.id.view_upmove, "field 'mViewMove' and method 'dispatchAction'");
        target.mViewMove = upMoveView;
        this.viewUpMove = upMoveView;
        // The listener passes the clicked view itself, so dispatchAction can tell the four views
        // apart by id.
        upMoveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        View editView = Utils.findRequiredView(source, R.id.view_edit, "field 'mViewEdit' and method 'dispatchAction'");
        target.mViewEdit = editView;
        this.viewEdit = editView;
        editView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        // The delete and add views are not stored on the holder; only this binding keeps them, for
        // unbind.
        View deleteView = Utils.findRequiredView(source, R.id.view_delete, "method 'dispatchAction'");
        this.viewDelete = deleteView;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        View addView = Utils.findRequiredView(source, R.id.view_add, "method 'dispatchAction'");
        this.viewAdd = addView;
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target also marks whether unbind has run: after the first call it is null, and the next
        // call throws.
        BaseViewHolder holder = this.target;
        if (holder != null) {
            this.target = null;
            holder.mViewShadow = null;
            holder.mViewMove = null;
            holder.mViewEdit = null;
            this.viewUpMove.setOnClickListener(null);
            this.viewUpMove = null;
            this.viewEdit.setOnClickListener(null);
            this.viewEdit = null;
            this.viewDelete.setOnClickListener(null);
            this.viewDelete = null;
            this.viewAdd.setOnClickListener(null);
            this.viewAdd = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
