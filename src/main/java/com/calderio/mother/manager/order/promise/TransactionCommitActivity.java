/*
 * Hosts a tabbed screen whose tabs depend on store settings fetched from the server. onCreate
 * inflates the layout and hands the activity to a TransactionCommitView as both context and
 * callback. It then requests the store info, and the response goes to that view's setupTabs, which
 * builds the tab fragments. Activity results are forwarded to every fragment, so a tab that opened
 * another screen receives its answer.
 */
package com.calderio.mother.manager.order.promise;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.yanzhenjie.nohttp.RequestMethod;

public class TransactionCommitActivity extends BaseActivity implements TransactionCommitContract.TransactionCommitCallback {

    private TransactionCommitContract.TransactionCommitPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the view object is created, because that object looks up
        // the tab strip and pager in this content.
        setContentView(R.layout.app_activity_transaction_commit);
        presenter = new TransactionCommitView(this, this);
        loadStoreInfo();
    }

    public void loadStoreInfo() {
        HttpRequest<StoreInfo> request = new HttpRequest<StoreInfo>(ApiUrls.STORE_INFO_URL, RequestMethod.GET, StoreInfo.class);
        request.add("fields", "has_xiaobao,has_invoice,has_free_songhuo");
        request(request, new HttpCallback<StoreInfo>() {
            @Override
            public void onResponse(HttpResponse<StoreInfo> response) {
                presenter.setupTabs(response.get());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to every attached fragment, not only the one that started the request, so
        // each tab must ignore request codes it does not own.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
