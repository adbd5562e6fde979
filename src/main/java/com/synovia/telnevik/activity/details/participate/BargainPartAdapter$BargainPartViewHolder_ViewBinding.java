/*
 * Binds one bargain participant row. It looks up eight display views by id and stores them on the
 * view holder. It then finds the help-bargain button and the whole-row container and routes clicks
 * on both to the holder's onViewClickListener. The two clickable views are also kept in this
 * binding's own fields so unbind can detach their listeners. unbind clears every view field on the
 * holder and on this binding, and a second call throws.
 */
package com.synovia.telnevik.activity.details.participate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class BargainPartAdapter$BargainPartViewHolder_ViewBinding implements Unbinder {

    public BargainPartAdapter.BargainPartViewHolder target;

    public View helpBargainView;
    public View bargainItemView;

    @UiThread
    public BargainPartAdapter$BargainPartViewHolder_ViewBinding(final BargainPartAdapter.BargainPartViewHolder target, View source) {
        this.target = target;

        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'mTvCurrentPrice'", TextView.class);
        target.mTvResidueDegre = Utils.findRequiredViewAsType(source, R.id.tv_residue_degree, "field 'mTvResidueDegre'", TextView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mLLResidue = Utils.findRequiredViewAsType(source, R.id.ll_residue_degree, "field 'mLLResidue'", LinearLayout.class);

        View view;
        // The button is fetched as a plain View so one reference serves the typed field and the
        // click listener; castView fails if the view is not an AppCompatButton.
        view = Utils.findRequiredView(source, R.id.btn_help_bargain, "field 'mBtnHelpBargain' and method 'onViewClickListener'");
        target.mBtnHelpBargain = Utils.castView(view, R.id.btn_help_bargain, "field 'mBtnHelpBargain'", AppCompatButton.class);
        helpBargainView = view;
        // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap reaches the
        // holder once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
        // The row container has no field on the holder and is bound only for clicks; the holder's
        // listener tells it apart from the button by view id.
        view = Utils.findRequiredView(source, R.id.ll_bargain_item, "method 'onViewClickListener'");
        bargainItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BargainPartAdapter.BargainPartViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStartTime = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvStatus = null;
        target.mTvCurrentPrice = null;
        target.mTvResidueDegre = null;
        target.mIvHead = null;
        target.mLLResidue = null;
        target.mBtnHelpBargain = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the released holder.
        helpBargainView.setOnClickListener(null);
        helpBargainView = null;
        bargainItemView.setOnClickListener(null);
        bargainItemView = null;
    }
}
