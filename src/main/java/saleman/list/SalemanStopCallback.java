/*
 * Handles the server reply to a stop request from the search screen. On success it shows a toast,
 * sets the status of the saleman at the stored position to 1, then reports that position to the
 * presenter as removed. The row object itself stays in the activity's list. A failure shows the
 * server message.
 */
package saleman.list;

import android.content.Context;

import com.synovia.telnevik.saleman.SearchSalemanActivity;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class SalemanStopCallback extends HttpCallback<String> {

    public final SearchSalemanActivity activity;

    public final int position;

    public SalemanStopCallback(SearchSalemanActivity activity, Context context, int position) {
        super(context);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            activity.presenter.showToast(R.string.telnevik_stop_success);
            activity.salemen.get(position).setStatus(1);
            activity.presenter.onSalemanRemoved(position);
        } else {
            activity.presenter.showToast(response.getMessage());
        }
    }
}
