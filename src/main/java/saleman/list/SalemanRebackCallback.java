/*
 * Handles the server reply to a reback request from the search screen. On success it shows a
 * toast, sets the status of the saleman at the stored position to 0, then reports that position to
 * the presenter as removed. The row object itself stays in the activity's list. A failure shows
 * the server message.
 */
package saleman.list;

import android.content.Context;

import com.synovia.telnevik.saleman.SearchSalemanActivity;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class SalemanRebackCallback extends HttpCallback<String> {

    public final SearchSalemanActivity activity;

    public final int position;

    public SalemanRebackCallback(SearchSalemanActivity activity, Context context, int position) {
        super(context);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            activity.presenter.showToast(R.string.telnevik_reback_success);
            activity.salemen.get(position).setStatus(0);
            activity.presenter.onSalemanRemoved(position);
        } else {
            activity.presenter.showToast(response.getMessage());
        }
    }
}
