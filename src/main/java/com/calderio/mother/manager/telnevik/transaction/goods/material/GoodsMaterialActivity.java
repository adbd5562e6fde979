/*
 * Hosts the goods material screen: it sets its layout, makes a GoodsMaterialView with itself as
 * both context and list view, and passes reloadAll on to it.
 */
package com.calderio.mother.manager.telnevik.transaction.goods.material;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.goods.GoodsContract.GoodsListView;
import com.calderio.mother.manager.telnevik.transaction.goods.GoodsContract.GoodsPresenter;

public class GoodsMaterialActivity extends BaseActivity implements GoodsListView {
    private GoodsPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtelnevik_activity_goods_material);
        // The presenter's constructor uses mViewPager and mTabLayout at once, so the layout
        // holding them must already be set.
        presenter = new GoodsMaterialView(this, this);
    }

    public void reloadAll() {
        presenter.reloadAll();
    }
}
