/*
 * Loads distribution categories for the current store and hands them to a MarketView, which calls
 * back through MarketCallback. A failed request, or a successful one returning no categories,
 * shows a confirm dialog whose first button retries the load and whose second finishes the
 * activity. The fetched list is kept in mCategoryList and replaced on each successful load.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.mvp.DialogCallbacks;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.distribution.entity.DistributionCategory;
import com.calderio.mother.manager.session.SessionManager;

import java.util.List;

public class MarketActivity extends BaseActivity implements ReservationContract.MarketCallback {

    private ReservationContract.MarketBaseView marketView;

    private List<DistributionCategory> mCategoryList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_distribution);
        marketView = new MarketView(this, this);
        loadCategories();
    }

    private void showCategories() {
        if (mCategoryList == null || mCategoryList.isEmpty()) {
            showLoadError();
        } else {
            marketView.setCategoryList(mCategoryList);
        }
    }

    private void loadCategories() {
        ReservationServiceAdapter request = new ReservationServiceAdapter();
        String storeId = SessionManager.getInstance().getStoreId();
        // The store id is sent both as the request path and as the "id" parameter.
        request.path(storeId).add("id", storeId);
        request(request, new HttpCallback<List<DistributionCategory>>() {
            @Override
            public void onResponse(HttpResponse<List<DistributionCategory>> response) {
                if (response.isSuccess()) {
                    mCategoryList = response.get();
                    showCategories();
                } else {
                    // On failure the server message is shown first, then the retry dialog.
                    marketView.showErrorMessage(response.getMessage());
                    showLoadError();
                }
            }
        });
    }

    private void showLoadError() {
        marketView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_distribution_category_request_failed,
                new DialogCallbacks.DialogCallback() {
            @Override
            public void onClick(int which) {
                // Retry calls loadCategories again, so each further failure opens this dialog
                // again.
                loadCategories();
            }
        }, new DialogCallbacks.DialogCallback() {
            @Override
            public void onClick(int which) {
                // Cancelling closes the screen, since nothing is shown without categories.
                finish();
            }
        });
    }
}
