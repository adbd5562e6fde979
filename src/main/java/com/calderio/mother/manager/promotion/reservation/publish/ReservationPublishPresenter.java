/*
 * Runs the publish form on views looked up once from the Activity, so the Activity's layout must
 * be set before construction. The checked type radio drives everything: which of the minutes and
 * times fields is visible, which of them publish reads, which key carries that value and which
 * endpoint gets the POST. On success a message is shown, RESULT_OK is set and the Activity
 * finishes. On failure the server message is shown and the form stays open.
 */
package com.calderio.mother.manager.promotion.reservation.publish;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import d.j.model.ApiUrls;

/**
 * The publish form: a service (name, price, minutes it takes) or a reservation card (name, price,
 * how many times it holds). Saving checks the fields, sends it and closes the screen.
 */
public class ReservationPublishPresenter extends ReservationPublishContract.ReservationPublishPresenterBase {

    private final RadioGroup typeGroup;
    private final EditText nameEdit;
    private final EditText priceEdit;
    private final EditText durationEdit;
    private final EditText timesEdit;

    public ReservationPublishPresenter(Activity activity, ReservationPublishContract.ReservationPublishCallback callback) {
        super(activity, callback);
        typeGroup = activity.findViewById(R.id.rg_publish_type);
        nameEdit = activity.findViewById(R.id.et_publish_name);
        priceEdit = activity.findViewById(R.id.et_publish_price);
        durationEdit = activity.findViewById(R.id.et_publish_duration);
        timesEdit = activity.findViewById(R.id.et_publish_times);
        // Only visibility changes here; text typed into the hidden field stays, but publish does
        // not read it.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean card = checkedId == R.id.rb_publish_card;
                durationEdit.setVisibility(card ? View.GONE : View.VISIBLE);
                timesEdit.setVisibility(card ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_only_save, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) publish();
    }

    private void publish() {
        // Any checked id other than the card radio counts as a service, including no selection
        // (-1).
        boolean card = typeGroup.getCheckedRadioButtonId() == R.id.rb_publish_card;
        String name = nameEdit.getText().toString().trim();
        String price = priceEdit.getText().toString().trim();
        String amount = (card ? timesEdit : durationEdit).getText().toString().trim();
        // Checks run in the order name, price, amount, and the first empty field gets the error
        // and stops the publish; with both name and price empty, only the name is flagged.
        if (TextUtils.isEmpty(name)) {
            nameEdit.setError(getString(R.string.app_reservation_publish_null_name));
            return;
        }
        if (TextUtils.isEmpty(price)) {
            priceEdit.setError(getString(R.string.app_reservation_publish_null_price));
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            (card ? timesEdit : durationEdit).setError(getString(card ? R.string.app_reservation_publish_null_times
                    : R.string.app_reservation_publish_null_duration));
            return;
        }
        long priceCents;
        try {
            // The price is typed in currency units and sent as whole cents: "12.5" gives 1250.0,
            // which rounds to 1250. Rounding also absorbs float error, as in 0.1 * 100 =
            // 10.000000000000002, which becomes 10.
            priceCents = Math.round(Double.parseDouble(price) * 100);
        } catch (NumberFormatException e) {
            // Text that does not parse as a number, such as "12a", puts the error on the price
            // field and sends nothing.
            priceEdit.setError(getString(R.string.app_reservation_publish_null_price));
            return;
        }
        HttpRequest2 request = new HttpRequest2(card ? ApiUrls.RESERVATION_CARD : ApiUrls.RESERVATION_SERVICE, RequestMethod.POST);
        // The amount is sent as its trimmed text, under total_times for a card or duration for a
        // service. The request then goes through the host cast to BaseActivity, so any other
        // Activity type throws ClassCastException.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("name", name)
                .add("price", priceCents)
                .add(card ? "total_times" : "duration", amount);
        ((BaseActivity) getActivity()).request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    showMessage(R.string.app_reservation_publish_success);
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                } else {
                    showError(response.getMessage());
                }
            }
        });
    }
}
