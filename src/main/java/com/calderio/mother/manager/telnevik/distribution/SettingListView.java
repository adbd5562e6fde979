/*
 * Runs the goods list for one status tab: pull-to-refresh, load-more paging, a list of goods rows,
 * and a bottom bar with a select-all checkbox and start and end buttons. Every user action is
 * forwarded to the presenter: refreshing, reaching the list end, tapping a row or one of its
 * buttons, toggling select-all, or pressing start or end. The presenter calls back into the show,
 * update and set methods to redraw. The adapter keeps the very list passed to showGoodsList, so
 * later updates only notify it of changes.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfo;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class SettingListView extends ReservationContract.BaseListView2 {

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.checkbox_all)
    CheckBox mCheckAll;
    @BindView(R.id.btn_start)
    Button mBtnStart;
    @BindView(R.id.btn_end)
    Button mBtnEnd;
    @BindView(R.id.layout_bottom)
    View mViewBottom;

    private SettingGoodsAdapter goodsAdapter;

    /**
     * This flag is true only while setAllChecked changes the checkbox itself, so that programmatic
     * change is not reported back to the presenter as a user toggle.
     */
    private boolean ignoreCheckEvents;

    public SettingListView(View view, ReservationContract.ListPresenter2 presenter) {
        super(view, presenter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider uses the divider colour, with 0 and 10 dp (converted to pixels) as its two
        // size arguments.
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(getColor(R.color.dividerLineColor),
                0,
                ScreenUtil.dpToPx(10f)));

        // The same footer view is added as a footer and registered as the load-more view, so it
        // receives the state sent through loadMoreFinish and loadMoreError.
        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });
        mRecyclerView.setSwipeItemClickListener(new com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                getPresenter().onItemClick(position);
            }
        });


        // All four button callbacks are set before setAdapter, which matters because each row
        // holder copies them when it is created.
        goodsAdapter = new SettingGoodsAdapter(getContext());
        goodsAdapter.setBtn1Listener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                getPresenter().onButton1Click(position);
            }
        });
        goodsAdapter.setBtn2Listener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                getPresenter().onButton2Click(position);
            }
        });
        goodsAdapter.setBtn3Listener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                getPresenter().onButton3Click(position);
            }
        });
        goodsAdapter.setBtnShareListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                getPresenter().onShareClick(position);
            }
        });

        mRecyclerView.setAdapter(goodsAdapter);

        mCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!ignoreCheckEvents) {
                    getPresenter().checkAll(isChecked);
                }
            }
        });
    }

    @OnClick({R.id.btn_start, R.id.btn_end})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_start) {
            getPresenter().onStartClick();
        } else if (id == R.id.btn_end) {
            getPresenter().onEndClick();
        }
    }

    @Override
    public void showStatus(String status) {
        // The status strings are the same ones the tabs in SettingManagerView use. "wait" hides
        // the end button, while "onsale" and "instock" label it with the offline and online
        // strings. Any other value leaves the button unchanged.
        switch (status) {
            case "wait":
                mBtnEnd.setVisibility(View.GONE);
                break;
            case "onsale":
                mBtnEnd.setText(R.string.telnevik_distribution_setting_offline);
                break;
            case "instock":
                mBtnEnd.setText(R.string.telnevik_distribution_setting_online);
                break;
        }
    }

    @Override
    public void setButtonsEnabled(boolean enable) {
        mBtnStart.setEnabled(enable);
        mBtnEnd.setEnabled(enable);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showGoodsList(List<GoodsInfo> goodsInfoList, Page page) {
        goodsAdapter.setGoodsInfoList(goodsInfoList);
        goodsAdapter.notifyDataSetChanged();
        boolean empty = goodsInfoList == null || goodsInfoList.isEmpty();
        // More pages remain while the current page is below the page count. For example, page 2 of
        // 3 keeps load-more on, and page 3 of 3 turns it off. page must not be null.
        boolean loadMoreEnable = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(empty, loadMoreEnable);
        if (empty) {
            mViewBottom.setVisibility(View.GONE);
            mRecyclerView.loadMoreError(1,
                    getString(R.string.telnevik_distribution_setting_goods_null));
        } else {
            mViewBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMoreGoods(Page page) {
        // No list is passed here, so new rows appear only if the list given earlier to
        // showGoodsList was extended in place. The first argument is false where showGoodsList
        // would pass its empty flag.
        goodsAdapter.notifyDataSetChanged();
        boolean loadMoreEnable = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(false, loadMoreEnable);
    }

    @Override
    public void removeItem(int position) {
        // This only notifies the adapter. The item must already be gone from the shared list, or
        // the row count and the notification disagree.
        goodsAdapter.notifyItemRemoved(position);
    }

    @Override
    public void updateItem(int position) {
        goodsAdapter.notifyItemChanged(position);
    }

    @Override
    public void refreshList() {
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAllChecked(boolean isCheck) {
        // The flag brackets setChecked so the listener above skips checkAll. Without it, syncing
        // the checkbox from the presenter would report the change back as a new checkAll call.
        ignoreCheckEvents = true;
        mCheckAll.setChecked(isCheck);
        ignoreCheckEvents = false;
    }

}
