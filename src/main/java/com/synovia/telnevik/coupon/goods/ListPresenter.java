/*
 * Shows a list of goods tied to a coupon or another source, chosen by the type extra. onCreate
 * builds the ListView widget wrapper, injects the extras and loads the first page. The ListView
 * calls back showGoodsList on pull-to-refresh and showGoodsLoading on load-more. Each response
 * replaces or extends goodsList, stores the server's page, and pushes the list, the has-more flag
 * and the loading state back to the ListView.
 */
package com.synovia.telnevik.coupon.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.CouponGoods;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.store.promotion.GoodsPresenter;
import app.store.promotion.GoodsView2;
import app.ui.StatusBarActivity;

import java.util.ArrayList;
import java.util.List;

public class ListPresenter extends StatusBarActivity implements GoodsView2 {

    /**
     * Selects the endpoint in showGoodsLoading and the title in onCreate. Values 0 to 5 each load
     * something; any other value loads nothing.
     */
    public int type;
    public String couponId;

    public GoodsPresenter view;

    /**
     * Holds the paging state from the last response. Only type 5 sends it, as current page plus
     * one.
     */
    public Page page = new Page();

    /**
     * Null until the first successful response; later pages are appended to it.
     */
    public List<GoodsInfo> goodsList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_coupon_goods_list);

        view = new ListView(this, this);

        // Must run before type is read below, because both the title and the request depend on the
        // injected type and couponId.
        ARouter.getInstance().inject(this);

        if (type != 2) {
            setTitle(R.string.telnevik_title_coupon_goods);
        } else {
            setTitle(R.string.telnevik_activity_title_cytaro_detail_goods);
        }

        view.setLoading(true);
        showGoodsList();
    }

    @Override
    public void showGoodsList() {
        // Resetting the page to 0 makes type 5 ask for page 1, so the reply replaces the list
        // instead of extending it.
        page.setCurrentPage(0);
        showGoodsLoading();
    }

    @Override
    public void showGoodsLoading() {
        RequestBuilder requestBuilder;
        // Types 0, 2, 3 and 4 put couponId both in the path and in the id parameter. Type 1 sends
        // no parameters, and type 5 sends only the page.
        switch (type) {
            case 1:
                requestBuilder = HttpClient.get(ApiUrls.GOODS_LIST);
                break;
            case 2:
                requestBuilder = HttpClient.get(ApiUrls.CYTARO_GOODS)
                        .path(couponId)
                        .param("id", couponId);
                break;
            case 3:
                requestBuilder = HttpClient.get(ApiUrls.LINKED_GOODS)
                        .path(couponId)
                        .param("id", couponId);
                break;

            case 4:
                requestBuilder = HttpClient.get(ApiUrls.ATTACHED_GOODS)
                        .path(couponId)
                        .param("id", couponId);
                break;

            case 5:
                requestBuilder = HttpClient.get(ApiUrls.PAGED_GOODS)
                        .param("page", page.getCurrentPage() + 1);
                break;

            case 0:
                requestBuilder = HttpClient.get(ApiUrls.COUPON_GOODS)
                        .path(couponId)
                        .param("id", couponId);
                break;

            default:
                // unknown types load nothing
                return;
        }
        requestBuilder.execute(new HttpCallback<CouponGoods>(this) {

            @Override
            public void onResponse(HttpResponse<CouponGoods, String> response) {
                if (response.isSuccess()) {
                    CouponGoods couponGoods = response.getData();

                    ArrayList<GoodsInfo> goodsInfos = couponGoods.getGoodsList();
                    if (couponGoods.getPage() != null) {
                        page = couponGoods.getPage();
                        // A response reporting page 1 starts a new list, and any later page is
                        // appended. For example, page 2 of 3 adds its goods to the page 1 goods.
                        if (page.getCurrentPage() == 1) {
                            goodsList = goodsInfos;
                        } else {
                            goodsList.addAll(goodsInfos);
                        }
                        // More pages remain while pageCount exceeds currentPage. Page 2 of 3 gives
                        // true, and page 3 of 3 gives false.
                        view.setSelectionState(goodsList.isEmpty(), !(page == null || page.getPageCount() <= page.getCurrentPage()));
                    } else {
                        // Without page data the reply is taken as the whole list, so load-more is
                        // turned off.
                        goodsList = goodsInfos;
                        view.setSelectionState(goodsList.isEmpty(), false);
                    }
                    view.loadGoods(goodsList);
                } else {
                    view.showToast(response.getMessage());
                }
                // Runs after both success and failure, so the refresh spinner always stops.
                view.setLoading(false);
            }
        });
    }
}
