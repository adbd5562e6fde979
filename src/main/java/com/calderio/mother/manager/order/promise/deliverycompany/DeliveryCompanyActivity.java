/*
 * Lets the user pick logistics companies from a server list and returns the picks to the caller.
 * Companies passed in under the intent key are ticked once the list loads, and the same key
 * carries the result back. Loading can also be restarted by the view's pull-to-refresh.
 * confirmSelection, triggered from the view's menu, collects the ticked items.
 */
package com.calderio.mother.manager.order.promise.deliverycompany;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.ListHttpCallback;
import com.calderio.mother.manager.base.http.ListRequest;
import com.calderio.mother.manager.order.entity.LogisticsCom;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class DeliveryCompanyActivity extends BaseActivity implements DeliveryCompanyContract.DeliveryCompanyCallback {

    private DeliveryCompanyContract.DeliveryCompanyPresenter view;
    private ArrayList<LogisticsCom> logisticsComs;
    private ArrayList<LogisticsCom> selectedComs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_delivery_company);
        // May be null when the caller sends no list; markSelectedComs then marks nothing.
        selectedComs = getIntent().getParcelableArrayListExtra("KEY_LOGISTICS_COM_LIST");
        // Created after setContentView so its views can be found, and before loading because the
        // callback reports to it.
        view = new DeliveryCompanyView(this, this);
        loadLogisticsComs();
    }

    @Override
    public void loadLogisticsComs() {
        ListRequest request = new ListRequest(ApiUrls.LOGISTICS_COMPANY_URL, RequestMethod.GET, LogisticsCom.class);
        request(request, new ListHttpCallback<List<LogisticsCom>>() {
            @Override
            public void onResponse(HttpResponse<List<LogisticsCom>> response) {
                // A failed, non-ArrayList or empty reply keeps the current list on screen; the
                // instanceof test is what lets the cast below succeed.
                if (response.isSuccess() && response.get() instanceof ArrayList
                        && !response.get().isEmpty()) {
                    logisticsComs = (ArrayList<LogisticsCom>) response.get();
                    if (logisticsComs != null && !logisticsComs.isEmpty()) {
                        // Marking runs before the list reaches the view, so ticks show on first
                        // display. On refresh, flags set on the replaced items are dropped with
                        // them, and only items matching the passed-in list are ticked again.
                        markSelectedComs();
                        view.setLogisticsComs(logisticsComs);
                    }
                }
                // Runs for every reply, so the spinner stops even when nothing changed.
                view.finishRefresh();
            }
        }, false);
    }

    private void markSelectedComs() {
        if (selectedComs != null) {
            for(LogisticsCom logisticsCom :logisticsComs){
                // contains compares using LogisticsCom.equals, so matching depends on that class's
                // equality; flags are only set here, never cleared.
                if (selectedComs.contains(logisticsCom)){
                    logisticsCom.setSelected(true);
                }
            }
        }
    }

    @Override
    public void confirmSelection() {
        ArrayList<LogisticsCom> selectedComs = new ArrayList<>();
        // The list is still null while the first load is running or after it failed
        if (logisticsComs != null) {
            for (LogisticsCom selectItem : logisticsComs) {
                if (selectItem.isSelected()) selectedComs.add(selectItem);
            }
        }
        if (selectedComs.isEmpty()) {
            view.showMessage(R.string.app_freedelivery_freedelivery_logistic_company_not_null);
        }else {
            Intent intent = new Intent();
            intent.putExtra("KEY_LOGISTICS_COM_LIST", selectedComs);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
