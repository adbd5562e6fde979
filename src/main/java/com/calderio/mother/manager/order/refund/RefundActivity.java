/*
 * Hosts the refund list screen, acting as its own presenter and building a RefundView over the
 * inflated layout.
 */
package com.calderio.mother.manager.order.refund;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;

public class RefundActivity extends BaseActivity implements RefundContract.RefundPresenter
{
    private RefundContract.RefundBaseView refundView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_refund_list);
        // This must come after setContentView, because RefundView's constructor uses its bound
        // pager at once.
        refundView = new RefundView(this, this);
    }
}
