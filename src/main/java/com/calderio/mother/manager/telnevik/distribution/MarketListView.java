/*
 * Shows the distribution market's goods list in a card and passes each user action to the
 * presenter from getPresenter(). The constructor wires pull-to-refresh, paged load-more, row taps,
 * the select-all box and the submit button to presenter calls, and the presenter later pushes data
 * back through the show, refresh and set methods. A category header, with a paged grid and a dot
 * indicator, is attached only when showCategories gets a non-empty list. mSilentChecking keeps
 * presenter-driven select-all updates from looping back into checkAll. mOnlineTipVisible is stored
 * until the next showGoodsList decides whether the footer tip shows.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.listener.OnChildClickListener;
import app.util.ScreenUtil;
import app.ui3.ViewUtils;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreTipView;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfo;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Description : 分销市场商品列表
 */
public class MarketListView extends ReservationContract.BaseCardView {
    /**
     * Assigned by MarketListView_ViewBinding; the constructor dereferences them right after
     * super(), so they must be bound by then.
     */
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.checkbox_all)
    CheckBox mCbkAll;
    @BindView(R.id.tv_check_count)
    TextView mTvCheckCount;
    @BindView(R.id.btn_join)
    Button mBtnSubmit;

    /**
     * Inflated once in the constructor but attached to the list only when categories arrive.
     */
    private View mHeaderView;
    private ViewPager mViewPager;
    private RadioGroup mPageIndicator;
    private LoadMoreTipView mLoadMoreFooter;
    private MarketGoodsAdapter mGoodsAdapter;
    /**
     * Only stored here; the footer tip changes visibility on the next showGoodsList with a
     * non-empty list.
     */
    private boolean mOnlineTipVisible;
    /**
     * True only while setAllChecked runs, so the select-all listener can tell code changes from
     * user taps.
     */
    private boolean mSilentChecking;

    public MarketListView(View rootView, ReservationContract.BaseTabCallback baseCallback) {
        super(rootView, baseCallback);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, 20));
        // The parent is passed so layout params resolve, with attachToRoot false; the view joins
        // the list later as a header.
        mHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_item_distribution_header, mRefreshLayout, false);
        mViewPager = mHeaderView.findViewById(R.id.view_pager);
        mPageIndicator = mHeaderView.findViewById(R.id.radio_group);
        mLoadMoreFooter = new LoadMoreTipView(getContext());
        // The footer is both added and registered as the load-more view, so the list drives its
        // loading and error states.
        mRecyclerView.addFooterView(mLoadMoreFooter);
        mRecyclerView.setLoadMoreView(mLoadMoreFooter);
        // Tapping the footer tip opens the distribution setting route.
        mLoadMoreFooter.setTipClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/telnevik/distribution/setting")
                        .navigation();
            }
        });
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });
        // A row tap only asks the presenter to toggle; the presenter then calls refreshGoodsItem
        // and updates the count and select-all box.
        mRecyclerView.setSwipeItemClickListener(new com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                getPresenter().toggleItemChecked(position);
            }
        });
        mGoodsAdapter = new MarketGoodsAdapter(getContext());
        mRecyclerView.setAdapter(mGoodsAdapter);

        // Changes made by setAllChecked are skipped here; without this guard each presenter update
        // would re-run checkAll.
        mCbkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (!mSilentChecking) {
                    getPresenter().checkAll(checked);
                }
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().submitGoods();
            }
        });
    }

    @Override
    public void showRefreshing(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    @Override
    public void showCategories(List<List<GoodsCategory>> categories) {
        // With no categories the header is never attached.
        if (categories == null || categories.isEmpty()) {
            return;
        }

        mRecyclerView.addHeaderView(mHeaderView);

        // One row's height: screen width less 75 px split into five columns, plus 25 dp and 15 px;
        // e.g. width 1080 and dpToPx(25) = 75 give (1080 - 75) / 5 + 75 + 15 = 291, with integer
        // division.
        int itemSize = (ScreenUtil.screenWidth - 75) / 5 + ScreenUtil.dpToPx(25.0F) + 15;
        // Only the first page is checked: more than five items there gives the pager two rows of
        // height (582 in the example), otherwise one.
        if (categories.get(0).size() > 5) {
            ViewUtils.setWidthAndHeightByRatio(mViewPager, 1080, itemSize * 2, 1080);
        } else {
            ViewUtils.setWidthAndHeightByRatio(mViewPager, 1080, itemSize, 1080);
        }
        // Keeps the dots in step with swipes: page n checks child n, which relies on one dot per
        // page added below in the same order.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mPageIndicator.getChildAt(position)).setChecked(true);
            }
        });

        int pointMargin = ScreenUtil.dpToPx(5.0F);

        // One dot per category page; dots are not clickable, so they only follow the pager.
        for (int i = 0; i < categories.size(); i++) {
            RadioButton point = new RadioButton(mViewPager.getContext());
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(pointMargin, 0, pointMargin, 0);
            point.setLayoutParams(params);
            // Ids equal the page index, so check(0) below selects the first dot.
            point.setId(i);
            point.setButtonDrawable(R.drawable.selector_radio_point);
            point.setClickable(false);
            mPageIndicator.addView(point);
        }
        mPageIndicator.check(0);

        CategoryPagerAdapter pagerAdapter = new CategoryPagerAdapter(getContext(), categories);
        // Reports a category by page index and position within that page.
        pagerAdapter.setOnChildClickListener(new OnChildClickListener() {
            @Override
            public void onChildClick(View itemView, int parentIndex, int childIndex) {
                getPresenter().onCategoryClick(parentIndex, childIndex);
            }
        });
        mViewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void showGoodsList(List<GoodsInfo> goodsList, Page page) {
        mGoodsAdapter.setGoodsInfoList(goodsList);
        mGoodsAdapter.notifyDataSetChanged();

        // A null list counts as empty.
        boolean listEmpty = goodsList == null || goodsList.isEmpty();
        // The second argument is true while pages remain: page 1 of 3 gives true, page 3 of 3
        // gives false.
        mRecyclerView.loadMoreFinish(listEmpty, page.getCurrentPage() < page.getPageCount());
        if (listEmpty) {
            // An empty result puts the "no goods" message in the footer and hides the online tip
            // so the two don't show together.
            mRecyclerView.loadMoreError(1, getString(R.string.telnevik_distribution_goods_list_null));
            mLoadMoreFooter.setTipVisibility(View.GONE);
        } else {
            // The tip follows the last flag set through setOnlineTipVisible.
            mLoadMoreFooter.setTipVisibility(mOnlineTipVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void updateLoadMore(Page page) {
        mGoodsAdapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void refreshGoodsList() {
        mGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshGoodsItem(int position) {
        mGoodsAdapter.notifyItemChanged(position);
    }

    @Override
    public void showOnlineCount(int count) {
        // The text updates at once, though visibility is applied only in showGoodsList.
        mLoadMoreFooter.setTipText(getString(R.string.telnevik_distribution_online_count, count));
    }

    @Override
    public void setOnlineTipVisible(boolean visible) {
        mOnlineTipVisible = visible;
    }

    @Override
    public void setAllChecked(boolean checked) {
        // The flag brackets setChecked so the listener skips checkAll; otherwise updateCheckState
        // would re-check or uncheck every row.
        mSilentChecking = true;
        mCbkAll.setChecked(checked);
        mSilentChecking = false;
    }

    @Override
    public void showCheckedCount(int count) {
        mTvCheckCount.setText(getString(R.string.telnevik_distribution_select_count, count));
        // Submit is enabled only with at least one item selected.
        mBtnSubmit.setEnabled(count > 0);
    }
}
