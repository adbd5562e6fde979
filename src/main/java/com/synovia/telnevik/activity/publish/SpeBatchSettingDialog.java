/*
 * Lets the user enter one price and one quantity to apply to many SKUs at once, checks them
 * against the SKUs' current values, and hands them to a listener. The constructor inflates the
 * layout and binds it through ButterKnife, which fills the four view fields. setSkus and
 * setSubmitListener are then chained before show. A submit click runs dispatchView, which either
 * puts an error on an input and leaves the dialog open, or calls the listener and dismisses.
 */
package com.synovia.telnevik.activity.publish;

import android.content.Context;
import org.apache.commons.collections4.CollectionUtils;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.Sku;
import com.calderio.mother.manager.R;

import com.yanzhenjie.alertdialog.AlertDialog;

import app.util.DecimalInputFilter;
import app.util.KeyboardUtil;
import app.util.NumberUtil;

import java.util.List;

/**
 * 类描述：规格数量和价格批量设置
 */
public class SpeBatchSettingDialog {

    public AppCompatEditText mEtPrice;
    public AppCompatEditText mEtTotal;
    public InputLayout mInputTotal;
    public InputLayout mInputPrice;

    public Context context;
    public AlertDialog dialog;
    public OnSubmitListener submitListener;
    /**
     * The SKUs whose values set the limits for the batch values; when null or empty, neither the
     * limit checks nor the zero checks are made.
     */
    public List<Sku> skus;

    public SpeBatchSettingDialog(Context context) {
        this.context = context;

        View content = LayoutInflater.from(context).inflate(R.layout.telnevik_dialog_spe_batch_settting, null, false);
        // Must run before setFilters below, because binding is what assigns mEtPrice.
        ButterKnife.bind(this, content);

        dialog =
                AlertDialog.newBuilder(context)
                        .setView(content)
                        .create();
        // 价格输入过滤
        mEtPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    public SpeBatchSettingDialog setSkus(List<Sku> skus) {
        this.skus = skus;
        return this;
    }

    /**
     * Handles both bound buttons. The submit case has no break: after the listener runs, or
     * straight away when no listener is set, control falls into the cancel case and the dialog is
     * dismissed.
     */
    public void dispatchView(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (submitListener != null) {
                    String priceStr = mEtPrice.getText().toString().trim();
                    String totalStr = mEtTotal.getText().toString().trim();
                    // 校验库存、价格
                    if (CollectionUtils.isNotEmpty(skus)) {
                        int total = NumberUtil.parseInt(totalStr);
                        long price = NumberUtil.parseCents(priceStr);
                        // Zero price and zero quantity are rejected only when SKUs are present;
                        // with no SKUs they reach the listener.
                        if (price == 0) {
                            mInputPrice.setError(context.getString(R.string.telnevik_zalvifen_batch_price_zero_error));
                            return;
                        }
                        if (total == 0) {
                            mInputTotal.setError(context.getString(R.string.telnevik_zalvifen_batch_quantity_zero_error));
                            return;
                        }
                        // min and minPrice start at the int maximum (minPrice as the long
                        // 2147483647), so if every SKU has quantity 0 neither bound changes and
                        // only the zero checks can fail.
                        int min = Integer.MAX_VALUE;
                        long minPrice = (1l << 31) - 1;
                        for (Sku sku : skus) {
                            int quantity = sku.getQuantity();
                            long salePrice = sku.getSalesPrice();
                            // A SKU with no quantity is skipped for both bounds, so its price does
                            // not count either.
                            if (quantity == 0) {
                                continue;
                            }
                            if (quantity < min) {
                                min = quantity;
                            }
                            if (salePrice < minPrice) {
                                minPrice = salePrice;
                            }
                        }
                        // The batch price must be strictly below the lowest price and the quantity
                        // at most the lowest quantity. Example: SKUs (quantity 5, price 800), (3,
                        // 1000) and (0, 500) give min 3 and minPrice 800, so price 799 with total
                        // 3 passes, while price 800 or total 4 is refused.
                        if (price >= minPrice) {
                            mInputPrice.setError(context.getString(R.string.telnevik_zalvifen_batch_price_error));
                            return;
                        }
                        if (total > min) {
                            mInputTotal.setError(context.getString(R.string.telnevik_zalvifen_batch_quantity_error));
                            return;
                        }
                    }
                    // Parsed again here because the checked values are scoped to the block above.
                    long price = NumberUtil.parseCents(priceStr);
                    int total = NumberUtil.parseInt(totalStr);
                    submitListener.onSubmit(price, total);
                    // 隐藏键盘
                    KeyboardUtil.hideKeyboard(mEtPrice);
                }
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
        }
    }

    public SpeBatchSettingDialog setSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
        return this;
    }

    /**
     * Guards against showing an already visible dialog a second time.
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Receives the price as returned by parseCents and the quantity as parsed, once any checks
     * have passed.
     */
    public interface OnSubmitListener {
        void onSubmit(long price, int total);
    }
}
