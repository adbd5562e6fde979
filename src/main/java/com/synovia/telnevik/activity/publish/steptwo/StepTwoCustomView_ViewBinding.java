/*
 * Connects a StepTwoCustomView to its inflated layout: the constructor looks up each required
 * child view by id under the given source view, stores it in the target's fields, and attaches
 * click listeners that forward to the target's selectGoodsImage, selectGoods and nextStep methods.
 * The three clickable views are also kept in this object's own fields, because unbind needs them
 * to detach the listeners after it has nulled the target's fields. The constructor must run on the
 * UI thread before the target touches any bound field, and unbind may be called only once, since a
 * second call throws.
 */
package com.synovia.telnevik.activity.publish.steptwo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class StepTwoCustomView_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    public StepTwoCustomView target;

    /**
     * Held only so unbind can remove this view's click listener after the target's own reference
     * has been nulled.
     */
    public View viewNewGoodsImage;
    public View viewNextStep;
    public View viewSelectGoods;

    /**
     * Each lookup fails with an exception carrying the description string when the id is absent
     * from source, so a layout missing any of these views fails here rather than at first use.
     */
    @UiThread
    public StepTwoCustomView_ViewBinding(final StepTwoCustomView target, View source) {
        this.target = target;

        target.mViewLibGoodsInfo = Utils.findRequiredView(source, R.id.view_libgoodsinfo, "field 'mViewLibGoodsInfo'");
        target.mIvLibGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_libgoods_cover, "field 'mIvLibGoodsCover'", ImageView.class);
        target.mTvLibGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_libgoods_name, "field 'mTvLibGoodsName'", TextView.class);
        target.mTvLibGoodsQuantity = Utils.findRequiredViewAsType(source, R.id.tv_libgoods_quantity, "field 'mTvLibGoodsQuantity'", TextView.class);
        target.mTvLibGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_libgoods_price, "field 'mTvLibGoodsPrice'", TextView.class);
        target.mViewNewGoodsInfo = Utils.findRequiredView(source, R.id.view_newgoodsinfo, "field 'mViewNewGoodsInfo'");
        // This one view backs both a field and a click method, so it is found once and then cast
        // separately; castView fails if the view is not an ImageView.
        View view = Utils.findRequiredView(source, R.id.iv_newgoods_image, "field 'mIvNewGoodsImage' and method 'selectGoodsImage'");
        target.mIvNewGoodsImage = Utils.castView(view, R.id.iv_newgoods_image, "field 'mIvNewGoodsImage'", ImageView.class);
        viewNewGoodsImage = view;
        // The debouncing listener drops a second click that arrives while the previous one is
        // still pending, so a quick double tap calls selectGoodsImage once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectGoodsImage();
            }
        });
        target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_goods_name, "field 'mInputName'", InputLayout.class);
        target.mEtNewGoodsName = Utils.findRequiredViewAsType(source, R.id.edt_goods_name, "field 'mEtNewGoodsName'", AppCompatEditText.class);
        target.mInputPrice = Utils.findRequiredViewAsType(source, R.id.input_price, "field 'mInputPrice'", InputLayout.class);
        target.mEtNewGoodsPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'mEtNewGoodsPrice'", AppCompatEditText.class);
        target.mViewQuantity = Utils.findRequiredView(source, R.id.view_quantity, "field 'mViewQuantity'");
        target.mInputQuantity = Utils.findRequiredViewAsType(source, R.id.input_stock, "field 'mInputQuantity'", InputLayout.class);
        target.mEtNewGoodsQuantity = Utils.findRequiredViewAsType(source, R.id.edt_stock, "field 'mEtNewGoodsQuantity'", EditText.class);
        // These two views back only click methods, so no target field is set for them.
        viewSelectGoods = Utils.findRequiredView(source, R.id.view_select_goods, "method 'selectGoods'");
        viewSelectGoods.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectGoods();
            }
        });
        viewNextStep = Utils.findRequiredView(source, R.id.btn_next_step, "method 'nextStep'");
        viewNextStep.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nextStep();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        StepTwoCustomView target = this.target;
        // Reading target into a local and nulling the field first makes a repeated unbind throw
        // instead of running on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewLibGoodsInfo = null;
        target.mIvLibGoodsCover = null;
        target.mTvLibGoodsName = null;
        target.mTvLibGoodsQuantity = null;
        target.mTvLibGoodsPrice = null;
        target.mViewNewGoodsInfo = null;
        target.mIvNewGoodsImage = null;
        target.mInputName = null;
        target.mEtNewGoodsName = null;
        target.mInputPrice = null;
        target.mEtNewGoodsPrice = null;
        target.mViewQuantity = null;
        target.mInputQuantity = null;
        target.mEtNewGoodsQuantity = null;

        // Listeners are removed as well as references dropped, because each anonymous listener
        // holds the target.
        viewNewGoodsImage.setOnClickListener(null);
        viewNewGoodsImage = null;
        viewSelectGoods.setOnClickListener(null);
        viewSelectGoods = null;
        viewNextStep.setOnClickListener(null);
        viewNextStep = null;
    }
}
