/*
 * Wires the full-reduction list screen: a SwipeRecyclerView with a linear layout, a load-more
 * footer and a FullReductionAdapter, inside a SwipeRefreshLayout. Each user action goes to
 * getPresenter() together with the adapter position: a pull calls refresh, reaching the footer
 * calls loadData, a row tap calls openEdit, and the row buttons open the rule details, add again,
 * share, or delete after confirmation. The presenter sends results back through setData,
 * setRefreshing and setLoadMoreResult. Both view fields are used right after super returns, so
 * they must already be bound by then or the constructor throws NullPointerException.
 */
package com.synovia.telnevik.fullreduction;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.synovia.telnevik.fullreduction.entity.FullReductionData;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.mvp.BasePresenter;
import app.fullreduction.FullReductionListPresenter;
import app.fullreduction.FullReductionListView;
import app.fullreduction.NoOpItemClickListener;
import app.fullreduction.ReductionItemClickListener;
import widget.listener.OnViewItemClickListener;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import java.util.List;

public class ListView extends FullReductionListPresenter {

    /**
     * Assigned by ListView_ViewBinding from R.id.refresh_layout and R.id.recycler_view, and set
     * back to null by its unbind, so any call here after unbind throws NullPointerException.
     */
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    /**
     * 适配器对象
     */
    public final FullReductionAdapter mAdapter;

    public ListView(View rootView, FullReductionListView presenterView) {
        super(rootView, presenterView);

        // 实例化一个线性管理器。
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 设置上拉加载更多
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // One LoadMoreView instance serves as the visible footer and also as the view the recycler
        // reports load-more progress to.
        mRecyclerView.addFooterView(loadMoreView);// 添加为Footer。
        mRecyclerView.setLoadMoreView(loadMoreView);// 设置Load More的View。
        // Each page request goes to the presenter, and the outcome comes back through
        // setLoadMoreResult, which closes this load-more round.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadData());

        // The adapter reads no data yet; rows appear only after the presenter calls setData.
        mAdapter = new FullReductionAdapter(getContext());

        // 设置Item的点击监听。
        mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // The position passed on is the adapter position, and the presenter maps it to its
                // own data.
                getPresenter().openEdit(adapterPosition);
            }
        });

        // 给RecyclerView设置适配器。
        mRecyclerView.setAdapter(mAdapter);

        // A pull starts the spinner, and it keeps turning until the presenter calls
        // setRefreshing(false).
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        // Item的菜单点击监听。
        mAdapter.setItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The switch is on the id of the clicked child view, so this one listener serves
                // every button in a row, and ids not listed here are ignored.
                switch (v.getId()) {
                    case R.id.btn_activity_rule:
                        getPresenter().openRuleDetail(position);
                        break;
                    case R.id.view_more:
                        // The overflow view opens a popup menu anchored on itself rather than
                        // calling the presenter directly.
                        showMoreMenu(v, position);
                        break;
                    case R.id.btn_again_do:
                        getPresenter().addToStore(position);
                        break;
                    case R.id.btn_share:
                        getPresenter().share(position);
                        break;
                    case R.id.btn_delete:
                        // Deletion runs only from the first dialog listener; the second one has an
                        // empty body, so choosing it just closes the dialog.
                        showConfirmDialog(R.string.telnevik_notie,
                                R.string.telnevik_activity_sure_delete_activity_tips,
                                new BasePresenter.OnDialogClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        getPresenter().deleteItem(position);
                                    }

                                }, new BasePresenter.OnDialogClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                    }

                                });
                        break;
                }
            }
        });

    }

    /**
     * Called by the presenter to start or stop the pull-to-refresh spinner.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Inflates the item-more menu on a popup anchored to the tapped view. Only menu_cancel does
     * anything: it asks for confirmation, with a ReductionItemClickListener bound to this view and
     * the row position on one side and a NoOpItemClickListener on the other. Returning true marks
     * every menu click as handled, including items that do nothing.
     */
    private void showMoreMenu(View v, final int position) {
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.inflate(R.menu.telnevik_sekill_item_more);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem tip) {
                if (tip.getItemId() == R.id.menu_cancel) {
                    showConfirmDialog(R.string.telnevik_share_tip,
                            R.string.telnevik_full_reduction_cancel_dialog_tips,
                            new ReductionItemClickListener(ListView.this, position),
                            new NoOpItemClickListener(ListView.this));
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Passes both flags unchanged to loadMoreFinish, which ends the load-more round started by the
     * listener registered in the constructor.
     */
    public void setLoadMoreResult(boolean value, boolean hasMore) {
        mRecyclerView.loadMoreFinish(value, hasMore);
    }

    /**
     * Passes the whole list to the adapter; what happens to rows already shown is up to
     * FullReductionAdapter.setData.
     */
    public void setData(List<FullReductionData> data) {
        mAdapter.setData(data);
    }
}
