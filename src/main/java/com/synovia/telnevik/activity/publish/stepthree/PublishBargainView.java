/*
 * Serves as the widget layer of the bargain-activity screen: it validates input as the user types,
 * prefills fields from a template or an earlier activity, and forwards clicks to
 * PublishBargainActivity's ActivityEditView callbacks through getPresenter(). The constructor uses
 * the widget fields right after super, so they must already be set by then. Validation works
 * through InputLayout error state: each watcher clears the error and sets it again on bad input,
 * and the preview and submit paths stop while an error is enabled. save installs the price and
 * total watchers, which depend on the extras; each call adds another set.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.app.Activity;
import android.support.design.widget.InputLayout;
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

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

import app.activity.template.ActivityEditPresenter;
import app.activity.template.ActivityEditView;
import app.util.DateUtils;
import app.util.DecimalInputFilter;
import app.util.NumberUtil;
import widget.listener.SimpleTextWatcher;

import java.util.Locale;

public class PublishBargainView extends ActivityEditPresenter {

    public EditText mEdtPrice;
    public InputLayout mInputPrice;
    public EditText mEdtHelpCount;
    public InputLayout mInputHelpCount;
    public TextView mTvStartTime;
    public TextView mTvEndTime;
    public CheckBox mCkShipping1;
    public CheckBox mCkShipping2;
    public View mViewSelfDelivery;
    public TextView mTvSelfDelivery;
    public EditText mEdtNote;
    public EditText mEdtTotal;
    public InputLayout mInputTotal;

    public PublishBargainView(Activity activity, ActivityEditView view) {
        super(activity, view);

        mEdtPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
        mEdtHelpCount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputHelpCount.setErrorEnabled(false);
                // The accepted range is 3 to 50 helpers inclusive; 2 or 51 set the error, while 3
                // and 50 leave it cleared.
                int helpCount = NumberUtil.parseInt(s.toString());
                if ((helpCount > 50 || helpCount < 3)) {
                    mInputHelpCount.setError(getString(R.string.telnevik_activity_bargain_help_count_error));
                    return;
                }
            }
        });

        // Checkbox 2 controls whether the self-delivery row is visible.
        mCkShipping2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mViewSelfDelivery.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Maps each id to a callback: the start-time row to onSaveFailed (start picker), the end-time
     * row to onSaved (end picker), the self-delivery row to showProgress (point picker), preview
     * to showError and submit to showTemplate.
     */
    public void onClickView(View view) {
        switch (view.getId()) {

            case R.id.layout_start_time: {
                getPresenter().onSaveFailed();
                break;
            }
            case R.id.layout_end_time: {
                getPresenter().onSaved();
                break;
            }
            case R.id.layout_selfdelivery: {
                getPresenter().showProgress();
                break;
            }
            case R.id.btn_preview: {
                String price = mEdtPrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    showKeyboard(mEdtPrice);
                    mInputPrice.setError(getString(R.string.telnevik_activity_bargain_price_hint));
                    return;
                }
                // An error still set by the price watcher, for a price at or above the original or
                // at zero cents, blocks the preview.
                if (mInputPrice.isErrorEnabled()) {
                    showKeyboard(mEdtPrice);
                    return;
                }

                getPresenter().showError(price);
            }
            break;

            case R.id.btn_submit: {

                // 未选择结束时间时先弹出时间选择
                String time = mTvEndTime.getText().toString();
                // An empty end-time label opens the end picker and stops; after choosing, the user
                // must press submit again.
                if (StringUtils.isEmpty(time)) {
                    getPresenter().onSaved();
                    showToast(R.string.telnevik_goods_add_validate_hint2);
                    return;
                }

                String price = mEdtPrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    showKeyboard(mEdtPrice);
                    mInputPrice.setError(getString(R.string.telnevik_activity_bargain_price_hint));
                    return;
                }
                if (mInputPrice.isErrorEnabled()) {
                    showKeyboard(mEdtPrice);
                    return;
                }

                String helpCount = mEdtHelpCount.getText().toString();
                if (TextUtils.isEmpty(helpCount)) {
                    showKeyboard(mEdtHelpCount);
                    mInputHelpCount.setError(getString(R.string.telnevik_activity_bargain_help_count_hint));
                    return;
                }
                if (mInputHelpCount.isErrorEnabled()) {
                    showKeyboard(mEdtHelpCount);
                    return;
                }

                String total = mEdtTotal.getText().toString();
                if (TextUtils.isEmpty(total)) {
                    showKeyboard(mEdtTotal);
                    mInputTotal.setError(getString(R.string.telnevik_activity_pin_total_hint));
                    return;
                }
                if (mInputTotal.isErrorEnabled()) {
                    showKeyboard(mEdtTotal);
                    return;
                }

                // Builds the delivery list: both boxes give "1,2", one box gives "1" or "2", and
                // none gives an empty string, which is still submitted.
                StringBuilder sb = new StringBuilder();
                if (mCkShipping1.isChecked()) {
                    sb.append("1");
                }
                if (sb.length() > 0 && mCkShipping2.isChecked()) {
                    sb.append(",");
                }
                if (mCkShipping2.isChecked()) {
                    sb.append("2");
                }

                String note = mEdtNote.getText().toString();

                getPresenter().showTemplate(price, helpCount, total, sb.toString(), note);
            }
            break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_help, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // The help item fetches CMS help through the activity's hideProgress.
        if (item.getItemId() == R.id.menu_help) {
            getPresenter().hideProgress();
        }
    }

    /**
     * setTitle and setDescription fill the end-time and start-time labels; setStatus shows the
     * pickup point count.
     */
    @Override
    public void setTitle(String title) {
        mTvEndTime.setText(title);
    }

    @Override
    public void setDescription(String description) {
        mTvStartTime.setText(description);
    }

    @Override
    public void setStatus(int status) {
        mTvSelfDelivery.setText(getString(R.string.telnevik_self_point_count_form, status));
    }

    /**
     * Prefills from againInfo's activity, or from the template along with its times, then installs
     * the watchers. goods here is the raw extra, so it may be null.
     */
    @Override
    public void save(ActivityTemplate template,
                     ActivityGoods goods,
                     AgainInfo againInfo) {

        if (againInfo != null) {
            showContent(againInfo.getActivity());
        } else if (template != null) {
            // 初始时间
            showTimes(template);
            showContent(template.getDetail().getContent());
        }

        mEdtPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputPrice.setErrorEnabled(false);
                long priceOrigin;

                // The original price comes from the template's standard price first, then goods,
                // then againInfo.
                if (template != null) {
                    priceOrigin = template.getGoodsTemplate().getStandardPrice();
                } else if (goods != null) {
                    priceOrigin = goods.getSalesPrice();
                } else {
                    priceOrigin = againInfo.getSalesPrice();
                }

                long price = NumberUtil.parseCents(s.toString());
                // Both values are in cents: with an original of 1000, "10" gives 1000 and errors,
                // "9.99" gives 999 and passes.
                if (price >= priceOrigin) {
                    mInputPrice.setError(getString(R.string.telnevik_activity_price_bigger));
                    return;
                }

                // Since price is in whole cents, this rejects 0 and below.
                if (price < 0.01) {
                    mInputPrice.setError(getString(R.string.telnevik_activity_price_smaller));
                    return;
                }

            }
        });


        // 已有商品时 校验参与库存不超过商品库存
        if (goods != null && StringUtils.isNotEmpty(goods.getGoodsId())
                || againInfo != null && (TextUtils.isEmpty(againInfo.getTemplateId()) || "0".equals(againInfo.getTemplateId()))) {
            // The stock limit applies when goods has an id, or when againInfo has an empty or "0"
            // template id.
            mEdtTotal.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    mInputTotal.setErrorEnabled(false);

                    int total = NumberUtil.parseInt(s.toString());
                    // goods is preferred over againInfo; with a quantity of 20, 21 is rejected,
                    // and 0 is rejected as below 1.
                    int quantity = goods != null ? goods.getQuantity() : againInfo.getQuantity();
                    if (total > quantity) {
                        mInputTotal.setError(getString(R.string.telnevik_seckill_setting_quantity_overflow));
                        return;
                    }

                    if (total < 1) {
                        mInputTotal.setError(getString(R.string.telnevik_activity_total_smaller));
                        return;
                    }
                }
            });

        } else {
            // Without a stock source, this only clears the previous error, so any total passes the
            // submit check.
            mEdtTotal.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    mInputTotal.setErrorEnabled(false);
                }
            });
        }

    }

    public final void showTimes(ActivityTemplate template) {
        ActivityContent content = template.getDetail().getContent();

        // Template times are in seconds; *1000 gives milliseconds for formatting, and 0 leaves the
        // label empty.
        long startTime = content.getStartTime() * 1000;
        if (startTime > 0) {
            mTvStartTime.setText(DateUtils.format(startTime, "yyyy-MM-dd HH:mm"));
        }

        long endTime = content.getEndTime() * 1000;
        if (endTime > 0) {
            mTvEndTime.setText(DateUtils.format(endTime, "yyyy-MM-dd HH:mm"));
        }
    }

    public final void showContent(ActivityContent content) {
        long basePrice = content.getBasePrice();
        if (basePrice > 0) {
            // basePrice is in cents, so 1999 shows as "19.99"; a zero base price leaves the field
            // empty.
            mEdtPrice.setText(NumberUtil.formatDecimal((double) basePrice / 100, 2));
        }
        // Locale.US keeps the digits ASCII so the watchers can parse them back.
        mEdtHelpCount.setText(String.format(Locale.US, "%d", content.getNeedHelpNum()));
        mEdtTotal.setText(String.format(Locale.US, "%d", content.getTotal()));

        // 按已保存的配送方式勾选
        String delivery = content.getDelivery();
        if (StringUtils.isNotEmpty(delivery)) {
            // Each box is checked only if its code appears in the comma list; for example, "2"
            // checks only box 2.
            String[] codes = delivery.split(",");
            mCkShipping1.setChecked(ArrayUtils.contains(codes, "1"));
            mCkShipping2.setChecked(ArrayUtils.contains(codes, "2"));
        } else {
            mCkShipping1.setChecked(false);
            mCkShipping2.setChecked(false);
        }
        mEdtNote.setText(content.getNote());
    }

}
