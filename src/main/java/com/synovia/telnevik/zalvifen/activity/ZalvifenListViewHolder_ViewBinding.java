/*
 * Binds a list row's views into a ZalvifenListViewHolder and wires its clickable views. The views
 * under btn_again_do, btn_edt_stock, btn_share and btn_delete all call shareGoods with the clicked
 * view, and view_more calls moreZalvifen; each listener is debounced. The binding keeps its own
 * references to those five clickable views, because unbind nulls the holder's fields first and
 * still has to detach the listeners afterward.
 */
package com.synovia.telnevik.zalvifen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

public class ZalvifenListViewHolder_ViewBinding implements Unbinder {

    public ZalvifenListViewHolder target;

    /**
     * One of five private copies of the clickable views; unbind uses these, not the holder's
     * fields, to clear the listeners.
     */
    public View viewAgain;

    public View viewEditStock;

    public View viewShare;

    public View viewMore;

    public View viewDelete;

    @UiThread
    public ZalvifenListViewHolder_ViewBinding(final ZalvifenListViewHolder target, View source) {
        this.target = target;

        // Reused for each clickable view, so the field assignment and the listener both use the
        // same lookup.
        View view;
        target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvGoodsCover'", ImageView.class);

        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvGoodsName'", TextView.class);

        target.mTvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'mTvMessage1'", TextView.class);

        target.mTvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'mTvMessage2'", TextView.class);

        target.mTvMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_message3, "field 'mTvMessage3'", TextView.class);

        target.mProgressRoot = Utils.findRequiredView(source, R.id.progress_root, "field 'mProgressRoot'");

        target.mProgress = Utils.findRequiredViewAsType(source, R.id.pb_count, "field 'mProgress'", ProgressBar.class);

        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvProgress'", TextView.class);

        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);

        // The description string appears in the exception if the id is missing, naming both the
        // field and the method it feeds.
        view = Utils.findRequiredView(source, R.id.btn_again_do, "field 'mViewAgain' and method 'shareGoods'");
        target.mViewAgain = view;
        viewAgain = view;
        // DebouncingOnClickListener ignores further clicks, across all such listeners, until a
        // re-enable posted to the main thread runs, so a quick double tap calls the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                // The listener captures the final target parameter, so the row's views keep the
                // holder reachable until unbind removes the listener.
                target.shareGoods(clickView);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_edt_stock, "field 'mViewEditStock' and method 'shareGoods'");
        target.mViewEditStock = view;
        viewEditStock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                // Editing stock also goes through shareGoods; the clicked view is the only
                // argument, so it alone tells the four buttons apart there.
                target.shareGoods(clickView);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_share, "field 'mViewShare' and method 'shareGoods'");
        target.mViewShare = view;
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.shareGoods(clickView);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_more, "field 'mViewMore' and method 'moreZalvifen'");
        target.mViewMore = view;
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                // The only one of the five clickable views wired to moreZalvifen.
                target.moreZalvifen(clickView);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mViewDelete' and method 'shareGoods'");
        target.mViewDelete = view;
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.shareGoods(clickView);
            }
        });

        // Not clickable, so no listener or private copy is kept for it.
        target.mLabelPin = Utils.findRequiredViewAsType(source, R.id.label_pin, "field 'mLabelPin'", Label.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZalvifenListViewHolder target = this.target;
        if (target == null) {
            // A second unbind throws here before any listener is touched.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvGoodsCover = null;
        target.mTvGoodsName = null;
        target.mTvMessage1 = null;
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
        target.mLabelPin = null;

        // The holder's fields are already null at this point, so the private copies are what allow
        // these listeners to be removed.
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
