/*
 * Handles the server reply to a stock edit. On success it writes the new quantity into the item's
 * total, closes the edit dialog and shows a success toast through the fragment. On failure it
 * shows the server's message and leaves the dialog open.
 */
package seckill.list;

import android.content.Context;

import com.synovia.telnevik.activity.my.EditStockDialog;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class SeckillEditStockCallback extends HttpCallback<String> {
    private final SeckillGoodsFragment fragment;
    private final SeckillGoods goods;
    private final int quantity;
    private final EditStockDialog dialog;

    public SeckillEditStockCallback(SeckillGoodsFragment fragment, Context context, SeckillGoods goods, int quantity, EditStockDialog dialog) {
        super(context);
        this.fragment = fragment;
        this.goods = goods;
        this.quantity = quantity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            goods.setTotal(quantity);
            dialog.dismiss();
            fragment.showToast(R.string.telnevik_coupon_edit_succeed);
        } else {
            fragment.showToast(response.getMessage());
        }
    }
}
