/*
 * Sets the rocket, cloud, refresh layout, info text and button fields of SpeedUpView, and sends
 * button clicks to onViewClicked. The clicked view is passed along so that the id switch in
 * onViewClicked matches btn_speedup. The button is also kept separately so unbind can detach its
 * listener before it clears all five fields.
 */
package com.calderio.mother.manager.promotion.speedup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;

public class SpeedUpView_ViewBinding implements Unbinder {
	private SpeedUpView target;

	private View viewSpeedUp;

	@UiThread
	public SpeedUpView_ViewBinding(final SpeedUpView target, View source) {
		this.target = target;

		View view;
		target.mViewRocket = Utils.findRequiredViewAsType(source, R.id.view_rocket, "field 'mViewRocket'", ImageView.class);
		target.mViewCloud = Utils.findRequiredViewAsType(source, R.id.view_cloud, "field 'mViewCloud'", ImageView.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
		target.mTvSpeedupInfo = Utils.findRequiredViewAsType(source, R.id.tv_speedup_info, "field 'mTvSpeedupInfo'", TextView.class);
		// One lookup serves as both the button field and the click source, and the description
		// names both for the error message shown if the view is missing.
		view = Utils.findRequiredView(source, R.id.btn_speedup, "field 'mBtnSpeedUp' and method 'onViewClicked'");
		// castView checks that the view found is a Button before it is stored in the field.
		target.mBtnSpeedUp = Utils.castView(view, R.id.btn_speedup, "field 'mBtnSpeedUp'", Button.class);
		viewSpeedUp = view;
		// The debouncing listener ignores a click that arrives right after another one, so a quick
		// double tap does not start two speed-ups.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SpeedUpView target = this.target;
		// Because target is nulled on the first call, a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mViewRocket = null;
		target.mViewCloud = null;
		target.mRefreshLayout = null;
		target.mTvSpeedupInfo = null;
		target.mBtnSpeedUp = null;

		// Detaching the listener stops later taps from reaching onViewClicked after the fields
		// have been cleared.
		viewSpeedUp.setOnClickListener(null);
		viewSpeedUp = null;
	}
}
