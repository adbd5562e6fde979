/*
 * Looks up the row's views once in the constructor, and bindSku then shows the SKU's sales price,
 * quantity and name. The count field's watcher writes each edit into the bound Sku's total and
 * then notifies an optional listener. bindSku must run before the user types, because both the
 * watcher and buildUploadSku read the sku field. buildUploadSku returns null for invalid input, an
 * empty UploadSku for an untouched row, or a filled UploadSku.
 */
package app.zalvifen.skuattr;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.synovia.telnevik.goods.entity.Sku;
import com.synovia.telnevik.goods.entity.UploadSku;
import com.calderio.mother.manager.R;

import app.util.DecimalInputFilter;
import app.util.NumberUtil;
import widget.listener.SimpleTextWatcher;

/**
 * One SKU row of the zalvifen form. It turns the row's price and count inputs into an UploadSku.
 * Money is held as whole cents.
 */
public class ZalvifenSkuAttrHolder {

    public final View rootView;

    public TextView priceText;
    public TextInputLayout zalvifenPriceLayout;

    public TextView quantityText;
    public TextInputLayout activityNumLayout;

    public TextView nameText;

    public EditText zalvifenPriceEdit;
    public EditText activityNumEdit;

    public Sku sku;

    public ZalvifenSkuAttrHolder(View rootView) {
        this.rootView = rootView;
        priceText = rootView.findViewById(R.id.tv_zalvifen_setting_attr_price);
        zalvifenPriceLayout = rootView.findViewById(R.id.textinput_zalvifen_setting_attr_zalvifen_price);
        quantityText = rootView.findViewById(R.id.tv_zalvifen_setting_attr_quantity);
        activityNumLayout = rootView.findViewById(R.id.textinput_zalvifen_setting_attr_activity_num);
        nameText = rootView.findViewById(R.id.tv_zalvifen_setting_attr_name);
        zalvifenPriceEdit = rootView.findViewById(R.id.et_zalvifen_setting_attr_zalvifen_price);
        activityNumEdit = rootView.findViewById(R.id.et_zalvifen_setting_attr_activity_num);
        zalvifenPriceEdit.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        // This is called from the constructor, so a subclass override runs before the subclass's
        // own constructor body.
        bindListeners();
    }

    public void bindListeners() {
        activityNumEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String activityNumStr = activityNumEdit.getText().toString().trim();
                // An empty field counts as zero, so clearing the count sets the sku total to 0.
                int activityNum = 0;
                if (!TextUtils.isEmpty(activityNumStr)) {
                    activityNum = Integer.valueOf(activityNumStr);
                }
                sku.setTotal(activityNum);
                if (listener != null) {
                    listener.onTotalChanged();
                }
            }
        });
    }

    /**
     * Optional. When it is null, the count watcher still updates the sku total but notifies no
     * one.
     */
    public OnTotalChangedListener listener;

    public void setListener(OnTotalChangedListener listener) {
        this.listener = listener;
    }

    public void bindSku(Sku sku) {
        this.sku = sku;
        priceText.setText(NumberUtil.formatCurrency(sku.getSalesPrice() / 100d));
        // This quantity is also the upper limit for the activity count in buildUploadSku.
        quantityText.setText(String.valueOf(sku.getQuantity()));
        nameText.setText(sku.getPropsStr());
    }

    public final int readZalvifenPrice() {
        String zalvifenPriceStr = zalvifenPriceEdit.getText().toString().trim();
        // An empty field yields 0, which buildUploadSku treats as no price; "12.5" yields 1250
        // cents.
        int zalvifenPrice = 0;
        if (!TextUtils.isEmpty(zalvifenPriceStr)) {
            // rounded so that values like 0.29 do not lose a cent to floating point error
            zalvifenPrice = (int) Math.round(Double.valueOf(zalvifenPriceStr) * 100);
        }
        return zalvifenPrice;
    }

    public final int readQuantity() {
        String activityNumStr = activityNumEdit.getText().toString().trim();
        // Same parsing as the count watcher: an empty field means 0.
        int activityNum = 0;
        if (!TextUtils.isEmpty(activityNumStr)) {
            activityNum = Integer.valueOf(activityNumStr);
        }
        return activityNum;
    }

    public UploadSku buildUploadSku() {
        // Errors from an earlier attempt are cleared first, so only the current result is shown.
        zalvifenPriceLayout.setError("");
        activityNumLayout.setError("");
        boolean isActError = false;
        boolean isPriceError = false;
        zalvifenPriceLayout.setErrorEnabled(isActError);
        activityNumLayout.setErrorEnabled(isPriceError);
        int zalvifenPrice = readZalvifenPrice();
        int activityNum = readQuantity();
        // A row with neither value counts as skipped: it returns an empty UploadSku, not null, so
        // callers can tell it apart from a failed row.
        if (zalvifenPrice == 0 && activityNum == 0) {
            return new UploadSku();
        }
        // Checks run in order and only the first failure is flagged: missing price, price above
        // getSalesPrice, missing count, count above getQuantity. For example, with a sales price
        // of 5000 cents and input "60", the price is 6000, so the price error shows and null is
        // returned.
        if (zalvifenPrice == 0) {
            zalvifenPriceLayout.setErrorEnabled(true);
            zalvifenPriceLayout.setError(rootView.getContext().getString(R.string.telnevik_zalvifen_setting_attr_price_null));
            return null;
        } else if (zalvifenPrice > sku.getSalesPrice()) {
            zalvifenPriceLayout.setErrorEnabled(true);
            zalvifenPriceLayout.setError(rootView.getContext().getString(R.string.telnevik_zalvifen_setting_price_error));
            return null;
        } else if (activityNum == 0) {
            activityNumLayout.setErrorEnabled(true);
            activityNumLayout.setError(rootView.getContext().getString(R.string.telnevik_zalvifen_setting_attr_quantity_null));
            return null;
        } else if (activityNum > sku.getQuantity()) {
            activityNumLayout.setErrorEnabled(true);
            activityNumLayout.setError(rootView.getContext().getString(R.string.telnevik_zalvifen_setting_attr_quantity_oversize));
            return null;
        } else {
            // Only a row that passes every check gets the sku id, the price in cents and the
            // count.
            UploadSku uploadSku = new UploadSku();

            uploadSku.setSkuId(sku.getSkuId());
            uploadSku.setPrice(zalvifenPrice);
            uploadSku.setQuantity(activityNum);
            return uploadSku;
        }
    }

    /**
     * Fired after each count edit, once the new total is stored on the sku.
     */
    public interface OnTotalChangedListener {

        void onTotalChanged();

    }

}
