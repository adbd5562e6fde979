/*
 * Shows the temporary virtual order list screen by inflating its layout and handing itself, as
 * both context and reservation callback, to a new ReservationView kept in presenter.
 */
package com.calderio.mother.manager.order.virtual.temp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;

public class TempOrderActivity extends BaseActivity implements TempOrderContract.ReservationCallback {
    private TempOrderContract.ReservationViewBase presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_temp_virtualorder_list);
        presenter = new ReservationView(this, this);
    }
}
