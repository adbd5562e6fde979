/*
 * Collects and checks the fields of a new coupon, then hands the converted values to the
 * presenter's submitCoupon when the toolbar save item is tapped. Money entries are stored as
 * integer hundredths. Picked dates are kept as epoch seconds: the start is set to the first second
 * of its day and the end to the last. The per-person limit is kept as the index of the entry
 * chosen in a string-array dialog. Goods are chosen on a routed screen, and the activity feeds
 * that result back through showSelectedGoods. Four fields carry state between these interactions
 * and are read only by saveCoupon: limitIndex, mStartTime, mEndTime and selectedGoods.
 */
package com.calderio.mother.manager.promotion.coupon.add;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import widget.listener.SimpleTextWatcher;
import app.util.DecimalInputFilter;
import com.calderio.mother.manager.promotion.entity.CouponGoods;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddCouponView extends CouponAddContract.CouponAddView {

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.edit_coupon_name) TextInputEditText mEditCouponName;
    @BindView(R.id.textinput_coupon_name_root) TextInputLayout mInputCouponName;
    @BindView(R.id.edit_coupon_price) TextInputEditText mEditCouponAmount;
    @BindView(R.id.textinput_coupon_price_root) TextInputLayout mInputCouponAmount;
    @BindView(R.id.edit_coupon_term) TextInputEditText mEditCouponLimitAmount;
    @BindView(R.id.textinput_coupon_term_root) TextInputLayout mInputCouponLimitAmount;
    @BindView(R.id.edit_coupon_circulation) TextInputEditText mEditCouponQuality;
    @BindView(R.id.textinput_coupon_circulation_root) TextInputLayout mInputCouponQuality;
    @BindView(R.id.tv_coupon_valid_time_start) TextView mTvCouponStartTime;
    @BindView(R.id.tv_coupon_valid_time_end) TextView mTvCouponEndTime;
    @BindView(R.id.tv_limit_num) TextView mTvCouponLimitQuality;
    @BindView(R.id.cb_is_public) CheckBox mCbIsPublick;
    @BindView(R.id.rg_is_part) RadioGroup mRgIsPart;
    @BindView(R.id.view_coupon_goods) View mViewCouponGoods;
    @BindView(R.id.tv_goods_selected_num) TextView mTvGoodsSelectedNum;
    @BindView(R.id.scrollview) NestedScrollView mScrollView;

    /**
     * Index into R.array.app_quality_limit_quality of the chosen per-person limit. It is sent as
     * the index, not the item text, and stays 0 until the dialog is used.
     */
    private int limitIndex;
    /**
     * Start of validity in epoch seconds at 00:00:00 of the picked day. 0 means not picked yet and
     * blocks saving.
     */
    private long mStartTime;
    /**
     * End of validity in epoch seconds at 23:59:59 of the picked day. 0 means not picked yet.
     */
    private long mEndTime;
    /**
     * Starts empty, so saving without picking goods still submits a list. It is also handed to the
     * goods screen so that screen opens with the current picks.
     */
    private ArrayList<CouponGoods> selectedGoods = new ArrayList<>();

    /**
     * The bound widgets are used right after super returns, so they must already be bound by then.
     */
    public AddCouponView(Activity activity, CouponAddContract.Presenter presenter) {
        super(activity, presenter);
        initListeners();
        // Both money fields get the same filter with argument 2. saveCoupon later turns their text
        // into hundredths.
        mEditCouponAmount.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        mEditCouponLimitAmount.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        // Matches the default limitIndex of 0 until the limit dialog is used.
        mTvCouponLimitQuality.setText(getString(R.string.app_coupon_not_limited));

        // The listener keeps the tooltip it opened so it can close it before opening another one
        // or when focus leaves. Without that, refocusing would stack tooltips.
        mEditCouponLimitAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            private ViewTooltip.TooltipView tooltip;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideTooltip();

                    // The tooltip hides itself after 3000 ms or on a tap, and hideTooltip copes
                    // with either.
                    tooltip = ViewTooltip.on(v)
                            .color(ContextCompat.getColor(getContext(), R.color.colorAccent))
                            .textColor(getColor(R.color.fontColorWhite))
                            .text(getString(R.string.app_coupon_term_hint))
                            .autoHide(true, 3000L)
                            .clickToHide(true)
                            .align(ViewTooltip.ALIGN.CENTER)
                            .position(ViewTooltip.Position.TOP)
                            .show();
                } else {
                    hideTooltip();
                }

            }

            // Setting the field to null after closing makes repeated calls harmless, whether the
            // tooltip was never shown or already gone.
            private void hideTooltip() {

                if (tooltip != null) {
                    tooltip.close();
                    tooltip = null;
                }
            }
        });

    }

    private void initListeners() {
        // Any item click is reported as handled by returning true. Only the save item triggers
        // validation.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_addcoupon_save:
                        // 点击保存按钮
                        saveCoupon();
                        break;
                }
                return true;
            }
        });

        // Picking part goods reveals the goods row. Any other id hides it but leaves selectedGoods
        // as it is; isPart in saveCoupon tells the server which mode applies.
        mRgIsPart.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_part_goods:
                        mViewCouponGoods.setVisibility(View.VISIBLE);
                        // Posting defers the scroll until after the next layout pass, so the newly
                        // visible row is included in the scroll range.
                        mScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                mScrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                        break;
                    default:
                        mViewCouponGoods.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // Each watcher clears its layout's error as soon as the field changes, so an error set by
        // saveCoupon goes away once the user edits that field.
        mEditCouponName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputCouponName.setErrorEnabled(false);
            }
        });

        mEditCouponAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputCouponAmount.setErrorEnabled(false);
            }
        });

        mEditCouponLimitAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputCouponLimitAmount.setErrorEnabled(false);
            }
        });

        mEditCouponQuality.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputCouponQuality.setErrorEnabled(false);
            }
        });

    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_coupon_add, menu);
    }

    @Override
    public void showSelectedGoods(ArrayList<CouponGoods> selectedGoods) {
        // Replaces the whole list rather than merging, and the label shows the new count.
        this.selectedGoods = selectedGoods;
        mTvGoodsSelectedNum.setText(String.valueOf(selectedGoods.size()));
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which is shown on the field's
     * layout or as a message. submitCoupon runs only when every check passes.
     */
    public void saveCoupon() {
        String couponName = mEditCouponName.getText().toString().trim();
        String couponPrice = mEditCouponAmount.getText().toString().trim();
        String couponTerm = mEditCouponLimitAmount.getText().toString().trim();
        String couponQuality = mEditCouponQuality.getText().toString().trim();
        if (TextUtils.isEmpty(couponName)) {
            mInputCouponName.setError(getString(R.string.app_coupon_null_name));
        } else if (TextUtils.isEmpty(couponPrice)) {
            mInputCouponAmount.setError(getString(R.string.app_coupon_null_price));
        } else {
            // For example, "12.5" becomes 1250. Rounding instead of truncating keeps a product
            // such as 1998.9999… from losing a cent.
            int price = (int) Math.rint(Double.valueOf(couponPrice) * 100);
            // 99999900 hundredths is 999999.00, the highest accepted amount.
            if (price > 99999900) {
                mInputCouponAmount.setError(getString(R.string.app_coupon_over_maxprice));
            } else if (TextUtils.isEmpty(couponTerm)) {
                mInputCouponLimitAmount.setError(getString(R.string.app_coupon_null_amountlimit));
            } else {
                int term = (int) Math.rint(Double.valueOf(couponTerm) * 100);
                if (term > 99999900) {
                    mInputCouponLimitAmount.setError(getString(R.string.app_coupon_amountlimit_over_maxprice));
                } else if (price > term) {
                    mInputCouponAmount.setError(getString(R.string.app_coupon_quality_over_limit));
                    mInputCouponLimitAmount.setError(getString(R.string.app_coupon_quality_over_limit));
                } else if (TextUtils.isEmpty(couponQuality)) {
                    mInputCouponQuality.setError(getString(R.string.app_coupon_null_quality));
                } else if (Integer.valueOf(couponQuality) > 10000) {
                    mInputCouponQuality.setError(getString(R.string.app_coupon_over_quality));
                } else if (mStartTime == 0) {
                    showMessage(R.string.app_coupon_null_starttime);
                } else if (mEndTime == 0) {
                    showMessage(R.string.app_coupon_null_endtime);
                } else if (mStartTime > mEndTime) {
                    showMessage(R.string.app_coupons_starttime_over_endtime);
                } else {
                    int isPublick = mCbIsPublick.isChecked() ? 1 : 0;
                    // 0: all goods, 1: selected goods only
                    int isPart = mRgIsPart.getCheckedRadioButtonId() == R.id.rb_all_goods ? 0 : 1;
                    getPresenter().submitCoupon(couponName, price, term, couponQuality, limitIndex, mStartTime, mEndTime, isPublick, selectedGoods, isPart);
                }
            }
        }
    }


    /**
     * The binding class routes clicks on these four ids here.
     */
    @OnClick({R.id.view_coupon_valid_time_start, R.id.view_coupon_valid_time_end, R.id.view_limit_num, R.id.view_coupon_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_coupon_valid_time_start:
                pickStartDate();
                break;
            case R.id.view_coupon_valid_time_end:
                pickEndDate();
                break;
            case R.id.view_limit_num:
                // final so the item listener can read the array to set the label text.
                final String[] items = getContext().getResources().getStringArray(R.array.app_quality_limit_quality);
                AlertDialog.newBuilder(getContext())
                        .setCancelable(true)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                limitIndex = which;
                                mTvCouponLimitQuality.setText(items[which]);
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.view_coupon_goods:
                // Request code 10 is the one AddCouponActivity.onActivityResult checks. The
                // context is cast to Activity so the result returns to it.
                ARouter.getInstance().build("/app/promotion/coupon/add/goods")
                        .withParcelableArrayList("KEY_SELECTED_GOODS", selectedGoods)
                        .navigation((Activity) getContext(), 10);
                break;
        }
    }

    private void pickStartDate() {
        // The dialog opens on today's date.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // A fresh Calendar still holds the current milliseconds. Dividing by 1000 drops
                // them, so the stored value lands exactly on 00:00:00.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                mStartTime = calendar.getTimeInMillis() / 1000;
                // Seconds are multiplied back to milliseconds because Date expects milliseconds.
                mTvCouponStartTime.setText(app.util.DateUtils.format(new Date(mStartTime * 1000), "yyyy-MM-dd"));
            }
        }, year, month, day) {
            @Override protected void onStop() {
            }
        }.show();
    }

    /**
     * Same flow as pickStartDate, but the time is set to 23:59:59. For example, picking one day
     * for both gives a window of 86399 seconds.
     */
    private void pickEndDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                mEndTime = calendar.getTimeInMillis() / 1000;
                mTvCouponEndTime.setText(app.util.DateUtils.format(new Date(mEndTime * 1000), "yyyy-MM-dd"));
            }
        }, year, month, day) {
            @Override protected void onStop() {
            }
        }.show();
    }
}
