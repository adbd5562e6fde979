/*
 * Holds the refresh layout and recycler view for the store activity list, which
 * StoreView_ViewBinding sets.
 */
package com.synovia.telnevik.activity.my;

import android.support.v4.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.activity.platform.ActivityPlaceholderPresenter;

public class StoreView extends ActivityPlaceholderPresenter {

    public SwipeRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

}
