/*
 * Handles the reply to a stock edit request sent from the list fragment's stock dialog. On success
 * it writes the new quantity into the held ZalvifenData, so the item shows the edit without a
 * reload, then closes the dialog and shows the success toast. On failure it leaves the dialog open
 * and toasts the server's message.
 */
package app.zalvifen;

import android.content.Context;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import com.synovia.telnevik.activity.my.EditStockDialog;
import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;
import com.calderio.mother.manager.R;

public class StockEditCallback extends HttpCallback<String> {

    private final ZalvifenListFragment fragment;
    private final EditStockDialog dialog;
    private final ZalvifenData zalvifen;
    private final int quantity;

    public StockEditCallback(ZalvifenListFragment fragment, Context context, ZalvifenData zalvifen,
                             int quantity, EditStockDialog dialog) {
        super(context);
        this.fragment = fragment;
        this.zalvifen = zalvifen;
        this.quantity = quantity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            zalvifen.setTotal(quantity);
            dialog.dismiss();
            fragment.showToast(R.string.telnevik_coupon_edit_succeed);
        } else {
            fragment.showToast(response.getMessage());
        }
    }
}
