/*
 * Serves as the list presenter for one tab. It builds its SeckillGoodsListView once its own view
 * exists and loads pages from the seckill list endpoint, filtered by the tab's status. Paging
 * state lives in page: refresh resets it to zero and reuses loadMore, which asks for the next page
 * and either replaces goods or appends to it. Cancelling a row posts that row's sec id and, on
 * success, asks a SeckillGoodsActivity host to refresh. Each callback returns early when no list
 * view exists.
 */
package com.calderio.mother.manager.telnevik.seckill.goodslist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.seckill.entitiy.SeckillGoodsWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import d.j.model.ApiUrls;

/**
 * One tab of the seckill manager: the store's seckills of a status (0 all, 1 running, 2 ended), a
 * page at a time; a row's cancel ends its seckill. The creation limit the backend answers goes to
 * the host. Results of the picker (30) and the form (20) reload the tab. Written from its callers
 * (SeckillGoodsView).
 */
public class SeckillGoodsTab extends BaseFragment implements SeckillGoodsContract.ListPresenter {

    private SeckillGoodsContract.BaseListView view;
    /**
     * Starts as a fresh Page; after each successful answer it is replaced by the server's page, or
     * by a fresh one when the answer has none.
     */
    private Page page = new Page();
    /**
     * Null until the first successful answer; later pages are appended to this same list, which is
     * also the list handed to the view.
     */
    private List<SeckillGoods> goods;
    private int status;

    /**
     * The status goes in the fragment arguments under SECKILL_STATUS, so it survives the fragment
     * being recreated.
     */
    public static SeckillGoodsTab newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("SECKILL_STATUS", status);
        SeckillGoodsTab tab = new SeckillGoodsTab();
        tab.setArguments(args);
        return tab;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mtelnevik_fragment_seckill_goods, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        status = getArguments().getInt("SECKILL_STATUS");
        view = new SeckillGoodsListView(rootView, this);
        // The refreshing state is shown before the first load, and the answer's callback stops it.
        view.startRefreshing();
        refresh();
    }

    @Override
    public void refresh() {
        // Zero means no page is loaded yet: loadMore then asks for page 1, and the answer replaces
        // goods instead of appending to it.
        page.setCurrentPage(0);
        loadMore();
    }

    @Override
    public void loadMore() {
        HttpRequest<SeckillGoodsWrapper> request = new HttpRequest<>(ApiUrls.SECKILL_LIST, RequestMethod.GET, SeckillGoodsWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("page", page.getCurrentPage() + 1);
        // Status 0, or any other value, sends no filter, so all seckills are listed.
        if (status == 1) {
            request.add("filter", "underway");
        } else if (status == 2) {
            request.add("filter", "finished");
        }
        request.setTag(this);
        request.execute(new HttpCallback2<SeckillGoodsWrapper>() {
            @Override
            public void onResponse(HttpResponse<SeckillGoodsWrapper> response) {
                if (view == null) return;
                if (response.isSuccess()) {
                    SeckillGoodsWrapper wrapper = response.get();
                    // Only a SeckillGoodsActivity host receives the remaining creation count;
                    // other hosts skip it.
                    if (wrapper.getLimit() != null && getActivity() instanceof SeckillGoodsActivity) {
                        ((SeckillGoodsActivity) getActivity()).setLimitCount(wrapper.getLimit().getCurrentEnableCreateTimes());
                    }
                    // The check uses the page from before this answer, so a first page (or no list
                    // yet) replaces goods and later pages append.
                    if (page.getCurrentPage() == 0 || goods == null) {
                        goods = wrapper.getSeckillGoods();
                    } else {
                        goods.addAll(wrapper.getSeckillGoods());
                    }
                    // Replaced only after the merge above, so that merge still sees the page that
                    // was current when the request was sent.
                    page = wrapper.getPage() != null ? wrapper.getPage() : new Page();
                    view.setGoods(goods);
                    // More remain while pageCount exceeds currentPage, e.g. page 2 of 5 allows
                    // loading more and page 5 of 5 does not.
                    view.setLoadMoreState(goods.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
                } else {
                    view.showError(response.getMessage());
                }
                // Runs after success and failure alike, so the refreshing state always ends.
                view.stopRefreshing();
            }
        });
    }

    @Override
    public void cancelSeckill(int position) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.SECKILL_CANCEL, RequestMethod.POST);
        // position indexes goods, the same list last passed to setGoods.
        request.add("sec_id", goods.get(position).getSecId());
        request.execute(new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (view == null) return;
                if (response.isSuccess()) {
                    view.showToast(R.string.telnevik_seckill_cancel_success);
                    // After a cancel the tab reloads through the host rather than by itself, and
                    // only when the host is a SeckillGoodsActivity.
                    if (getActivity() instanceof SeckillGoodsActivity) {
                        ((SeckillGoodsActivity) getActivity()).refresh();
                    }
                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result reloads, and only once the list view exists; a cancelled picker or
        // form leaves the list as it is.
        if ((requestCode == 20 || requestCode == 30) && resultCode == Activity.RESULT_OK && view != null) {
            view.startRefreshing();
            refresh();
        }
    }
}
