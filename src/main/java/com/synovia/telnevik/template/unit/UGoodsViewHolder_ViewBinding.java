/*
 * Binds a UGoodsViewHolder to its row layout. It looks up the goods container, the choose-goods
 * label, the delete view and the index text, and sends clicks on view_delete and view_choose_goods
 * to dispatchAction. The clicked views are also kept in this object's own fields so that unbind
 * can detach their listeners. unbind clears the holder's view fields as well, and it can succeed
 * only once.
 */
package com.synovia.telnevik.template.unit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class UGoodsViewHolder_ViewBinding implements Unbinder {

    public UGoodsViewHolder target;

    public View viewDelete;
    public View viewChooseGoods;

    @UiThread
    public UGoodsViewHolder_ViewBinding(UGoodsViewHolder target, View source) {
        this.target = target;

        // The tv_choose_goods label is stored as mTvRouter. Each required lookup throws if its id
        // is missing from source.
        target.mGoodsContainer = Utils.findRequiredViewAsType(source, R.id.goods_container, "field 'mGoodsContainer'", FrameLayout.class);
        target.mTvRouter = Utils.findRequiredViewAsType(source, R.id.tv_choose_goods, "field 'mTvRouter'", TextView.class);
        // One lookup serves two uses: the view is stored on the holder as mViewDelete for
        // updateButtons, and it also gets the click listener.
        viewDelete = Utils.findRequiredView(source, R.id.view_delete, "field 'mViewDelete' and method 'dispatchAction'");
        target.mViewDelete = viewDelete;
        // DebouncingOnClickListener merges rapid repeated clicks into one, so a double tap on
        // delete reaches dispatchAction once.
        viewDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        viewChooseGoods = Utils.findRequiredView(source, R.id.view_choose_goods, "method 'dispatchAction'");
        viewChooseGoods.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UGoodsViewHolder target = this.target;
        // A second call throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoodsContainer = null;
        target.mTvRouter = null;
        target.mViewDelete = null;
        target.mTvIndex = null;

        // The listeners are removed so that the row's views no longer hold a reference to the
        // unbound holder.
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewChooseGoods.setOnClickListener(null);
        viewChooseGoods = null;
    }
}
