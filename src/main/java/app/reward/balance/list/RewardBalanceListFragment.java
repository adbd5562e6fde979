/*
 * Loads one shop's reward balance records for a single status page by page over HTTP, keeps them
 * in items, and offers deleting a row and copying its WeChat or Alipay account by row position.
 * newInstance stores the status in the arguments; onViewCreated builds the presenter, then
 * onActivityCreated reads the status, shows loading and calls refresh. refresh sets the page back
 * to 0, and loadData asks for current page plus one, then replaces or appends to items before
 * handing the whole list to the presenter. A successful delete reloads from the first page.
 */
package app.reward.balance.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.reward.balance.list.RewardBalanceListView;
import com.synovia.telnevik.reward.entity.RewardBalance;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.store.shop.ShopInfoManager;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.BaseFragment;
import app.util.KeyboardUtil;

import java.util.List;

public class RewardBalanceListFragment extends BaseFragment implements RewardBalanceListContract {
    /**
     * Bundle key under which newInstance stores the status and initArguments reads it back.
     */
    public static final String STATUS = "STATUS";
    public RewardBalanceListPresenter mPresenter;
    public List<RewardBalance> items;
    /**
     * Holds the last page the server reported; its current page decides which page loadData asks
     * for next.
     */
    public Page page = new Page();
    /**
     * Sent as the status parameter of every list request; stays 0 when no arguments are set.
     */
    public int status;

    public static RewardBalanceListFragment newInstance(int status) {
        Bundle arguments = new Bundle();
        arguments.putInt(STATUS, status);
        RewardBalanceListFragment fragment = new RewardBalanceListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void copyWechatAccount(int position) {
        // An index outside items, or items still null before the first load, is caught and
        // printed, and no toast is shown.
        try {
            // Skips the copy when the fragment is detached and has no context.
            if (null != getContext()) {
                KeyboardUtil.copyToClipboard(getContext(), items.get(position).getWechatAccount());
                mPresenter.showToast(R.string.telnevik_copy_success);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refresh() {
        // With current page 0, loadData asks for page 0 + 1 = 1.
        page.setCurrentPage(0);
        loadData();
    }

    @Override
    public void loadData() {
        // The page parameter is the current page plus one: after refresh it is 1, and after the
        // server reported page 2 it is 3.
        HttpClient.get(ApiUrls.REWARD_BALANCE_LIST)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("status", status)
                .param("page", page.getCurrentPage() + 1)
                .execute(new HttpCallback2<ListWrapper<RewardBalance>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<RewardBalance>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<RewardBalance> body = response.getData();
                            List<RewardBalance> items = body.getList();
                            // A server page replaces the local one; the next call asks for its
                            // current page plus one.
                            Page newPage = body.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }

                            // With no page from the server, or when the server says this is page
                            // 1, the list is replaced; otherwise the new rows are appended. More
                            // pages are reported only when the server page exists and its page
                            // count exceeds the current page, e.g. count 3 and current 2 gives
                            // true, count 2 and current 2 gives false.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                RewardBalanceListFragment.this.items = items;
                            } else {
                                // Appending needs items to be set already, which a first page
                                // answer does before any later page.
                                RewardBalanceListFragment.this.items.addAll(items);
                            }
                            // 更新列表
                            mPresenter.showItems(RewardBalanceListFragment.this.items);
                            // 更新列表状态
                            mPresenter.updateListState(RewardBalanceListFragment.this.items.isEmpty(),
                                    !(newPage == null || page.getPageCount() <= page.getCurrentPage()));
                        } else {
                            // On failure the server message is shown and items keeps its earlier
                            // contents.
                            mPresenter.showToast(response.getMessage());
                        }
                        // Runs after both branches, so the loading state set before refresh always
                        // ends when a response arrives.
                        mPresenter.hideLoading();
                    }
                });
    }

    /**
     * Leaves status unchanged when the fragment has no arguments.
     */
    public final void initArguments() {
        if (null != getArguments()) {
            status = getArguments().getInt(STATUS);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The status must be read before refresh so the first request carries it; mPresenter
        // already exists because onViewCreated runs before onActivityCreated.
        initArguments();
        mPresenter.showLoading();
        refresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout_grey, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every callback in this fragment reaches the screen through this presenter.
        mPresenter = new RewardBalanceListView(view, this);
    }

    @Override
    public void deleteItem(int position) {
        // The id is read before the request, which is also tagged with it.
        String id = items.get(position).getId();
        HttpClient.delete(ApiUrls.REWARD_BALANCE_DELETE)
                .tag(id)
                .param("id", id)
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // On success the whole list is reloaded from page 1 instead of
                            // removing the row locally.
                            mPresenter.showLoading();
                            refresh();
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void copyAlipayAccount(int position) {
        // Same handling as copyWechatAccount: a bad position or a missing list is caught and
        // printed, and a detached fragment skips the copy.
        try {
            if (null != getContext()) {
                KeyboardUtil.copyToClipboard(getContext(), items.get(position).getAlipayAccount());
                mPresenter.showToast(R.string.telnevik_copy_success);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
