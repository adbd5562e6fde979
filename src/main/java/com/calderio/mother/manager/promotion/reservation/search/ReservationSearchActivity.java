/*
 * Search screen host: onCreate inflates the layout and builds a ReservationSearchView against this
 * activity. search lets a caller push a keyword into that view, which fills the search box and
 * runs the search.
 */
package com.calderio.mother.manager.promotion.reservation.search;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;

/**
 * 搜索
 */
public class ReservationSearchActivity extends BaseActivity implements ReservationSearchContract.ReservationSearchCallback {

    private ReservationSearchContract.ReservationSearchBaseView presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_reservation_search);
        presenter = new ReservationSearchView(this, this);
    }

    public void search(String keyword) {
        presenter.setKeyword(keyword);
    }
}
