/*
 * Builds one row per sku inside the screen's container: the sku's properties, an editable stock
 * figure and a save button. Each button reads its own row's field and, if it parses as a number,
 * asks EditPresenter to save that sku's stock; the presenter then redraws all rows through
 * showSkus.
 */
package com.synovia.telnevik.zalvifen.stock;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.goods.entity.Sku;

import app.zalvifen.skulist.SkuListPresenter;

import java.util.List;

/** The stock edit screen's rows: each sku with its stock, saved by its own button. */
public class EditView extends SkuListPresenter {

    /**
     * Emptied and refilled on every showSkus call, so rows never stack up.
     */
    public LinearLayout mViewContainerSkus;

    public EditView(Activity activity, EditPresenter presenter) {
        super(activity, presenter);
        setTitle(R.string.telnevik_zalvifen_stock_title);
        mViewContainerSkus = activity.findViewById(R.id.viewcontainer_skus);
    }

    @Override
    public void showSkus(List<Sku> skus) {
        // Cleared before the null check, so a null list leaves an empty screen.
        mViewContainerSkus.removeAllViews();
        if (skus == null) return;
        for (final Sku sku : skus) {
            // attachToRoot is false so the row gets the container's layout params; addView below
            // attaches it.
            View row = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_item_zalvifen_stock, mViewContainerSkus, false);
            ((TextView) row.findViewById(R.id.tv_sku_name)).setText(sku.getPropsStr());
            // Final so the click listener reads this row's field, not the last row built.
            final EditText stock = row.findViewById(R.id.edit_stock);
            stock.setText(String.valueOf(sku.getQuantity()));
            row.findViewById(R.id.btn_save).setOnClickListener(v -> {
                if (TextUtils.isEmpty(stock.getText())) {
                    showToast(R.string.telnevik_zalvifen_stock_empty);
                    return;
                }
                int quantity;
                try {
                    // Text that is not an int, such as "12a" or a number beyond the int range,
                    // returns here with no message.
                    quantity = Integer.parseInt(stock.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                ((EditPresenter) getPresenter()).saveStock(sku, quantity);
            });
            mViewContainerSkus.addView(row);
        }
    }
}
