/*
 * Binds ListAdapter.ViewHolder to one inflated row. It finds the four text views and sends clicks
 * on the resign button and on the whole row to ViewHolder.onClickView, which tells them apart by
 * view id. ButterKnife.bind in the ViewHolder constructor creates this binding, picking it by the
 * ClassName_ViewBinding naming rule. unbind clears the fields and listeners once and throws on a
 * second call.
 */
package com.synovia.telnevik.store.employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ListAdapter.ViewHolder target;

    public View btnResign;

    public View rlParent;

    @UiThread
    public ListAdapter$ViewHolder_ViewBinding(final ListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
        target.mTvBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_bindstatus, "field 'mTvBindStatus'", TextView.class);
        // The field mTvSelfPonit receives the view with id tv_zenridex.
        target.mTvSelfPonit = Utils.findRequiredViewAsType(source, R.id.tv_zenridex, "field 'mTvSelfPonit'", TextView.class);
        btnResign = Utils.findRequiredView(source, R.id.btn_resign, "method 'onClickView'");
        btnResign.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The row container gets the same click route as the resign button, so a tap anywhere else
        // on the row also reaches onClickView.
        rlParent = Utils.findRequiredView(source, R.id.rl_parent, "method 'onClickView'");
        rlParent.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ListAdapter.ViewHolder target = this.target;
        // A second unbind fails here, because target was set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvName = null;
        target.mTvAccount = null;
        target.mTvBindStatus = null;
        target.mTvSelfPonit = null;

        // Removing the listeners releases their reference to the holder.
        btnResign.setOnClickListener(null);
        btnResign = null;
        rlParent.setOnClickListener(null);
        rlParent = null;
    }
}
