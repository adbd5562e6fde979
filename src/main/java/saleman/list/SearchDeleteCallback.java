/*
 * Handles the server reply to deleting a saleman from the search screen; a failure shows the
 * server message as a toast.
 */
package saleman.list;

import android.content.Context;

import com.synovia.telnevik.saleman.SearchSalemanActivity;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class SearchDeleteCallback extends HttpCallback<String> {

    public final SearchSalemanActivity activity;

    public final int position;

    public SearchDeleteCallback(SearchSalemanActivity activity, Context context, int position) {
        super(context);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            activity.presenter.showToast(R.string.telnevik_delete_success);
            // The row is removed before onSalemanChanged runs, so the presenter is told about a
            // position that now holds the next row or lies past the end.
            activity.salemen.remove(position);
            activity.presenter.onSalemanChanged(position);
        } else {
            activity.presenter.showToast(response.getMessage());
        }
    }
}
