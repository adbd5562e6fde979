/*
 * Looks up the refresh layout and the expandable list by id and stores them in a SelectView, then
 * clears them again on unbind. A missing id or a wrong view class fails at lookup with an error
 * naming the field.
 */
package com.synovia.telnevik.store.join.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * 选择商铺分类视图
 *
 * @see SelectView
 */
public class SelectView_ViewBinding implements Unbinder {

    public SelectView target;

    @UiThread
    public SelectView_ViewBinding(SelectView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'mListView'", ExpandableListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectView target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the SelectView must not touch either field, or it will hit a null reference.
        target.mRefreshLayout = null;
        target.mListView = null;
    }
}
