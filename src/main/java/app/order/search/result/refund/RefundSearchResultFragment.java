/*
 * Shows refund search results with the same paging flow as the order results. loadData() requests
 * the next page of the refund list with the search parameters, replaces the list on page 1 or
 * appends later pages, and reports list and footer state to the presenter built in
 * onViewCreated(). A matching activity result dismisses the dialog and reloads, and callBuyer()
 * dials the phone number of the refund at a list position.
 */
package app.order.search.result.refund;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.synovia.http.entity.ListWrapper;
import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.synovia.telnevik.transaction.order.search.result.refund.RefundResultView;

import d.j.model.ApiUrls;
import app.ui.BaseFragment;
import app.order.search.result.BaseSearchResultFragment;
import app.core.http.HttpCallback2;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.util.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that shows refund search results.
 */
public class RefundSearchResultFragment extends BaseSearchResultFragment implements RefundSearchView {

    public RefundSearchPresenter mPresenter;
    /**
     * Starts unset and is first assigned by a page-1 response; later pages are appended to it, and
     * callBuyer() indexes into it.
     */
    public List<RefundOrder> mRefunds;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mPresenter = new RefundResultView(view, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK triggers a reload; other results and cancellations
        // leave the list as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mPresenter.dismissDialog();
            refresh();
        }
    }

    public static RefundSearchResultFragment newInstance() {
        return BaseFragment.newInstance(RefundSearchResultFragment.class);
    }

    @Override
    public void loadData() {
        GetRequest.Builder getRequest = HttpClient.get(ApiUrls.REFUND_LIST);
        getRequest.tag(this);
        GetRequest.Builder requestBuilder = getRequest;
        requestBuilder.param("page", mPage.getCurrentPage() + 1);

        if (addSearchParam(requestBuilder)) {
            return;
        }

        requestBuilder.execute(new HttpCallback2<ListWrapper<RefundOrder>>(getContext()) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<RefundOrder>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<RefundOrder> data = response.getData();
                    ArrayList<RefundOrder> listData = data.getList();
                    // The returned page becomes the cursor, so a response with current page 1
                    // starts a new list, while one with page 2 appends to it.
                    mPage = data.getPage();
                    int currentPage = mPage.getCurrentPage();
                    if (currentPage == 1) {
                        mRefunds = listData;
                    } else {
                        mRefunds.addAll(listData);
                    }
                    mPresenter.showRefunds(mRefunds);
                    // The footer shows more while the page count exceeds the current page, for
                    // example 4 pages at current page 2.
                    mPresenter.updateFooter(mRefunds.isEmpty(), mPage == null ? false : !(mPage.getPageCount()<=mPage.getCurrentPage()));
                } else {
                    mPresenter.showToast(response.getMessage());
                }
                mPresenter.hideLoading();
            }
        });
    }

    @Override
    public void callBuyer(int position) {
        String number = mRefunds.get(position).getBuyerPhone();
        PhoneUtils.callPhone(getContext(), number);
    }
}
