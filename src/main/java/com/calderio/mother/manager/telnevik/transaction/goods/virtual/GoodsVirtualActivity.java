/*
 * Screen for virtual goods: onCreate sets the layout and builds GoodsVirtualView, which sets up
 * the tabs, and refresh asks that presenter to reload every tab.
 */
package com.calderio.mother.manager.telnevik.transaction.goods.virtual;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.goods.GoodsContract;

public class GoodsVirtualActivity extends BaseActivity implements GoodsContract.GoodsListView {

    private GoodsContract.GoodsPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtelnevik_activity_goods_virtual);

        // The layout must be set first, because this constructor sets up the pager and tabs from
        // it at once; refresh is usable only after this assignment.
        presenter = new GoodsVirtualView(this, this);
    }

    public void refresh() {
        presenter.reloadAll();
    }
}
