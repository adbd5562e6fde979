/*
 * Hosts the seckill goods picker, with one tab per goods category. On create it reads the limit
 * count, builds SelectGoodsView and fetches the store's categories. A non-empty result is handed
 * to the view, which creates a fragment per category. OK results from the search and setting pages
 * mark this activity's result OK, and every result is also forwarded to the hosted fragments.
 */
package com.calderio.mother.manager.telnevik.seckill.select;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.ListRequest;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.telnevik.seckill.entitiy.SeckillCategory;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class SelectGoodsActivity extends BaseActivity implements SelectGoodsContract.SelectGoodsPresenter {

    private SelectGoodsContract.SelectGoodsContractView view;
    private List<SeckillCategory> mCategoryList;
    private int limitCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_seckill_select_goods);

        // Defaults to 0 when the extra is absent. The value is handed to each tab's fragment and
        // to the search page.
        limitCount = getIntent().getIntExtra("KEY_LIMIT_SECKILL_COUNT", 0);

        view = new SelectGoodsView(this, this);

        loadCategories();
    }

    public void loadCategories() {
        // The store id goes into the URL path and into the id parameter, as in the search request.
        ListRequest<SeckillCategory> request = new ListRequest<>(ApiUrls.SECKILL_GOODS_CATEGORY, RequestMethod.GET, SeckillCategory.class);
        request.path(SessionManager.getInstance().getStoreId())
               .add("id", SessionManager.getInstance().getStoreId());
        request(request, new HttpCallback2<List<SeckillCategory>>() {
            @Override
            public void onResponse(HttpResponse<List<SeckillCategory>> response) {
                if (response.isSuccess()) {
                    mCategoryList = response.get();
                    // A null or empty list shows neither tabs nor an error.
                    if (mCategoryList != null && !mCategoryList.isEmpty()) {
                        view.showCategories(mCategoryList, limitCount);
                    }
                } else {
                    view.showError(response.getMessage());
                }
            }
        }, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 30: search page, 20: seckill setting page
        if ((requestCode == 30
                || requestCode == 20) && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
        }
        // Each attached fragment receives every result, whatever its request code or result code.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getLimitCount() {
        return limitCount;
    }
}
