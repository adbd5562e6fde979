/*
 * Presenter for one cash-back list page: the constructor sets up a vertical SwipeRecyclerView with
 * a load-more footer, item clicks and pull-to-refresh, all forwarding to the page presenter's
 * loadData, openDetail and reload. Row buttons in the adapter are routed to presenter actions,
 * with delete first asking for confirmation. The presenter pushes results back through
 * showCashBacks, setRefreshing and showEmptyState.
 */
package com.synovia.telnevik.cashback;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.cashback.entity.CashBackData;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.cashback.CashBackAdapter;
import app.cashback.CashBackPagePresenter;
import app.cashback.CashBackPageView;
import app.cashback.ItemActionClickListener;
import app.cashback.NoOpClickListener;
import widget.common.LoadMoreView;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.List;

public class ListView extends CashBackPagePresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public CashBackAdapter adapter;

    public ListView(View rootView, CashBackPageView view) {
        super(rootView, view);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        // The same view serves as footer and load-more indicator, so the list's load-more state is
        // drawn at its end.
        LoadMoreView footerView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        // Reaching the end of the list asks for the next page of data.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadData());

        mRecyclerView.setOnItemClickListener((v, pos) -> {
            getPresenter().openDetail(pos);
        });

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().reload());

        adapter = new CashBackAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // Listeners are set after the adapter exists, since setItemListeners writes into it.
        setItemListeners();
    }

    @Override
    public void selectItem(int position) {
        // Only notifies the adapter that the row at this position was removed; the item list
        // itself is changed elsewhere.
        adapter.notifyItemRemoved(position);
    }

    public final void setItemListeners() {
        // The cancel button deletes the item directly, while the delete button below asks first.
        adapter.setCancelListener((v, position) -> {
            getPresenter().deleteItem(position);
        });
        adapter.setSelectListener((v, position) -> {
            getPresenter().offShelf(position);
        });
        adapter.setDeleteListener((v, position) -> {
            // Confirming runs ItemActionClickListener for this row position; the negative button
            // uses NoOpClickListener, and the dialog can be dismissed by tapping outside.
            AlertDialog.newBuilder(getContext())
                    .setCancelable(true)
                    .setTitle(R.string.title_dialog)
                    .setMessage(R.string.telnevik_cashback_cancel_dialog_tips)
                    .setPositiveButton(R.string.confirm, new ItemActionClickListener(this, position))
                    .setNegativeButton(R.string.cancel, new NoOpClickListener(this))
                    .show();
        });
        adapter.setEditListener((v, position) -> {
            getPresenter().editStock(position);
        });
        adapter.setShareListener((v, position) -> {
            getPresenter().share(position);
        });
    }

    @Override
    public void showCashBacks(List<CashBackData> list) {
        adapter.setItems(list);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showEmptyState(boolean isEmpty, boolean isLoadedAll) {
        // Passes both flags to the list so the footer can show empty, finished or more-to-load.
        mRecyclerView.loadMoreFinish(isEmpty, isLoadedAll);
    }
}
