/*
 * Drives the coupon edit form on views bound by field: it fills them from a loaded Coupon,
 * collects edits, validates them and hands the result to the activity. The constructor wires
 * listeners and asks the activity to load the coupon; the reply comes back through showCoupon.
 * After that, the date pickers, the limit dialog and the goods picker change the fields
 * limitQuantity, mStartTime, mEndTime and selectedGoods. The toolbar finish item runs submit,
 * which checks the inputs in a fixed order and passes them to updateCoupon. Times are kept in
 * seconds and only turned into milliseconds for display and comparison with the clock.
 */
package com.calderio.mother.manager.promotion.coupon.edit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import widget.listener.SimpleTextWatcher;
import app.util.DateUtils;
import com.calderio.mother.manager.promotion.entity.Coupon;
import com.calderio.mother.manager.promotion.entity.CouponGoods;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class EditCouponView extends EditCouponContract.Presenter {
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.edit_coupon_name)
	TextInputEditText mEditCouponName;
	@BindView(R.id.textinput_coupon_name_root)
	TextInputLayout mInputCouponName;
	@BindView(R.id.tv_coupon_price)
	TextView mTvCouponAmount;
	@BindView(R.id.tv_coupon_term)
	TextView mTvCouponLimitAmount;
	@BindView(R.id.edit_coupon_circulation)
	TextInputEditText mEditCouponQuality;
	@BindView(R.id.textinput_coupon_circulation_root)
	TextInputLayout mInputCouponQuality;
	@BindView(R.id.tv_coupon_valid_time_start)
	TextView mTvCouponStartTime;
	@BindView(R.id.view_coupon_valid_time_start)
	View mViewCouponStartTime;
	@BindView(R.id.tv_coupon_valid_time_end)
	TextView mTvCouponEndTime;
	@BindView(R.id.view_coupon_valid_time_end)
	View mViewCouponEndTime;
	@BindView(R.id.tv_limit_num)
	TextView mTvCouponLimitQuality;
	@BindView(R.id.cb_is_public)
	CheckBox mCbIsPublick;
	@BindView(R.id.tv_goods_selected_num)
	TextView mTvGoodsSelectedNum;
	@BindView(R.id.view_coupon_somegoods)
	View mViewSomeGoods;
	@BindView(R.id.view_coupon_allgoods)
	View mViewAllGoods;

	/**
	 * A value of 0 is shown as "not limited" by showCoupon.
	 */
	private int limitQuantity;
	/**
	 * Seconds since the epoch, taken from the coupon or a picker. submit treats 0 as "not set".
	 */
	private long mStartTime;
	private long mEndTime;
	private Coupon coupon;
	/**
	 * Only goods newly chosen in the picker. They are the list sent as items on update.
	 */
	private ArrayList<CouponGoods> selectedGoods = new ArrayList<>();
	/**
	 * Goods already attached to the loaded coupon. They go to the picker as the goods it may not
	 * pick, and they count toward the shown total.
	 */
	private ArrayList<CouponGoods> unabledGoods = new ArrayList<>();

	public EditCouponView(Activity activity, EditCouponContract.View2 view) {
		super(activity, view);
		initListeners();
		// Only starts the request. The form stays empty until the activity calls showCoupon with
		// the response.
		getViewInterface().loadCoupon();
	}

	private void initListeners(){
		// Returns true for every item, so each menu click counts as handled even when it is not
		// the finish item.
		mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener(){
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()){
					case R.id.menu_editcoupon_finish:
						submit();
						break;
				}
				return true;
			}
		});

		mEditCouponName.addTextChangedListener(new SimpleTextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
				// Clears a name error left by submit as soon as the user edits the field again.
				mInputCouponName.setErrorEnabled(false);
			}
		});
		mEditCouponQuality.addTextChangedListener(new SimpleTextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
				mInputCouponQuality.setErrorEnabled(false);
			}
		});
	}

	@Override
	public void onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.app_menu_coupon_edit, menu);
	}

	@Override
	public void showCoupon(Coupon coupon) {
		this.coupon = coupon;
		mEditCouponName.setText(coupon.getName());
		// Amounts are held in cents, so 1250 is shown as "12.5".
		mTvCouponAmount.setText(String.valueOf(coupon.getAmount()/100.0));
		mTvCouponLimitAmount.setText(String.valueOf(coupon.getLimitAmount()/100.0));

		mTvCouponStartTime.setText(DateUtils.format(new Date
				(coupon.getStartTime()*1000L), "yyyy-MM-dd"));
		mTvCouponEndTime.setText(DateUtils.format(new Date(coupon.getEndTime
				()*1000L), "yyyy-MM-dd"));
		// A start or end date that has already passed is locked by making its row unclickable, so
		// its picker cannot open.
		if(System.currentTimeMillis() > coupon.getStartTime() *
				1000L){
			mViewCouponStartTime.setClickable(false);
		}else {
			mViewCouponStartTime.setClickable(true);
		}
		if(System.currentTimeMillis() > coupon.getEndTime() *
				1000L){
			mViewCouponEndTime.setClickable(false);
		}else {
			mViewCouponEndTime.setClickable(true);
		}

		mStartTime = coupon.getStartTime();
		mEndTime = coupon.getEndTime();

		mEditCouponQuality.setText(String.valueOf(coupon.getQuantity()));
		limitQuantity = coupon.getEveryoneLimitQuantity();
		String limitQualitys ;
		// Zero stands for no per-person limit and is shown with the "not limited" text instead of
		// a number.
		if(limitQuantity == 0) {
			limitQualitys = getString(R.string.app_coupon_not_limited);
		}else {
			limitQualitys = String.valueOf(limitQuantity);
		}
		mTvCouponLimitQuality.setText(limitQualitys);
		mCbIsPublick.setChecked(coupon.getIsPublic() == 1);
		if (coupon.getIsPart() == 1) {//部分商品优惠
			mViewSomeGoods.setVisibility(View.VISIBLE);
			mViewAllGoods.setVisibility(View.GONE);
			// The existing items become unabledGoods, and their count is the starting goods total.
			if(coupon.getCouponItems() != null){
				unabledGoods = coupon.getCouponItems();
				mTvGoodsSelectedNum.setText(String.valueOf(coupon.getCouponItems().size()));
			}

		} else {//所有商品优惠
			mViewSomeGoods.setVisibility(View.GONE);
			mViewAllGoods.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setSelectedGoods(ArrayList<CouponGoods> selectedGoods) {
		this.selectedGoods = selectedGoods;
		// The total shows old and new goods together: for example, 2 existing items and 3 new
		// picks show "5".
		mTvGoodsSelectedNum.setText(String.valueOf(this.selectedGoods.size() +
				unabledGoods.size()));
	}

	private void submit() {
		// Does nothing until showCoupon has stored a coupon.
		if (coupon == null) {
			return;
		}
		String name = mEditCouponName.getText().toString().trim();
		String quality = mEditCouponQuality.getText().toString().trim();

		// The checks run in order and only the first failure is reported, either as a field error
		// or as a toast.
		if(TextUtils.isEmpty(name)){
			mInputCouponName.setError(getString(R.string
					.app_coupon_null_name));
		}else if(TextUtils.isEmpty(quality)){
			mInputCouponQuality.setError(getString(R.string
					.app_coupon_null_quality));
		}else if(Integer.valueOf(quality) < coupon.getQuantity()){
			mInputCouponQuality.setError(getString(R.string.app_coupon_quality_cannot_lower));
		}else if (Integer.valueOf(quality) > 10000){
			mInputCouponQuality.setError(getString(R.string.app_coupon_over_quality));
		}else  if(mStartTime == 0){
			toast(R.string.app_coupon_null_starttime);
		}else if(mEndTime == 0){
			toast(R.string.app_coupon_null_endtime);
		}else if(mStartTime > mEndTime){
			toast(R.string.app_coupons_starttime_over_endtime);
		}else {
			// The checkbox is sent as 1 or 0. Only the newly selected goods are sent, not
			// unabledGoods.
			getViewInterface().updateCoupon(name, quality, limitQuantity, mStartTime,
					mEndTime, mCbIsPublick.isChecked() ? 1 : 0, selectedGoods);
		}

	}


	@OnClick({R.id.view_coupon_valid_time_start, R.id.view_coupon_valid_time_end, R.id.view_limit_num,
			R.id.view_coupon_somegoods})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.view_coupon_valid_time_start:
				showStartDatePicker();
				break;
			case R.id.view_coupon_valid_time_end:
				showEndDatePicker();
				break;
			case R.id.view_limit_num://每人限领数量
				final String[] qualityLimits = getContext().getResources()
						.getStringArray(R.array.app_quality_limit_quality);
				AlertDialog.newBuilder(getContext()).setCancelable(true)
						.setItems(qualityLimits, new DialogInterface
								.OnClickListener(){
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Stores the index of the tapped row as the limit and shows that
								// row's label from the string array.
								limitQuantity = which;
								mTvCouponLimitQuality.setText(qualityLimits[which]);
								dialog.dismiss();
							}
						}).show();
				break;
			case R.id.view_coupon_somegoods://选择商品
				// Request code 10 must match the check in the activity's onActivityResult, which
				// sends the picked goods back through setSelectedGoods.
				ARouter.getInstance().build("/app/promotion/coupon/add/goods")
				.withParcelableArrayList("KEY_SELECTED_GOODS", selectedGoods)
				.withParcelableArrayList("KEY_UNABLED_GOODS", unabledGoods)
				.navigation((Activity) getContext(), 10);
				break;
		}
	}

	private void showStartDatePicker() {
		// The picker always opens on today's date, not on the coupon's saved start date.
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		DatePickerDialog datePickerDialog = new DatePickerDialog(getContext
				(), new DatePickerDialog.OnDateSetListener(){
			@Override
			public void onDateSet(DatePicker view, int year, int month,
								  int dayOfMonth) {
				Calendar startCalendar = Calendar.getInstance();
				startCalendar.set(Calendar.YEAR, year);
				startCalendar.set(Calendar.MONTH, month);
				startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				// The start is set to the beginning of the chosen day. Milliseconds are not
				// cleared and are dropped by the division by 1000 below.
				startCalendar.set(Calendar.HOUR_OF_DAY, 0);
				startCalendar.set(Calendar.MINUTE, 0);
				startCalendar.set(Calendar.SECOND, 0);
				long startMillis = startCalendar.getTimeInMillis();
				// A day in the past is moved to today's midnight. Picking today also lands here,
				// because its midnight is already behind the clock, and gives the same value.
				if(startMillis < System.currentTimeMillis()){
					Calendar todayCalendar = Calendar.getInstance();
					todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
					todayCalendar.set(Calendar.MINUTE, 0);
					todayCalendar.set(Calendar.SECOND, 0);
					mStartTime = todayCalendar.getTimeInMillis() / 1000;
					mTvCouponStartTime.setText(DateUtils.format(new Date
							(mStartTime*1000), "yyyy-MM-dd"));
				}else {
					mStartTime = startMillis/ 1000;
					mTvCouponStartTime.setText(DateUtils.format(new Date
							(mStartTime*1000), "yyyy-MM-dd"));}
			}
		}, year, month, day){
			// Replaces the dialog's onStop with an empty body, so the base class's stop handling
			// does not run.
			@Override
			protected void onStop() {

			}
		};
		datePickerDialog.show();
	}

	private void showEndDatePicker() {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		DatePickerDialog datePickerDialog = new DatePickerDialog(getContext
				(), new DatePickerDialog.OnDateSetListener(){
			@Override
			public void onDateSet(DatePicker view, int year, int month,
								  int dayOfMonth) {
				Calendar endCalendar = Calendar.getInstance();
				endCalendar.set(Calendar.YEAR, year);
				endCalendar.set(Calendar.MONTH, month);
				endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				// The end is set to the last second of the chosen day, so the coupon stays valid
				// for that whole day.
				endCalendar.set(Calendar.HOUR_OF_DAY, 23);
				endCalendar.set(Calendar.MINUTE, 59);
				endCalendar.set(Calendar.SECOND, 59);
				long endMillis = endCalendar.getTimeInMillis();
				// An end day that has already passed is moved to the end of today, 23:59:59.
				if(endMillis < System.currentTimeMillis()){
					Calendar todayCalendar = Calendar.getInstance();
					todayCalendar.set(Calendar.HOUR_OF_DAY, 23);
					todayCalendar.set(Calendar.MINUTE, 59);
					todayCalendar.set(Calendar.SECOND, 59);
					mEndTime = todayCalendar.getTimeInMillis() / 1000;
					mTvCouponEndTime.setText(DateUtils.format(new Date
							(mEndTime*1000), "yyyy-MM-dd"));
				}else {
					mEndTime = endCalendar.getTimeInMillis() / 1000;
					mTvCouponEndTime.setText(DateUtils.format(new Date
							(mEndTime*1000), "yyyy-MM-dd"));}
			}
		}, year, month, day){
			@Override
			protected void onStop() {

			}
		};
		datePickerDialog.show();
	}

}
