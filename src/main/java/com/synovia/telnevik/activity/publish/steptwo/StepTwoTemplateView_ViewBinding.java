/*
 * Connects a StepTwoTemplateView to the layout under a source view: the constructor looks up the
 * cover image, three text views and the web view by id into the target's fields, and sets click
 * listeners on the purchase card and next-step button that call onClickView and stockGoods. Those
 * two clickable views are kept here so unbind can detach their listeners after nulling the
 * target's fields, and a second unbind throws.
 */
package com.synovia.telnevik.activity.publish.steptwo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class StepTwoTemplateView_ViewBinding implements Unbinder {

    public StepTwoTemplateView target;

    public View viewNextStep;
    public View viewCardPurchase;

    @UiThread
    public StepTwoTemplateView_ViewBinding(final StepTwoTemplateView target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here with the description string naming
        // the field, not later in loadStatus.
        target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'mIvGoodsCover'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
        target.mTvGoodsQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goods_quantity, "field 'mTvGoodsQuantity'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        viewCardPurchase = Utils.findRequiredView(source, R.id.card_purchase, "method 'onClickView'");
        viewCardPurchase.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through so onClickView can check its id against the
                // purchase card.
                target.onClickView(v);
            }
        });
        viewNextStep = Utils.findRequiredView(source, R.id.btn_next_step, "method 'stockGoods'");
        viewNextStep.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.stockGoods();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        StepTwoTemplateView target = this.target;
        // Clearing this.target first makes the binding single-use, so a second unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvGoodsCover = null;
        target.mTvGoodsName = null;
        target.mTvGoodsPrice = null;
        target.mTvGoodsQuantity = null;
        target.mWebView = null;

        viewCardPurchase.setOnClickListener(null);
        viewCardPurchase = null;
        viewNextStep.setOnClickListener(null);
        viewNextStep = null;
    }
}
