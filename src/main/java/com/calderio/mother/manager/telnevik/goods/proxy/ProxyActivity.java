/*
 * Lists the current shop's proxy goods, 20 per page, and acts as presenter for ProxyView. onCreate
 * builds the view, turns on its spinner and calls refresh. refresh asks for page 1 and replaces
 * the held list and page. loadMore asks for the page after mPage, appends the returned rows to the
 * held list in place, and then tells the view to finish loading.
 */
package com.calderio.mother.manager.telnevik.goods.proxy;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.GoodsContract.ProxyPresenter;
import com.calderio.mother.manager.telnevik.goods.GoodsContract.ProxyViewBase;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfoWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class ProxyActivity extends BaseActivity implements ProxyPresenter {

    private ProxyViewBase proxyView;

    /**
     * loadMore appends to this same object, and refresh replaces it with the list from the reply.
     */
    private List<GoodsInfo> mGoodsInfoList;
    /**
     * Set by a successful refresh; loadMore reads it to compute the next page number.
     */
    private Page            mPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtelnevik_activity_goods_proxy);
        proxyView = new ProxyView(this, this);
        proxyView.setRefreshing(true);
        refresh();
    }

    @Override
    public void refresh() {
        HttpRequest<GoodsInfoWrapper> request = new HttpRequest<>(
                ApiUrls.PROXY_GOODS, RequestMethod.GET, GoodsInfoWrapper.class);
        // This request sends no search filter, only the shop, page 1 and a page size of 20.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("page", 1)
                .add("per-page", 20);
        request(request, new HttpCallback<GoodsInfoWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsInfoWrapper> response) {
                if (response.isSuccess()) {
                    GoodsInfoWrapper wrapper = response.get();
                    mGoodsInfoList = wrapper.getGoodsInfoList();
                    mPage = wrapper.getPage();
                    proxyView.showProxyGoods(mGoodsInfoList, mPage);
                } else {
                    proxyView.showMessage(response.getMessage());
                }
                // Clears the spinner on both success and failure.
                proxyView.setRefreshing(false);
            }
        }, false);
    }

    @Override
    public void loadMore() {
        HttpRequest<GoodsInfoWrapper> request = new HttpRequest<>(
                ApiUrls.PROXY_GOODS, RequestMethod.GET, GoodsInfoWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("page", mPage.getCurrentPage() + 1)
                .add("per-page", 20);
        request(request, new HttpCallback<GoodsInfoWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsInfoWrapper> response) {
                if (response.isSuccess()) {
                    GoodsInfoWrapper wrapper = response.get();
                    List<GoodsInfo> goodsInfoList = wrapper.getGoodsInfoList();
                    // A null or empty page leaves both the list and mPage unchanged.
                    if (goodsInfoList != null && !goodsInfoList.isEmpty()) {
                        mGoodsInfoList.addAll(goodsInfoList);
                        mPage = wrapper.getPage();
                    }
                } else {
                    proxyView.showMessage(response.getMessage());
                }
                // Runs on every path, so the view always leaves its load-more state.
                proxyView.finishLoadMore(mPage);
            }
        }, false);
    }
}
