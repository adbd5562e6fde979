/*
 * Runs a paged search over reward balances and owns the result list. It creates
 * SearchRewardBalanceView as its presenter and implements SearchView2, so the presenter calls back
 * into it. showSearchResult stores the keyword and type. showEmpty restarts at page 1.
 * dismissLoading fetches the next page, merges the rows and hands them to the presenter. showError
 * deletes a row and reloads, and showCount and showSearchType copy an account to the clipboard.
 * showSearchResult must come before showEmpty, or the request goes out with a null keyword and
 * type 0.
 */
package com.synovia.telnevik.reward.balance.search;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.reward.entity.RewardBalance;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import reward.search.SearchPresenter;
import reward.search.SearchView2;
import app.store.shop.ShopInfoManager;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import app.ui.SimpleActivity;
import app.util.KeyboardUtil;

import java.util.List;

public class SearchRewardBalanceActivity extends SimpleActivity implements SearchView2 {

    /**
     * Set only by showSearchResult and read on every page request.
     */
    private String keyword;
    private int searchType;
    /**
     * Holds the last page the server reported; the next request asks for currentPage + 1, so a
     * currentPage of 0 fetches page 1.
     */
    private Page page = new Page();
    /**
     * Adapter positions index into this list, so copy and delete read the same row the user
     * tapped.
     */
    private List<RewardBalance> balances;
    private SearchPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_reward_balance_search);
        // Passes this twice: as the Activity whose views the presenter uses and as the SearchView2
        // it calls back.
        presenter = new SearchRewardBalanceView(this, this);
    }

    @Override
    public void showSearchResult(String keyword, int searchType) {
        this.keyword = keyword;
        this.searchType = searchType;
    }

    @Override
    public void dismissLoading() {
        // Requests the page after the current one: after showEmpty resets to 0 it asks for page 1,
        // and after page 3 it asks for page 4.
        GetRequest.Builder request = HttpClient.get(ApiUrls.REWARD_BALANCE_LIST)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("page", page.getCurrentPage() + 1);
        // The keyword is matched against the field picked in the search type popup
        switch (searchType) {
            case 1:
                request.param("alipay_account", keyword);
                break;
            case 2:
                request.param("wechat_account", keyword);
                break;
            // Type 0, and any value other than 1 or 2, filters by user name.
            default:
                request.param("user_name", keyword);
                break;
        }

        request.execute(new HttpCallback2<ListWrapper<RewardBalance>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<RewardBalance>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<RewardBalance> body = response.getData();
                    List<RewardBalance> rows = body.getList();
                    // A page from the server replaces the local one. Page 1 starts a new list
                    // and later pages are appended to it.
                    Page newPage = body.getPage();
                    if (newPage != null) {
                        page = newPage;
                    }
                    // With the server's currentPage 1 the rows replace the list; with currentPage
                    // 2 they are appended. A response without a page also replaces the list.
                    if (newPage == null || page.getCurrentPage() == 1) {
                        balances = rows;
                    } else {
                        balances.addAll(rows);
                    }
                    presenter.showRewardBalances(balances);
                    // More pages remain only when pageCount exceeds currentPage: page 2 of 5 keeps
                    // loading more, while page 5 of 5 ends it.
                    presenter.updateState(balances.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                } else {
                    presenter.showToast(response.getMessage());
                }
                // Runs after both success and failure, so the refresh spinner always stops.
                presenter.loadSearchTypes();
            }
        });
    }

    @Override
    public void showSearchType(int position) {
        try {
            // Copies the WeChat account of the tapped row; any exception, such as a position
            // outside the list, is printed and no toast is shown.
            KeyboardUtil.copyToClipboard(this, balances.get(position).getWechatAccount());
            presenter.showToast(R.string.telnevik_copy_success);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEmpty() {
        // Resetting to 0 makes dismissLoading request page 1, so the response replaces the list
        // instead of appending.
        page.setCurrentPage(0);
        dismissLoading();
    }

    @Override
    public void showError(int position) {
        // The id is read before the asynchronous delete, and the request is tagged with it.
        final String id = balances.get(position).getId();
        HttpClient.delete(ApiUrls.REWARD_BALANCE_DELETE)
                .tag(id)
                .param("id", id)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // On success, search turns the refresh spinner on and showEmpty
                            // reloads from page 1, so the deleted row disappears.
                            presenter.search();
                            showEmpty();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showCount(int position) {
        try {
            // Same as the WeChat copy, but copies the row's Alipay account.
            KeyboardUtil.copyToClipboard(this, balances.get(position).getAlipayAccount());
            presenter.showToast(R.string.telnevik_copy_success);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
