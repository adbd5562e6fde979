/*
 * Links AddView's form fields to the layout's views and routes clicks. Most clickable rows call
 * onViewClick with the clicked view, while btn_primary calls publishGoods directly. Every lookup
 * uses findRequiredView or findRequiredViewAsType, so construction fails when an id is absent or a
 * view has the wrong type. Views that carry a listener are also kept in this object's fields.
 * unbind nulls both the target's fields and these, and may run only once.
 */
package com.synovia.telnevik.goods.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AddView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared check.
     */
    public AddView target;

    /**
     * Each of these holds a view that got a click listener here, kept only so unbind can remove
     * that listener.
     */
    public View viewUseTemplate;
    public View viewActivityStock;
    public View viewSpeEdit;
    public View viewPrimary;
    public View viewValidate;
    public View viewDes;
    public View viewCategory;
    public View viewShipping;
    public View viewCategoryBase;
    public View viewSelfDelivery;

    @UiThread
    public AddView_ViewBinding(final AddView target, View source) {
        this.target = target;

        View view;
        // The same view fills mBtnUseTemplate and gets the listener, and castView checks that it
        // is a Button.
        view = Utils.findRequiredView(source, R.id.btn_use_template, "field 'mBtnUseTemplate' and method 'onViewClick'");
        target.mBtnUseTemplate = Utils.castView(view, R.id.btn_use_template, "field 'mBtnUseTemplate'", Button.class);
        viewUseTemplate = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a fast double tap runs onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // Plain containers are stored as View, since AddView changes only their visibility.
        target.mLayoutSpeSingle = Utils.findRequiredView(source, R.id.layout_spe_single, "field 'mLayoutSpeSingle'");
        target.mLayoutSpeMulti = Utils.findRequiredView(source, R.id.layout_spe_multi, "field 'mLayoutSpeMulti'");
        // mLayoutValidate and mLayoutShipping take the _root ids. The clickable layout_validate
        // and layout_shipping rows are bound separately below. AddView toggles visibility on the
        // roots and receives clicks from the inner rows.
        target.mLayoutValidate = Utils.findRequiredView(source, R.id.layout_validate_root, "field 'mLayoutValidate'");
        target.mLayoutShipping = Utils.findRequiredView(source, R.id.layout_shipping_root, "field 'mLayoutShipping'");
        target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", SwipeRecyclerView.class);
        target.mTilName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'mTilName'", TextInputLayout.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
        target.mEdtPoint = Utils.findRequiredViewAsType(source, R.id.edt_point, "field 'mEdtPoint'", EditText.class);
        target.mEdtMarketPrice = Utils.findRequiredViewAsType(source, R.id.edt_market_price, "field 'mEdtMarketPrice'", EditText.class);
        target.mTilStock = Utils.findRequiredViewAsType(source, R.id.til_stock, "field 'mTilStock'", TextInputLayout.class);
        target.mEdtStock = Utils.findRequiredViewAsType(source, R.id.edt_stock, "field 'mEdtStock'", EditText.class);
        target.mTilPrice = Utils.findRequiredViewAsType(source, R.id.til_price, "field 'mTilPrice'", TextInputLayout.class);
        target.mEdtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'mEdtPrice'", EditText.class);
        // layout_activity_stock is both a field, which showGoodsInfo makes visible, and a click
        // source.
        view = Utils.findRequiredView(source, R.id.layout_activity_stock, "field 'mLayoutActivityStock' and method 'onViewClick'");
        target.mLayoutActivityStock = view;
        viewActivityStock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.mTvStockActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity_stock, "field 'mTvStockActivity'", TextView.class);
        target.mRvSku = Utils.findRequiredViewAsType(source, R.id.rv_sku, "field 'mRvSku'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_spe_edit, "field 'mBtnEditSpe' and method 'onViewClick'");
        target.mBtnEditSpe = Utils.castView(view, R.id.btn_spe_edit, "field 'mBtnEditSpe'", Button.class);
        viewSpeEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // rbt_type_1 fills mRbtMaterial and rbt_type_2 fills mRbtService. AddView's toggles and
        // publishGoods depend on this mapping.
        target.mRbtMaterial = Utils.findRequiredViewAsType(source, R.id.rbt_type_1, "field 'mRbtMaterial'", RadioButton.class);
        target.mRbtService = Utils.findRequiredViewAsType(source, R.id.rbt_type_2, "field 'mRbtService'", RadioButton.class);
        target.mTvValidate = Utils.findRequiredViewAsType(source, R.id.tv_validate, "field 'mTvValidate'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mEdtSort = Utils.findRequiredViewAsType(source, R.id.edt_sort, "field 'mEdtSort'", EditText.class);
        target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
        target.mTvShipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping, "field 'mTvShipping'", TextView.class);
        target.mTvCategoryBase = Utils.findRequiredViewAsType(source, R.id.tv_category_base, "field 'mTvCategoryBase'", TextView.class);
        target.mTvSelfDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_selfdelivery_name, "field 'mTvSelfDeliveryName'", TextView.class);
        // The hide switch comes from the check_box id and is cast to SwitchCompat.
        target.mSwitchHide = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mSwitchHide'", SwitchCompat.class);
        // The primary button skips onViewClick and calls publishGoods with no argument.
        view = Utils.findRequiredView(source, R.id.btn_primary, "method 'publishGoods'");
        viewPrimary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.publishGoods();
            }
        });
        // From here on, views are stored only for their listeners, and AddView keeps no field for
        // them. Each id matches a branch in onViewClick.
        view = Utils.findRequiredView(source, R.id.layout_validate, "method 'onViewClick'");
        viewValidate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_des, "method 'onViewClick'");
        viewDes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_category, "method 'onViewClick'");
        viewCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_shipping, "method 'onViewClick'");
        viewShipping = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_category_base, "method 'onViewClick'");
        viewCategoryBase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_selfdelivery, "method 'onViewClick'");
        viewSelfDelivery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared first, so a second call fails at the check.
        AddView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling the target's fields drops its references to the view tree. An AddView method
        // that uses them after unbind throws a NullPointerException.
        target.mBtnUseTemplate = null;
        target.mLayoutSpeSingle = null;
        target.mLayoutSpeMulti = null;
        target.mLayoutValidate = null;
        target.mLayoutShipping = null;
        target.mRvImage = null;
        target.mTilName = null;
        target.mEdtName = null;
        target.mEdtPoint = null;
        target.mEdtMarketPrice = null;
        target.mTilStock = null;
        target.mEdtStock = null;
        target.mTilPrice = null;
        target.mEdtPrice = null;
        target.mLayoutActivityStock = null;
        target.mTvStockActivity = null;
        target.mRvSku = null;
        target.mBtnEditSpe = null;
        target.mRbtMaterial = null;
        target.mRbtService = null;
        target.mTvValidate = null;
        target.mTvDes = null;
        target.mEdtSort = null;
        target.mTvCategory = null;
        target.mTvShipping = null;
        target.mTvCategoryBase = null;
        target.mTvSelfDeliveryName = null;
        target.mSwitchHide = null;

        // Each listener captures target, so it is removed to keep the views from holding the
        // AddView reachable.
        viewUseTemplate.setOnClickListener(null);
        viewUseTemplate = null;
        viewActivityStock.setOnClickListener(null);
        viewActivityStock = null;
        viewSpeEdit.setOnClickListener(null);
        viewSpeEdit = null;
        viewPrimary.setOnClickListener(null);
        viewPrimary = null;
        viewValidate.setOnClickListener(null);
        viewValidate = null;
        viewDes.setOnClickListener(null);
        viewDes = null;
        viewCategory.setOnClickListener(null);
        viewCategory = null;
        viewShipping.setOnClickListener(null);
        viewShipping = null;
        viewCategoryBase.setOnClickListener(null);
        viewCategoryBase = null;
        viewSelfDelivery.setOnClickListener(null);
        viewSelfDelivery = null;
    }
}
