/*
 * Reads the goods form from the Activity's fields, which the constructor looks up once, and acts
 * when the save menu item is chosen. publish checks the name, then the price, and stops at the
 * first error, which it shows on that field. Only after both pass does it hide the keyboard, show
 * loading and post the request. The reply hides loading, then either finishes the Activity or
 * shows the error. Success also posts GoodsChangedEvent, on which each GoodsFilter tab reloads.
 */
package com.calderio.mother.manager.goods.publish;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.calderio.mother.manager.AppEvents;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import org.greenrobot.eventbus.EventBus;

import app.util.NumberUtil;
import d.j.model.ApiUrls;

/**
 * Publish form: name, price (yuan, sent in fen), stock and selling point; the save menu item
 * checks the name and price, sends the new goods (on sale), then closes the screen.
 */
public class PublishPresenter extends PublishContract.PublishView {

    private final EditText mEdtName;
    private final EditText mEdtPrice;
    private final EditText mEdtStock;
    private final EditText mEdtSellPoint;

    public PublishPresenter(Activity activity, PublishContract.PublishCallback callback) {
        super(activity, callback);
        // findViewById only finds these fields if the Activity's content view is set before this
        // constructor runs; otherwise they are null.
        mEdtName = activity.findViewById(R.id.edit_name);
        mEdtPrice = activity.findViewById(R.id.edit_price);
        mEdtStock = activity.findViewById(R.id.edit_stock);
        mEdtSellPoint = activity.findViewById(R.id.edit_sell_point);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_only_save, menu);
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
            mEdtName.setError(getString(R.string.app_goods_publish_name_null));
            return;
        }
        // An empty price, or one that parseCents turns into zero or less, is rejected, so "0"
        // cannot be published.
        if (TextUtils.isEmpty(price) || NumberUtil.parseCents(price) <= 0) {
            mEdtPrice.setError(getString(R.string.app_goods_publish_price_null));
            return;
        }
        // Stock and selling point are never validated; an empty stock is sent as "0".
        String stock = mEdtStock.getText().toString().trim();
        hideKeyboard();
        HttpRequest2 request = new HttpRequest2(ApiUrls.GOODS_ADD, RequestMethod.POST);
        // The price is sent twice, as typed under price and converted by parseCents under
        // sales_price; status 1 publishes the goods on sale.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("name", name)
                .add("price", price)
                .add("sales_price", NumberUtil.parseCents(price))
                .add("quantity", TextUtils.isEmpty(stock) ? "0" : stock)
                .add("sell_point", mEdtSellPoint.getText().toString().trim())
                .add("status", 1);
        request.setTag(getActivity());
        showLoading();
        request.execute(new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                hideLoading();
                if (response.isSuccess()) {
                    showMessage(R.string.app_goods_publish_succeed);
                    EventBus.getDefault().post(new AppEvents.GoodsChangedEvent());
                    getActivity().finish();
                } else {
                    showError(response.getMessage());
                }
            }
        });
    }
}
