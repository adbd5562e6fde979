/*
 * Starts the store-gift receive-trends screen: the activity acts as its own presenter, builds a
 * ReceiveTrendsView over its layout, and opens the tab chosen by the caller's intent extra.
 */
package com.calderio.mother.manager.promotion.storegift.trends;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;

public class ReceiveTrendsActivity extends BaseActivity implements ReceiveTrendsContract.Presenter {

    private ReceiveTrendsContract.BaseReceiveTrendsView presenter;
    private int mType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_storegift_receive_trends);
        // A missing extra yields 0, which selectTab treats as the first tab.
        mType = getIntent().getIntExtra("KEY_STORE_GIFT_ACTION_TYPE", 0);
        presenter = new ReceiveTrendsView(this, this);
        presenter.selectTab(mType);
    }

}
