/*
 * Attaches an area row's views to its holder and routes taps on the delete icon and on the whole
 * area layout to the holder's onClickView, each through a debouncing listener so rapid repeated
 * taps count once. The binding keeps the two clickable views so unbind can detach their listeners,
 * while the holder's view fields are nulled in the same pass; a second unbind throws because
 * target is already cleared.
 */
package com.synovia.telnevik.shipping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class EditAdapter$AreaViewHolder_ViewBinding implements Unbinder {
    public EditAdapter.AreaViewHolder target;
    public View deleteView;
    public View areaView;

    @UiThread
    public EditAdapter$AreaViewHolder_ViewBinding(EditAdapter.AreaViewHolder target, View view) {
        this.target = target;
        // Each required lookup throws with the quoted description if the layout lacks the id;
        // iv_delete serves both as the mIvDelete field and as a click source.
        View deleteView = Utils.findRequiredView(view, R.id.iv_delete, "field 'mIvDelete' and method 'onClickView'");
        target.mIvDelete = Utils.castView(deleteView, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        this.deleteView = deleteView;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        target.mTvArea = Utils.findRequiredViewAsType(view, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mEdtFirst = Utils.findRequiredViewAsType(view, R.id.edt_first, "field 'mEdtFirst'", EditText.class);
        target.mEdtFirstAmount = Utils.findRequiredViewAsType(view, R.id.edt_first_amount, "field 'mEdtFirstAmount'", EditText.class);
        target.mEdtOther = Utils.findRequiredViewAsType(view, R.id.edt_other, "field 'mEdtOther'", EditText.class);
        target.mEdtOtherAmount = Utils.findRequiredViewAsType(view, R.id.edt_other_amount, "field 'mEdtOtherAmount'", EditText.class);
        // layout_area is only a click source, so no field is assigned, but the view is kept for
        // unbinding.
        View areaView = Utils.findRequiredView(view, R.id.layout_area, "method 'onClickView'");
        this.areaView = areaView;
        areaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditAdapter.AreaViewHolder areaViewHolder = this.target;
        if (areaViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind fail fast; detaching the listeners
            // stops the row views from holding on to the holder.
            this.target = null;
            areaViewHolder.mIvDelete = null;
            areaViewHolder.mTvArea = null;
            areaViewHolder.mEdtFirst = null;
            areaViewHolder.mEdtFirstAmount = null;
            areaViewHolder.mEdtOther = null;
            areaViewHolder.mEdtOtherAmount = null;
            this.deleteView.setOnClickListener(null);
            this.deleteView = null;
            this.areaView.setOnClickListener(null);
            this.areaView = null;
        }
    }
}
