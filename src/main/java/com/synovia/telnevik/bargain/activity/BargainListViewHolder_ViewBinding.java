/*
 * Wires BargainListViewHolder to its row layout. The constructor looks up each required view by id
 * and assigns it to the holder's field. For the five action buttons it also keeps its own
 * reference and installs a debouncing click listener that calls shareGoods with the clicked view.
 * unbind reverses this: it clears the holder's view fields, removes the click listeners and drops
 * its references, throwing if called a second time.
 */
package com.synovia.telnevik.bargain.activity;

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

public class BargainListViewHolder_ViewBinding implements Unbinder {

    public BargainListViewHolder target;

    /**
     * The binding's own references to the five clickable views, kept so unbind can detach their
     * listeners after the holder's fields are nulled.
     */
    public View againView, editStockView, shareView, moreView, deleteView;

    @UiThread
    public BargainListViewHolder_ViewBinding(BargainListViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error message.
        target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvGoodsCover'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'mTvMessage1'", TextView.class);
        target.mTvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'mTvMessage2'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mProgressRoot = Utils.findRequiredView(source, R.id.progress_root, "field 'mProgressRoot'");
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.pb_count, "field 'mProgress'", ProgressBar.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvProgress'", TextView.class);

        // One local is reused for each button; every listener ignores it and passes the view it
        // receives in doClick to target.shareGoods, which switches on that view's id.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_again_do, "field 'mViewAgain' and method 'shareGoods'");
        target.mViewAgain = view;
        againView = view;
        // Debouncing ignores a click that comes before the main thread has run the re-enable
        // posted after the previous click, so a quick double tap calls shareGoods once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shareGoods(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_edt_stock, "field 'mViewEditStock' and method 'shareGoods'");
        target.mViewEditStock = view;
        editStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shareGoods(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_share, "field 'mViewShare' and method 'shareGoods'");
        target.mViewShare = view;
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shareGoods(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_more, "field 'mViewMore' and method 'shareGoods'");
        target.mViewMore = view;
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shareGoods(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mViewDelete' and method 'shareGoods'");
        target.mViewDelete = view;
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shareGoods(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BargainListViewHolder target = this.target;
        // A second unbind finds target already null and throws, so the clearing runs at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvGoodsCover = null;
        target.mTvGoodsName = null;
        target.mTvMessage1 = null;
        target.mTvMessage2 = null;
        target.mTvStatus = null;
        target.mProgressRoot = null;
        target.mProgress = null;
        target.mTvProgress = null;
        target.mViewAgain = null;
        target.mViewEditStock = null;
        target.mViewShare = null;
        target.mViewMore = null;
        target.mViewDelete = null;

        // Listeners are removed through the binding's own references because the holder's fields
        // have just been set to null.
        againView.setOnClickListener(null);
        againView = null;
        editStockView.setOnClickListener(null);
        editStockView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
