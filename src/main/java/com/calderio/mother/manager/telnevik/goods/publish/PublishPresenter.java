/*
 * Looks up the four form fields in the Activity when built and adds a save-only menu. Its save
 * item validates the fields and posts the goods to the add endpoint with the session's store id. A
 * loading indicator covers the request, success shows a message and failure shows the server's
 * message.
 */
package com.calderio.mother.manager.telnevik.goods.publish;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.GoodsContract;
import com.yanzhenjie.nohttp.RequestMethod;

import app.util.NumberUtil;
import d.j.model.ApiUrls;

/**
 * Publish form: name, price (yuan, sent in fen), stock and selling point; the save menu item
 * checks the name and price and sends the new goods, then closes the screen.
 */
public class PublishPresenter extends GoodsContract.PublishView {

    private final EditText mEdtName;
    private final EditText mEdtPrice;
    private final EditText mEdtStock;
    private final EditText mEdtSellPoint;

    public PublishPresenter(Activity activity, GoodsContract.View view) {
        super(activity, view);
        // The fields are found in the Activity once, so its layout must already be set when this
        // is constructed.
        mEdtName = activity.findViewById(R.id.edit_name);
        mEdtPrice = activity.findViewById(R.id.edit_price);
        mEdtStock = activity.findViewById(R.id.edit_stock);
        mEdtSellPoint = activity.findViewById(R.id.edit_sell_point);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_save_only, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            publish();
        }
    }

    void publish() {
        String name = mEdtName.getText().toString().trim();
        String price = mEdtPrice.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            mEdtName.setError(getString(R.string.telnevik_goods_publish_name_null));
            return;
        }
        // Empty text, or text that parseCents turns into zero or less, is refused before any
        // request.
        if (TextUtils.isEmpty(price) || NumberUtil.parseCents(price) <= 0) {
            mEdtPrice.setError(getString(R.string.telnevik_goods_publish_price_null));
            return;
        }
        // Stock is optional: empty text is sent as "0", otherwise the text goes as typed.
        String stock = mEdtStock.getText().toString().trim();
        hideKeyboard();
        HttpRequest2 request = new HttpRequest2(ApiUrls.GOODS_ADD, RequestMethod.POST);
        // price and sales_price get the same parsed value, so the goods start with both equal.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("name", name)
                .add("price", NumberUtil.parseCents(price))
                .add("sales_price", NumberUtil.parseCents(price))
                .add("quantity", TextUtils.isEmpty(stock) ? "0" : stock)
                .add("sell_point", mEdtSellPoint.getText().toString().trim());
        request.setTag(getActivity());
        showLoading();
        request.execute(new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                hideLoading();
                if (response.isSuccess()) {
                    showMessage(R.string.telnevik_goods_publish_succeed);
                    // The screen closes only on success, so a failure leaves the typed values for
                    // another try.
                    getActivity().finish();
                } else {
                    showError(response.getMessage());
                }
            }
        });
    }
}
