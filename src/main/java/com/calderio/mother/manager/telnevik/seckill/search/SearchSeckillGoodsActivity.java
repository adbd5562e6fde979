/*
 * Searches the store's goods by keyword and lets the user pick one to set up as a seckill item.
 * The activity acts as the presenter. It reads the limit count from the launching intent and
 * builds SearchSeckillGoodsView. The view then calls setKeyword and refresh on submit, loadGoods
 * at the end of the list, and openSeckillSetting on a tap. Pages of results build up in goodsList,
 * so a tapped position indexes that list. When the setting page returns OK, the activity marks its
 * own result OK and reloads from the first page.
 */
package com.calderio.mother.manager.telnevik.seckill.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;
import com.synovia.telnevik.zalvifen.entitiy.SelectGoods;
import com.calderio.mother.manager.telnevik.seckill.entitiy.SelectGoodsWrapper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchSeckillGoodsActivity extends BaseActivity implements SearchSeckillGoodsContract.Presenter {

    private SearchSeckillGoodsContract.View2 view;
    private Page mPage = new Page();
    private String keyword;
    private int limitCount;
    private List<SelectGoods> goodsList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_seckill_goods_search);

        // Defaults to 0 when the extra is absent, and a limit of zero or less makes the view show
        // a dialog instead of opening the setting page.
        limitCount = getIntent().getIntExtra("KEY_LIMIT_SECKILL_COUNT", 0);

        // Built after setContentView so the layout is in place when the view is constructed.
        view = new SearchSeckillGoodsView(this, this);
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void refresh() {
        // A current page of 0 marks a fresh load: loadGoods then asks for page 1, and the response
        // replaces goodsList instead of appending to it.
        mPage.setCurrentPage(0);
        loadGoods();
    }

    @Override
    public void loadGoods() {
        HttpRequest<SelectGoodsWrapper> request = new HttpRequest<>(ApiUrls.SECKILL_SEARCH_GOODS, RequestMethod.GET, SelectGoodsWrapper.class);
        // The store id goes into the URL path and also into the id parameter. The page parameter
        // is the zero-based current page plus one, so a refresh asks for page 1, and after the
        // server reports page 2 the next load-more asks for page 3.
        request.path(SessionManager.getInstance().getStoreId())
                .add("id", SessionManager.getInstance().getStoreId())
                .add("page", mPage.getCurrentPage() + 1)
                .add("q", keyword);
        request(request, new HttpCallback2<SelectGoodsWrapper>() {
            @Override
            public void onResponse(HttpResponse<SelectGoodsWrapper> response) {
                if (response.isSuccess()) {
                    SelectGoodsWrapper result = response.get();
                    List<SelectGoods> newGoods = result.getGoodsData();
                    // This is read before mPage is overwritten below, so it reflects the page that
                    // was requested, not the one returned.
                    if (mPage.getCurrentPage() == 0) {
                        // On a fresh load the returned list object itself becomes goodsList, and
                        // later pages are appended to it.
                        goodsList = newGoods;
                    } else {
                        goodsList.addAll(newGoods);
                    }
                    // A missing page object falls back to a new Page, whose counts then decide
                    // whether more can load.
                    mPage = result.getPage() != null ? result.getPage() : new Page();
                    view.showGoods(goodsList);
                    // hasMore holds while the server's page count exceeds its current page. For
                    // example, 5 pages with current page 2 allows another load-more.
                    view.updateLoadMore(goodsList.isEmpty(),
                            mPage != null && mPage.getPageCount() > mPage.getCurrentPage());
                } else {
                    view.showError(response.getMessage());
                }
                // Called in both branches so the spinner stops whether or not the request
                // succeeded.
                view.stopRefreshing();

            }
        }, false);
    }

    @Override
    public int getLimitCount() {
        return limitCount;
    }

    @Override
    public void openSeckillSetting(int position) {
        // 20: request code of the seckill setting page
        ARouter.getInstance().build("/telnevik/seckill/setting")
                .withParcelable("KEY_SECKILL_GOODS_ENTITY", buildSeckillGoods(position))
                .navigation(this, 20);
    }

    @NonNull
    private SeckillGoods buildSeckillGoods(int position) {
        SeckillGoods seckillGoods = new SeckillGoods();
        SelectGoods selectGoods = goodsList.get(position);
        seckillGoods.setGoodsName(selectGoods.getName());
        seckillGoods.setGoodsId(selectGoods.getId());
        seckillGoods.setGoodsThumb(selectGoods.getPicUrl());
        seckillGoods.setSalesPrice(selectGoods.getMarketPrice());
        seckillGoods.setPrice(selectGoods.getSalesPrice());
        seckillGoods.setGoodsQuantity(selectGoods.getQuantity());
        seckillGoods.setGoodsSoldNum(selectGoods.getSoldQuantity());
        seckillGoods.setInitSetting(true);
        return seckillGoods;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK return from the setting page counts. The OK is passed on to the launching
        // activity, and the list is reloaded from page 1 with the spinner shown.
        if (requestCode == 20 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            view.startRefreshing();
            refresh();
        }
    }
}
