/*
 * Wires CashBackViewHolder to its row layout: the constructor looks up each required view by id,
 * stores it on the holder, and gives the five buttons debounced click listeners. Four buttons call
 * shareGoods and the more button calls cancelSeckill. unbind undoes this once, clearing the
 * holder's view fields and removing the listeners.
 */
package com.synovia.telnevik.cashback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CashBackViewHolder_ViewBinding implements Unbinder {
    public CashBackViewHolder target;

    /**
     * Own references to the clickable views, kept so unbind can remove their listeners after the
     * holder's fields are cleared.
     */
    public View viewAgain;
    public View viewEditStock;
    public View viewShare;
    public View viewDelete;
    public View viewMore;

    @UiThread
    public CashBackViewHolder_ViewBinding(final CashBackViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has the
        // wrong type, so a layout mismatch fails at bind time rather than at first use; the string
        // names the field in that error.
        target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvGoodsCover'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'mTvMessage2'", TextView.class);
        target.mTvMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_message3, "field 'mTvMessage3'", TextView.class);
        target.mProgressRoot = Utils.findRequiredView(source, R.id.progress_root, "field 'mProgressRoot'");
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.pb_count, "field 'mProgress'", ProgressBar.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvProgress'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_again_do, "field 'mViewAgain' and method 'shareGoods'");
        target.mViewAgain = view;
        viewAgain = view;
        // ButterKnife's debouncing listener ignores rapid repeated taps, so one quick double tap
        // reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Again, edit-stock, share and delete all share shareGoods, which dispatches by
                // the clicked view's id.
                target.shareGoods(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edt_stock, "field 'mViewEditStock' and method 'shareGoods'");
        target.mViewEditStock = view;
        viewEditStock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareGoods(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'mViewShare' and method 'shareGoods'");
        target.mViewShare = view;
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareGoods(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_more, "field 'mViewMore' and method 'cancelSeckill'");
        target.mViewMore = view;
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other buttons, more goes to cancelSeckill, which opens the cancel
                // popup.
                target.cancelSeckill(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mViewDelete' and method 'shareGoods'");
        target.mViewDelete = view;
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareGoods(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CashBackViewHolder target = this.target;
        // A second unbind throws, since target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding no longer holds the holder.
        this.target = null;

        target.mIvGoodsCover = null;
        target.mTvGoodsName = null;
        target.mTvMessage2 = null;
        target.mTvMessage3 = null;
        target.mProgressRoot = null;
        target.mProgress = null;
        target.mTvProgress = null;
        target.mTvStatus = null;
        target.mViewAgain = null;
        target.mViewEditStock = null;
        target.mViewShare = null;
        target.mViewMore = null;
        target.mViewDelete = null;

        // Listeners are removed through the binding's own references because the holder's fields
        // were nulled just above.
        viewAgain.setOnClickListener(null);
        viewAgain = null;
        viewEditStock.setOnClickListener(null);
        viewEditStock = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
