/*
 * Holds the bargain form's widgets and turns form events into calls on getPresenter(). The
 * constructor adds a live range check on the helper count. create fills the fields from an earlier
 * activity, or failing that from a template. onClickView validates input before preview or submit,
 * and routes the time, pickup and button taps to the matching getPresenter() method. setCover,
 * setUrl and setType only write the end time, start time and pickup-count labels, and the options
 * menu adds a help entry that opens the in-app browser.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.app.Activity;
import android.support.design.widget.InputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.entity.ActivityContent;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;
import com.calderio.mother.manager.R;

import app.activity.template.ActivityCreatePresenter;
import app.activity.template.ActivityCreateView;
import app.util.DateUtils;
import app.util.NumberUtil;
import widget.listener.SimpleTextWatcher;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

import java.util.Locale;

public class PublishCamelBargainView extends ActivityCreatePresenter {
    public CheckBox mCkShipping1;
    public CheckBox mCkShipping2;
    public EditText mEdtHelpCount;
    public EditText mEdtLimitCount;
    public EditText mEdtPrice;
    public EditText mEdtRule;
    public EditText mEdtTotal;
    public InputLayout mInputHelpCount;
    public InputLayout mInputLimitCount;
    public InputLayout mInputPrice;
    public InputLayout mInputTotal;
    public TextView mTvEndTime;
    public TextView mTvSelfDelivery;
    public TextView mTvStartTime;
    public View mViewSelfDelivery;

    public PublishCamelBargainView(Activity activity, ActivityCreateView activityCreateView) {
        super(activity, activityCreateView);
        // The watcher is attached inside the constructor, so mEdtHelpCount must already be set by
        // the time super returns.
        this.mEdtHelpCount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit clears the old error first, so the message goes away as soon as the
                // count is back in range.
                PublishCamelBargainView.this.mInputHelpCount.setErrorEnabled(false);
                // Example: "2" and "51" show the error, while "3" and "50" leave it cleared.
                int helpCount = NumberUtil.parseInt(s.toString());
                // The number of helpers must lie between 3 and 50.
                if (helpCount > 50 || helpCount < 3) {
                    PublishCamelBargainView.this.mInputHelpCount.setError(PublishCamelBargainView.this.getString(R.string.telnevik_activity_bargain_help_count_error));
                }
            }
        });
    }

    @Override
    public void create(ActivityTemplate template, AgainInfo againInfo) {
        if (againInfo != null) {
            bindContent(againInfo.getActivity());
        } else if (template != null) {
            bindTemplate(template);
            bindContent(template.getDetail().getContent());
        }
    }

    @Override
    public void setCover(String cover) {
        this.mTvEndTime.setText(cover);
    }

    @Override
    public void setUrl(String url) {
        this.mTvStartTime.setText(url);
    }

    @Override
    public void setType(int count) {
        this.mTvSelfDelivery.setText(getString(R.string.telnevik_self_point_count_form, count));
    }

    /**
     * Single click handler for every bound view; it branches on the view id.
     */
    public void onClickView(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_preview:
            case R.id.btn_submit: {
                // Preview and submit share the same input validation.
                if (StringUtils.isEmpty(this.mTvEndTime.getText().toString())) {
                    getPresenter().onCreated();
                    showToast(R.string.telnevik_goods_add_validate_hint2);
                    return;
                }
                String helpCount = this.mEdtHelpCount.getText().toString();
                if (TextUtils.isEmpty(helpCount)) {
                    // Only emptiness is checked here, not the 3 to 50 range the watcher marks.
                    showKeyboard(this.mEdtHelpCount);
                    this.mInputHelpCount.setError(getString(R.string.telnevik_activity_bargain_help_count_hint));
                    return;
                }
                String total = this.mEdtTotal.getText().toString();
                if (TextUtils.isEmpty(total)) {
                    showKeyboard(this.mEdtTotal);
                    this.mInputTotal.setError(getString(R.string.telnevik_activity_pin_total_hint));
                    return;
                }
                String price = this.mEdtPrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    showKeyboard(this.mEdtPrice);
                    this.mInputPrice.setError(getString(R.string.telnevik_activity_bargain_price_hint));
                    return;
                }
                if (id == R.id.btn_preview) {
                    // Preview passes only the help count, although total and price were checked as
                    // well.
                    getPresenter().showCreateError(helpCount);
                } else if (id == R.id.btn_submit) {
                    String limitBuy = this.mEdtLimitCount.getText().toString();
                    // Submit only. Example: a total of "10" with a limit of "12" is refused, while
                    // equal values pass.
                    if (NumberUtil.parseInt(total) < NumberUtil.parseInt(limitBuy)) {
                        this.mInputLimitCount.setError(getString(R.string.telnevik_activity_pin_limit_error));
                        return;
                    }
                    // Gives "1,2" when both are checked, "1" for the first only, "2" for the
                    // second only and "" for none. bindContent splits the same format.
                    StringBuilder builder = new StringBuilder();
                    if (this.mCkShipping1.isChecked()) {
                        builder.append("1");
                    }
                    if (builder.length() > 0 && this.mCkShipping2.isChecked()) {
                        builder.append(",");
                    }
                    if (this.mCkShipping2.isChecked()) {
                        builder.append("2");
                    }
                    // The price goes over as the typed text and is converted in showCreateInfo.
                    getPresenter().showCreateInfo(helpCount, total, limitBuy, builder.toString(), this.mEdtRule.getText().toString(), price);
                }
                break;
            }
            case R.id.layout_end_time:
                getPresenter().onCreated();
                break;
            case R.id.layout_selfdelivery:
                getPresenter().hideProgress();
                break;
            case R.id.layout_start_time:
                getPresenter().onCreateFailed();
                break;
            default:
                break;
        }
    }

    /**
     * Template times are in seconds. A value of 0 or less leaves the label as it is instead of
     * showing a date.
     */
    public final void bindTemplate(ActivityTemplate activityTemplate) {
        ActivityContent content = activityTemplate.getDetail().getContent();
        long startTime = content.getStartTime() * 1000;
        if (startTime > 0) {
            this.mTvStartTime.setText(DateUtils.format(startTime, "yyyy-MM-dd HH:mm"));
        }
        long endTime = content.getEndTime() * 1000;
        if (endTime > 0) {
            this.mTvEndTime.setText(DateUtils.format(endTime, "yyyy-MM-dd HH:mm"));
        }
    }

    public final void bindContent(ActivityContent content) {
        // basePrice is stored in cents, so 1250 becomes 12.5 before formatDecimal with 2 places. A
        // value of 0 or less leaves the field as it was.
        long basePrice = content.getBasePrice();
        if (basePrice > 0) {
            this.mEdtPrice.setText(NumberUtil.formatDecimal(((double) basePrice) / 100.0d, 2));
        }
        // Help count and total are always written, so 0 shows as "0". Locale.US keeps the digits
        // ASCII.
        this.mEdtHelpCount.setText(String.format(Locale.US, "%d", content.getNeedHelpNum()));
        this.mEdtTotal.setText(String.format(Locale.US, "%d", content.getTotal()));
        String delivery = content.getDelivery();
        if (StringUtils.isNotEmpty(delivery)) {
            // Each checkbox is set from whether ArrayUtils.contains finds its code among the comma-separated
            // parts.
            String[] codes = delivery.split(",");
            this.mCkShipping1.setChecked(ArrayUtils.contains(codes, "1"));
            this.mCkShipping2.setChecked(ArrayUtils.contains(codes, "2"));
        } else {
            this.mCkShipping1.setChecked(false);
            this.mCkShipping2.setChecked(false);
        }
        this.mEdtRule.setText(content.getRule());
        // A limit of 0 or less leaves the field as it was, and the submit check then reads
        // whatever it holds.
        int limitLaunch = content.getLimitLaunch();
        if (limitLaunch > 0) {
            this.mEdtLimitCount.setText(String.valueOf(limitLaunch));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_help, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        // Other menu items are ignored here.
        if (menuItem.getItemId() == R.id.menu_help) {
            // Uses the same browser route as the preview, with a fixed help page address.
            Postcard postcard = ARouter.getInstance().build("/telnevik/browser");
            postcard.withString("KEY_URL", "https://oss.example/static/app-help/activity_help/bargain/index.html");
            postcard.navigation();
        }
    }
}
