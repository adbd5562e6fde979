/*
 * Handles the reply to the stock edit post made from CashBackFragment.editStock. On success it
 * shows a toast, writes the new stock into the record and closes the dialog. On failure it shows
 * the server's message and leaves the dialog open, so the user can try again.
 */
package app.cashback;

import android.content.Context;

import com.synovia.telnevik.activity.my.EditStockDialog;
import com.synovia.telnevik.cashback.entity.CashBackData;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class EditStockCallback extends HttpCallback<String> {
    public final CashBackFragment parentFragment;
    public final CashBackData data;
    public final int stock;
    public final EditStockDialog dialog;

    public EditStockCallback(CashBackFragment parentFragment, Context context, CashBackData data, int stock, EditStockDialog dialog) {
        super(context);
        this.parentFragment = parentFragment;
        this.data = data;
        this.stock = stock;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            parentFragment.mListView.showToast(R.string.telnevik_coupon_edit_succeed);
            // Set only after the server confirms, so the local record's quantity never runs ahead
            // of the server.
            data.setQuantity(stock);
            dialog.dismiss();
        } else {
            parentFragment.mListView.showToast(response.getMessage());
        }
    }
}
