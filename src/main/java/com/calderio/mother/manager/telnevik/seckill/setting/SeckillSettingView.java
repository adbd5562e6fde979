/*
 * Draws the seckill setting form for one goods item, checks what was entered and passes the values
 * to the listener for saving. showGoods fills the header and, for a seckill that was already set
 * up, prefills the form and locks the start time. The date-then-time dialogs store start and end
 * as epoch seconds in mStartTime and mEndTime. The save menu item runs handleMenuItem, which
 * checks the fields in a fixed order and submits only when every check passes. setEditable and
 * inflateMenu both read mEditable, so the save item's visibility is right whichever of them runs
 * first.
 */
package com.calderio.mother.manager.telnevik.seckill.setting;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import widget.listener.SimpleTextWatcher;
import app.util.DateUtils;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import app.util.DecimalInputFilter;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;

import java.util.Calendar;
import java.util.Date;

public class SeckillSettingView extends SeckillSettingContract.BaseSettingView {

    @BindView(R.id.iv_goods)
    ImageView mIvGoods;

    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;

    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;

    @BindView(R.id.tv_goods_market_price)
    TextView mTvMarketPrice;

    @BindView(R.id.tv_goods_total_quantity)
    TextView mTvTotalQuantity;

    @BindView(R.id.tv_goods_total_sold)
    TextView mTvTotalSold;

    @BindView(R.id.tv_seckill_setting_activityprefix_sample)
    TextView mTvSamplePrefix;

    @BindView(R.id.tv_seckill_setting_price_sample)
    TextView mTvSamplePrice;

    @BindView(R.id.textinput_seckill_setting_price_activityprefix)
    TextInputLayout mInputSeckillActivityPrefix;

    @BindView(R.id.textinput_seckill_setting_price_root)
    TextInputLayout mInputSeckillPrice;

    @BindView(R.id.textinput_seckill_setting_price_quantity)
    TextInputLayout mInputSeckillQuantity;

    @BindView(R.id.textinput_seckill_setting_price_limit_quantity)
    TextInputLayout mInputSeckillLimitQuantity;

    @BindView(R.id.edit_seckill_setting_activityprefix)
    TextInputEditText mEtSeckillActivityPrefix;

    @BindView(R.id.edit_seckill_setting_price)
    TextInputEditText mEtSeckillPrice;

    @BindView(R.id.edit_seckill_setting_quantity)
    TextInputEditText mEtSeckillQuantity;

    @BindView(R.id.edit_seckill_setting_limit_quantity)
    TextInputEditText mEtSeckillLimitQuantity;

    @BindView(R.id.tv_seckill_setting_starttime)
    TextView mTvSeckillStartTime;

    @BindView(R.id.tv_seckill_setting_endtime)
    TextView mTvSeckillEndTime;

    @BindView(R.id.view_seckill_setting_starttime)
    View mViewSeckillStartTime;

    @BindView(R.id.view_seckill_setting_endtime)
    View mViewSeckillEndTime;

    /**
     * Null until inflateMenu runs, which is why setEditable checks it before use.
     */
    private MenuItem saveMenuItem;

    /**
     * Stored so that inflateMenu can apply it if the menu is created after setEditable.
     */
    private boolean mEditable = true;

    /**
     * Set by showGoods. handleMenuItem reads its stock, total and setup flag, so showGoods must
     * run before a save.
     */
    private SeckillGoods seckillGoods;

    // 起止时间，时间戳，精确到秒
    private long mStartTime;
    private long mEndTime;

    public SeckillSettingView(Activity activity, SeckillSettingContract.SettingListener listener) {
        // The widgets are used right after this call, so they must already be bound when it
        // returns.
        super(activity, listener);

        // setFilters replaces the whole filter array, so any filters declared in the layout are
        // dropped.
        mEtSeckillPrice.setFilters(new InputFilter[]{
                new DecimalInputFilter(2)
        });
        initListeners();
    }

    /**
     * Keeps the sample preview in step with the inputs. Each edit to the activity name or the
     * price rewrites its sample text, including edits made by setText in showGoods.
     */
    private void initListeners() {
        mEtSeckillActivityPrefix.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTvSamplePrefix.setText(s.toString().trim());
            }
        });
        mEtSeckillPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Reads the trimmed field text, so leading or trailing spaces never reach the
                // sample price.
                mTvSamplePrice.setText(
                        PriceFormatter.formatPrice(
                                mEtSeckillPrice.getText().toString().trim()
                        )
                );
            }
        });
    }

    @Override
    public void setEditable(boolean editable) {
        mEditable = editable;
        if (!editable) {
            mEtSeckillActivityPrefix.setEnabled(false);
            mEtSeckillLimitQuantity.setEnabled(false);
            mEtSeckillPrice.setEnabled(false);
            mEtSeckillQuantity.setEnabled(false);
            mViewSeckillStartTime.setEnabled(false);
            mViewSeckillEndTime.setEnabled(false);

            setTitle(getString(R.string.telnevik_seckill_setting_detail_title));
        }
        if (saveMenuItem != null) {
            saveMenuItem.setVisible(editable);
        }
    }

    @Override
    public void showGoods(SeckillGoods seckillGoods) {
        this.seckillGoods = seckillGoods;

        Glide.with(getContext())
                .load(seckillGoods.getGoodsThumb())
                .placeholder(R.drawable.default_failed_goods)
                .error(R.drawable.default_failed_goods)
                .into(mIvGoods);

        mTvGoodsName.setText(seckillGoods.getGoodsName());
        // Prices are in cents. getPrice feeds the main price and getSalesPrice the market price,
        // so 2500 reaches the formatter as 25.0.
        mTvGoodsPrice.setText(PriceFormatter.format(seckillGoods.getPrice() / 100d));
        mTvMarketPrice.setText(PriceFormatter.format(seckillGoods.getSalesPrice() / 100d));
        mTvTotalQuantity.setText(getString(R.string.telnevik_seckill_stock_format, seckillGoods.getGoodsQuantity()));
        mTvTotalSold.setText(getString(R.string.telnevik_seckill_sold_format, seckillGoods.getGoodsSoldNum()));

        // An existing seckill loads its name, quantity, per-user limit and times, so a save sends
        // them back unchanged unless they are edited.
        if (!seckillGoods.isInitSetting()) {
            mEtSeckillActivityPrefix.setText(seckillGoods.getPrefix());
            mEtSeckillQuantity.setText(String.valueOf(seckillGoods.getTotal()));
            mEtSeckillLimitQuantity.setText(String.valueOf(seckillGoods.getLimitNum()));

            mEndTime = seckillGoods.getEndTime();
            mStartTime = seckillGoods.getStartTime();

            // 已经设置，无法再设置开始时间
            mViewSeckillStartTime.setEnabled(false);

            // Seconds are multiplied by 1000 for Date. A value of 0 or less counts as unset and
            // leaves the label as it was.
            if (mStartTime > 0) {
                mTvSeckillStartTime.setText(
                        DateUtils.format(new Date(mStartTime * 1000), "yyyy-MM-dd HH:mm")
                );
            }

            if (mEndTime > 0) {
                mTvSeckillEndTime.setText(
                        DateUtils.format(new Date(mEndTime * 1000), "yyyy-MM-dd HH:mm")
                );
            }

            // The stored cents are formatted with 2 as the second argument. The cursor is then
            // moved to the end so that typing appends to the price.
            String priceText = PriceFormatter.format(seckillGoods.getPrice() / 100d, 2);
            mEtSeckillPrice.setText(priceText);
            mEtSeckillPrice.setSelection(priceText.length());
        }
    }

    @OnClick(R.id.view_seckill_setting_starttime)
    public void chooseSeckillStartTime() {
        Calendar calendar = Calendar.getInstance();
        if (mStartTime > 0) {
            calendar.setTimeInMillis(mStartTime * 1000);
        }

        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        final android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(
                getContext(),
                new android.app.DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar editCalendar = Calendar.getInstance();
                        editCalendar.set(Calendar.YEAR, year);
                        editCalendar.set(Calendar.MONTH, month);
                        editCalendar.set(Calendar.DATE, dayOfMonth);
                        // The time of day is cleared. mStartTime changes only once a time is
                        // picked, so dismissing the time dialog keeps the previous value.
                        editCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        editCalendar.set(Calendar.MINUTE, 0);
                        editCalendar.set(Calendar.SECOND, 0);

                        // Midnight of the picked date in local time, in seconds, kept for the time
                        // dialog's callback.
                        final long pickedDate = editCalendar.getTimeInMillis() / 1000;

                        // The time dialog always opens at 00:00 in 24-hour mode, whatever start
                        // time was set before.
                        final TimePickerDialog timePickerDialog = new TimePickerDialog(
                                getContext(),
                                new TimePickerDialog.OnTimeSetListener() {
                                    @Override
                                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                        Calendar editCalendar = Calendar.getInstance();
                                        // Starting from the picked date keeps the date just chosen and
                                        // replaces only the hour and minute.
                                        editCalendar.setTimeInMillis(pickedDate * 1000);
                                        editCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                        editCalendar.set(Calendar.MINUTE, minute);
                                        editCalendar.set(Calendar.SECOND, 0);

                                        // Seconds and milliseconds are zero here, so the stored
                                        // start always falls on a whole minute.
                                        mStartTime = editCalendar.getTimeInMillis() / 1000;

                                        mTvSeckillStartTime.setText(
                                                DateUtils.format(new Date(mStartTime * 1000), "yyyy-MM-dd HH:mm")
                                        );
                                    }
                                },
                                0,
                                0,
                                true
                        ) {
                            // This empty onStop replaces the dialog's own, so the base dialog's
                            // stop handling does not run when the dialog stops.
                            @Override
                            protected void onStop() {

                            }
                        };
                        timePickerDialog.show();
                    }
                },
                currentYear,
                currentMonth,
                currentDay
        ) {
            // As with the time dialog, the date dialog's own stop handling is skipped.
            @Override
            protected void onStop() {

            }
        };


        datePickerDialog.show();
    }


    @OnClick(R.id.view_seckill_setting_endtime)
    public void chooseSeckillEndTime() {
        Calendar calendar = Calendar.getInstance();
        if (mEndTime > 0) {
            calendar.setTimeInMillis(mEndTime * 1000);
        }

        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        final android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(
                getContext(),
                new android.app.DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar editCalendar = Calendar.getInstance();
                        editCalendar.set(Calendar.YEAR, year);
                        editCalendar.set(Calendar.MONTH, month);
                        editCalendar.set(Calendar.DATE, dayOfMonth);
                        // As for the start, the date is reset to midnight and the time of day
                        // comes from the second dialog, so dismissing that dialog leaves mEndTime
                        // unchanged.
                        editCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        editCalendar.set(Calendar.MINUTE, 0);
                        editCalendar.set(Calendar.SECOND, 0);

                        final long pickedDate = editCalendar.getTimeInMillis() / 1000;

                        final TimePickerDialog timePickerDialog = new TimePickerDialog(
                                getContext(),
                                new TimePickerDialog.OnTimeSetListener() {
                                    @Override
                                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                        Calendar editCalendar = Calendar.getInstance();
                                        editCalendar.setTimeInMillis(pickedDate * 1000);
                                        editCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                        editCalendar.set(Calendar.MINUTE, minute);
                                        editCalendar.set(Calendar.SECOND, 0);

                                        // Stored in seconds on a whole minute, and the label is
                                        // updated to match.
                                        mEndTime = editCalendar.getTimeInMillis() / 1000;

                                        mTvSeckillEndTime.setText(
                                                DateUtils.format(new Date(mEndTime * 1000), "yyyy-MM-dd HH:mm")
                                        );
                                    }
                                },
                                0,
                                0,
                                true
                        ) {
                            // As in the start picker, the empty onStop skips the dialog's own stop
                            // handling.
                            @Override
                            protected void onStop() {

                            }
                        };
                        timePickerDialog.show();
                    }
                },
                currentYear,
                currentMonth,
                currentDay
        ) {
            // The date dialog's stop handling is skipped in the same way.
            @Override
            protected void onStop() {

            }
        };


        datePickerDialog.show();
    }

    @Override
    protected void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_seckill_save, menu);

        saveMenuItem = menu.findItem(R.id.menu_seckill_save);
        saveMenuItem.setVisible(mEditable);
    }

    @Override
    protected void handleMenuItem(MenuItem item) {
        if (item.getItemId() == R.id.menu_seckill_save) {
            String seckillPriceText = mEtSeckillPrice.getText().toString().trim();
            // An empty price only marks the price field; unlike the quantity checks, it shows no
            // separate message.
            if (TextUtils.isEmpty(seckillPriceText)) {
                mInputSeckillPrice.setError(getString(R.string.telnevik_seckill_setting_price_null));
                return;
            }

            double priceDouble = Double.valueOf(seckillPriceText);
            // Converts the entered price to whole cents with rounding. 12.5 becomes 1250, while
            // 0.004 rounds to 0 and is rejected below.
            int price = (int) Math.round(priceDouble * 100);
            if (price <= 0) {
                mInputSeckillPrice.setError(getString(R.string.telnevik_seckill_setting_price_null));
                return;
            }

            // The activity name is not checked, so an empty name is sent as it is.
            String prefix = mEtSeckillActivityPrefix.getText().toString().trim();

            String quantityText = mEtSeckillQuantity.getText().toString().trim();
            if (TextUtils.isEmpty(quantityText)) {
                mInputSeckillQuantity.setError(getString(R.string.telnevik_seckill_setting_quantity_null));
                showError(getString(R.string.telnevik_seckill_setting_quantity_null));

                return;
            }
            // The quantity must be a positive whole number; 0 gets the same message as an empty
            // field.
            int quantity = Integer.valueOf(quantityText);
            if (quantity <= 0) {
                mInputSeckillQuantity.setError(getString(R.string.telnevik_seckill_setting_quantity_null));
                showError(getString(R.string.telnevik_seckill_setting_quantity_null));
                return;
            }

            // The seckill quantity may not exceed the goods' stock, nor fall below the total
            // already set for this seckill.
            if (quantity > seckillGoods.getGoodsQuantity()) {
                mInputSeckillQuantity.setError(getString(R.string.telnevik_seckill_setting_quantity_overflow));
                showError(getString(R.string.telnevik_seckill_setting_quantity_overflow));

                return;
            }

            if (quantity < seckillGoods.getTotal()) {
                mInputSeckillQuantity.setError(getString(R.string.telnevik_seckill_setting_quantity_smaller_forbidden));
                showError(getString(R.string.telnevik_seckill_setting_quantity_smaller_forbidden));

                return;
            }

            String limitQuantityText = mEtSeckillLimitQuantity.getText().toString().trim();
            if (TextUtils.isEmpty(limitQuantityText)) {
                mInputSeckillLimitQuantity.setError(getString(R.string.telnevik_seckill_setting_limitquantity_null));
                showError(getString(R.string.telnevik_seckill_setting_limitquantity_null));
                return;
            }
            int limitQuantity = Integer.valueOf(limitQuantityText);
            // A per-user limit of 0 passes. Only negative values are rejected, and the limit may
            // not exceed the seckill quantity.
            if (limitQuantity < 0) {
                mInputSeckillLimitQuantity.setError(getString(R.string.telnevik_seckill_setting_limitquantity_null));
                showError(getString(R.string.telnevik_seckill_setting_limitquantity_null));
                return;
            }
            if (limitQuantity > quantity) {
                mInputSeckillLimitQuantity.setError(getString(R.string.telnevik_seckill_setting_limitquantity_over_totalquantity));
                showError(getString(R.string.telnevik_seckill_setting_limitquantity_over_totalquantity));
                return;
            }

            // Start-time checks apply only to a first setup. Otherwise the start comes from the
            // saved seckill and its picker is locked.
            if (seckillGoods.isInitSetting()) {
                if (mStartTime <= 0) {
                    showError(R.string.telnevik_seckill_setting_starttime_null);
                    return;
                }
                // mStartTime is in seconds, so it is scaled to milliseconds before it is compared
                // with the clock.
                if ((mStartTime * 1000) < System.currentTimeMillis()) {
                    showError(R.string.telnevik_seckill_setting_starttime_lessthan_current);
                    return;
                }

                // The start may be at most one calendar month ahead of now.
                if ((mStartTime * 1000) > getMaxStartTime()) {
                    showError(R.string.telnevik_seckill_setting_starttime_greaterthan_onemonth);
                    return;
                }
            }


            // An end time is required in every case.
            if (mEndTime <= 0) {
                showError(R.string.telnevik_seckill_setting_endtime_null);
                return;
            }

            // The duration in seconds must be from one hour (3600) to seven days (604800), both
            // inclusive. For a start of 1000, an end of 4600 passes and 4599 fails.
            long duration = mEndTime - mStartTime;
            if (duration < 60 * 60) {
                showError(R.string.telnevik_seckill_setting_duration_min);
                return;
            }
            if (duration > 60 * 60 * 24 * 7) {
                showError(R.string.telnevik_seckill_setting_duration_max);
                return;
            }

            getPresenter().submitSeckill(price, quantity, limitQuantity, prefix, mStartTime, mEndTime);
        }
    }

    /**
     * 最大开始时间，一个月后
     *
     * @return 一个月后的时间戳，毫秒
     */
    private long getMaxStartTime() {
        // Calendar.add moves the month forward and clamps the day to the new month's length, so a
        // call on the 31st lands on the last day of a shorter next month.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis();
    }

}
