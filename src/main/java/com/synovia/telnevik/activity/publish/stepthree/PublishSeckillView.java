/*
 * Binds the seckill form widgets and fills them from reissue or template data. It checks price and
 * total as they are typed and hands clicks and the help menu item back to the callbacks. Each
 * TextInputLayout's error flag holds the check result: the text watchers set or clear it, and
 * submit and preview stop while it is set. The time rows are filled from the template or by the
 * activity's pickers through setPublishUrl and setPublishTitle.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.synovia.telnevik.activity.entity.ActivityContent;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;
import com.calderio.mother.manager.R;

import app.activity.template.ActivityPublishPresenter;
import app.activity.template.ActivityPublishView;
import app.util.DateUtils;
import app.util.DecimalInputFilter;
import app.util.NumberUtil;
import widget.listener.SimpleTextWatcher;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

import java.util.Locale;

/**
 * Binds the seckill form and validates it. User actions are handed back through getPresenter().
 */
public class PublishSeckillView extends ActivityPublishPresenter {

    /**
     * Start time row, filled from the template or by setPublishUrl.
     */
    public TextView mTvStartTime;

    /**
     * End time row. Submit treats empty text here as no end time chosen.
     */
    public TextView mTvEndTime;

    public EditText mEdtTag;

    public EditText mEdtTotal;

    /**
     * Its error flag is the state of the total check that submit reads.
     */
    public TextInputLayout mInputTotal;

    public EditText mEdtPrice;

    /**
     * Its error flag is the state of the price check that submit and preview read.
     */
    public TextInputLayout mInputPrice;

    public EditText mEdtLimitCount;

    /**
     * Delivery option sent as "1".
     */
    public CheckBox mCkShipping1;

    /**
     * Delivery option sent as "2". Checking it also shows the self-delivery row.
     */
    public CheckBox mCkShipping2;

    public View mViewSelfDelivery;

    public TextView mTvSelfDelivery;

    public PublishSeckillView(Activity activity, ActivityPublishView view) {
        super(activity, view);

        // Price input goes through DecimalInputFilter(2), the same two places used when prices are
        // shown.
        mEdtPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2)});

        mCkShipping2.setOnCheckedChangeListener((buttonView, isChecked) -> mViewSelfDelivery.setVisibility(isChecked ? View.VISIBLE : View.GONE));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_help, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // The help item makes the presenter load help content through hideProgress.
        if (item.getItemId() == R.id.menu_help) getPresenter().hideProgress();
    }

    @Override
    public void setPublishTitle(String title) {
        mTvEndTime.setText(title);
    }

    @Override
    public void setPublishUrl(String url) {
        mTvStartTime.setText(url);
    }

    @Override
    public void setPublishType(int count) {
        // count is the number of selected self points.
        mTvSelfDelivery.setText(getString(R.string.telnevik_self_point_count_form, count));
    }

    @Override
    public void publish(ActivityTemplate activityTemplate, ActivityGoods activityGoods, AgainInfo againInfo) {
        // A reissue fills only the content fields, and its time rows stay empty because onCreate
        // resets its times. A template fills both times and content.
        if (againInfo != null) {
            bindContent(againInfo.getActivity());
        } else if (activityTemplate != null) {
            bindTemplateTimes(activityTemplate);
            bindContent(activityTemplate.getDetail().getContent());
        }

        // The watcher uses the objects passed in here, taking the sales price from the template,
        // then the goods, then the reissue. It clears the error first so the flag reflects only
        // the current text. It then flags a price at or above the sales price, e.g. 1999 cents
        // against 1999. It also flags a price below 0.01, which for a cent value means 0 or less.
        mEdtPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputPrice.setErrorEnabled(false);

                long salesPrice = 0;
                if (activityTemplate != null) {
                    salesPrice = activityTemplate.getGoodsTemplate().getStandardPrice();
                } else if (activityGoods != null) {
                    salesPrice = activityGoods.getSalesPrice();
                } else {
                    salesPrice = againInfo.getSalesPrice();
                }
                long activityPrice = NumberUtil.parseCents(s.toString());
                if (activityPrice >= salesPrice) {
                    mInputPrice.setError(getString(R.string.telnevik_activity_price_bigger));
                } else if (activityPrice < 0.01d) {
                    mInputPrice.setError(getString(R.string.telnevik_activity_price_smaller));
                }
            }
        });

        // The quantity check applies only to goods with an id, or to a reissue whose template id
        // is empty or "0". In the other cases, editing only clears the error.
        if ((activityGoods != null && StringUtils.isNotEmpty(activityGoods.getGoodsId()))
                || (againInfo != null && (TextUtils.isEmpty(againInfo.getTemplateId()) || "0".equals(againInfo.getTemplateId())))) {
            mEdtTotal.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    mInputTotal.setErrorEnabled(false);

                    int quantity;
                    int total = NumberUtil.parseInt(s.toString());
                    // The goods quantity is used over the reissue's when goods exist. A total
                    // above it or below 1 is flagged.
                    if (activityGoods != null) {
                        quantity = activityGoods.getQuantity();
                    } else {
                        quantity = againInfo.getQuantity();
                    }
                    if (total > quantity) {
                        mInputTotal.setError(getString(R.string.telnevik_seckill_setting_quantity_overflow));
                    } else if (total < 1) {
                        mInputTotal.setError(getString(R.string.telnevik_activity_total_smaller));
                    }
                }
            });
        } else {
            mEdtTotal.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    mInputTotal.setErrorEnabled(false);
                }
            });
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.layout_selfdelivery:
                getPresenter().showProgress();
                break;
            case R.id.tv_end_time:
                getPresenter().onPublished();
                break;
            case R.id.tv_start_time:
                getPresenter().onPublishFailed();
                break;
            case R.id.btn_submit:
                // Checks run in the order end time, price, total. The first one that fails focuses
                // or opens its input and stops the submit, and an empty end time opens the
                // end-time picker.
                if (StringUtils.isEmpty(mTvEndTime.getText().toString())) {
                    getPresenter().onPublished();
                    showToast(R.string.telnevik_goods_add_validate_hint2);
                    return;
                }
                final String price = mEdtPrice.getText().toString();
                if (StringUtils.isEmpty(price)) {
                    showKeyboard(mEdtPrice);
                    mInputPrice.setError(getString(R.string.telnevik_activity_seckill_price_hint));
                    return;
                } else if (mInputPrice.isErrorEnabled()) {
                    showKeyboard(mEdtPrice);
                    return;
                }
                final String total = mEdtTotal.getText().toString();
                if (StringUtils.isEmpty(total)) {
                    showKeyboard(mEdtTotal);
                    mInputTotal.setError(getString(R.string.telnevik_activity_pin_total_hint));
                    return;
                } else if (mInputTotal.isErrorEnabled()) {
                    showKeyboard(mEdtTotal);
                    return;
                }
                final String tag = mEdtTag.getText().toString();
                final String limitNum = mEdtLimitCount.getText().toString();
                // Delivery becomes "1", "2", "1,2", or an empty string when neither box is
                // checked.
                StringBuilder delivery = new StringBuilder();
                if (mCkShipping1.isChecked()) delivery.append("1");
                if (mCkShipping2.isChecked()) {
                    if (delivery.length() > 0) delivery.append(",");
                    delivery.append("2");
                }
                getPresenter().showPublishInfo(price, total, tag, limitNum, delivery.toString());
                break;
            case R.id.btn_preview:
                // Preview needs only a valid price, not times or total.
                final String preMarketPrice = mEdtPrice.getText().toString();
                if (StringUtils.isEmpty(preMarketPrice)) {
                    showKeyboard(mEdtPrice);
                    mInputPrice.setError(getString(R.string.telnevik_activity_seckill_price_hint));
                    return;
                } else if (mInputPrice.isErrorEnabled()) {
                    showKeyboard(mEdtPrice);
                    return;
                }

                getPresenter().showPublishError(preMarketPrice);
                break;
        }
    }

    /**
     * Template times are in seconds and are scaled to milliseconds. They are shown only when
     * positive, so 0 leaves the row unchanged.
     */
    public final void bindTemplateTimes(ActivityTemplate activityTemplate) {
        ActivityContent content = activityTemplate.getDetail().getContent();
        long startTime = content.getStartTime() * 1000L;
        if (startTime > 0) {
            mTvStartTime.setText(DateUtils.format(startTime, "yyyy-MM-dd HH:mm"));
        }
        long endTime = content.getEndTime() * 1000L;
        if (endTime > 0) {
            mTvEndTime.setText(DateUtils.format(endTime, "yyyy-MM-dd HH:mm"));
        }
    }

    /**
     * price is in cents, e.g. 990 becomes 9.9 before two-place formatting, and the field is left
     * alone when price is 0. The total is always written, so 0 shows as "0", while the limit count
     * is written only when positive.
     */
    public final void bindContent(ActivityContent content) {
        long price = content.getPrice();
        if (price > 0) {
            mEdtPrice.setText(NumberUtil.formatDecimal(price / 100D, 2));
        }
        mEdtTotal.setText(String.format(Locale.US, "%d", content.getTotal()));
        mEdtTag.setText(content.getPrefix());

        int limitCount = content.getLimitCount();
        if (limitCount > 0) mEdtLimitCount.setText(String.format(Locale.US, "%d", limitCount));

        String delivery = content.getDelivery();
        if (StringUtils.isNotEmpty(delivery)) {
            // Delivery is a comma list, and each box is checked when its code appears. An empty
            // value clears both boxes.
            String[] type = delivery.split(",");
            mCkShipping1.setChecked(ArrayUtils.contains(type, "1"));
            mCkShipping2.setChecked(ArrayUtils.contains(type, "2"));
        } else {
            mCkShipping1.setChecked(false);
            mCkShipping2.setChecked(false);
        }
    }
}
