/*
 * Shows the all-goods screen: it inflates the layout, then hands itself as both activity and view
 * contract to AllGoodsView.
 */
package com.calderio.mother.manager.goods.list;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;

public class AllGoodsActivity extends BaseActivity implements GoodsListContract.AllGoodsViewContract {


    private GoodsListContract.ListPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before AllGoodsView is built, since that constructor uses the tab layout and
        // view pager from this layout at once.
        setContentView(R.layout.app_activity_allgoods);
        presenter = new AllGoodsView(this, this);
    }
}
