/*
 * Connects the layout's views to EditCouponView's fields by resource id and sends clicks on four
 * rows to onViewClicked; unbind undoes all of this. EditCouponView's constructor already uses
 * these fields in initListeners, so they must be filled before that runs. Each required lookup
 * fails with the quoted field or method description if the view is missing or has the wrong type.
 * The four clickable views are also kept in this object's own fields, so unbind can remove their
 * listeners after the target's fields have been cleared.
 */
package com.calderio.mother.manager.promotion.coupon.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class EditCouponView_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which also marks the binding as cleared.
	 */
	private EditCouponView target;

	/**
	 * Kept here separately so that unbind can still reach these views after it has nulled the
	 * target's fields.
	 */
	private View startTimeView;
	private View endTimeView;
	private View someGoodsView;
	private View limitNumView;

	@UiThread
	public EditCouponView_ViewBinding(final EditCouponView target, View source) {
		this.target = target;

		View view;
		// The quoted text only names the field in the error raised when the view is missing or has
		// the wrong type.
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
		target.mEditCouponName = Utils.findRequiredViewAsType(source, R.id.edit_coupon_name, "field 'mEditCouponName'", TextInputEditText.class);
		target.mInputCouponName = Utils.findRequiredViewAsType(source, R.id.textinput_coupon_name_root, "field 'mInputCouponName'", TextInputLayout.class);
		target.mTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'mTvCouponAmount'", TextView.class);
		target.mTvCouponLimitAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_term, "field 'mTvCouponLimitAmount'", TextView.class);
		target.mEditCouponQuality = Utils.findRequiredViewAsType(source, R.id.edit_coupon_circulation, "field 'mEditCouponQuality'", TextInputEditText.class);
		target.mInputCouponQuality = Utils.findRequiredViewAsType(source, R.id.textinput_coupon_circulation_root, "field 'mInputCouponQuality'", TextInputLayout.class);
		target.mTvCouponStartTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_valid_time_start, "field 'mTvCouponStartTime'", TextView.class);
		// This row is both a field and a click target, which is why its description names the
		// field and the method.
		view = Utils.findRequiredView(source, R.id.view_coupon_valid_time_start, "field 'mViewCouponStartTime' and method 'onViewClicked'");
		target.mViewCouponStartTime = view;
		startTimeView = view;
		// The debouncing listener drops a second click that arrives before the first has been
		// handled, so a double tap does not open two pickers.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTvCouponEndTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_valid_time_end, "field 'mTvCouponEndTime'", TextView.class);
		view = Utils.findRequiredView(source, R.id.view_coupon_valid_time_end, "field 'mViewCouponEndTime' and method 'onViewClicked'");
		target.mViewCouponEndTime = view;
		endTimeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTvCouponLimitQuality = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'mTvCouponLimitQuality'", TextView.class);
		target.mCbIsPublick = Utils.findRequiredViewAsType(source, R.id.cb_is_public, "field 'mCbIsPublick'", CheckBox.class);
		target.mTvGoodsSelectedNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_selected_num, "field 'mTvGoodsSelectedNum'", TextView.class);
		view = Utils.findRequiredView(source, R.id.view_coupon_somegoods, "field 'mViewSomeGoods' and method 'onViewClicked'");
		target.mViewSomeGoods = view;
		someGoodsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The all-goods row is only shown or hidden, so it has no click listener.
		target.mViewAllGoods = Utils.findRequiredView(source, R.id.view_coupon_allgoods, "field 'mViewAllGoods'");
		// The limit row is only a click target and has no field on the target.
		view = Utils.findRequiredView(source, R.id.view_limit_num, "method 'onViewClicked'");
		limitNumView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		EditCouponView target = this.target;
		// A second unbind throws, because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clear all references from this binding
		target.mToolbar = null;
		target.mEditCouponName = null;
		target.mInputCouponName = null;
		target.mTvCouponAmount = null;
		target.mTvCouponLimitAmount = null;
		target.mEditCouponQuality = null;
		target.mInputCouponQuality = null;
		target.mTvCouponStartTime = null;
		target.mViewCouponStartTime = null;
		target.mTvCouponEndTime = null;
		target.mViewCouponEndTime = null;
		target.mTvCouponLimitQuality = null;
		target.mCbIsPublick = null;
		target.mTvGoodsSelectedNum = null;
		target.mViewSomeGoods = null;
		target.mViewAllGoods = null;

		// Removing the listeners stops these views from keeping a reference to the target through
		// their click callbacks.
		startTimeView.setOnClickListener(null);
		startTimeView = null;
		endTimeView.setOnClickListener(null);
		endTimeView = null;
		someGoodsView.setOnClickListener(null);
		someGoodsView = null;
		limitNumView.setOnClickListener(null);
		limitNumView = null;
	}
}
