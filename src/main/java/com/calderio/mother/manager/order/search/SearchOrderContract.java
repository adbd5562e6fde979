package com.calderio.mother.manager.order.search;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** Searching orders: the kind (material, virtual, refund, reservation), the keyword history and the results. */
public interface SearchOrderContract {

    interface SearchOrderContractView extends BaseView {
    }

    abstract class SearchOrderPresenter extends MvpPresenter<SearchOrderContractView> {
        public SearchOrderPresenter(Activity activity, SearchOrderContractView presenter) {
            super(activity, presenter);
        }

        public abstract void setupFragments(int searchType, String reservationItemId);

        public abstract void setSearchText(String query);
    }
}
