/*
 * Renders one logistics record: the tracking-number row, the address, goods rows built by hand
 * into mLayoutGoodsRoot, and timeline entries in a RecyclerView through LogisticsAdapter. The view
 * fields come from LogisticsDetailFragmentView_ViewBinding. The constructor uses mRecyclerView
 * right after the superclass constructor returns, so the binding must be in place by then. The
 * copy button leads to copyLogisticsNum, which hands the work to the presenter.
 */
package com.synovia.telnevik.transaction.order.logistics;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synovia.telnevik.transaction.entity.Logistics;
import com.synovia.telnevik.transaction.entity.LogisticsGoods;
import com.synovia.telnevik.transaction.entity.LogisticsItem;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.order.logistics.LogisticsAdapter;
import app.order.logistics.LogisticsDetailView;
import app.order.logistics.LogisticsDetailPresenter;
import app.util.ScreenUtil;

import java.util.List;

/**
 * 物流详情——编辑器。
 */
public class LogisticsDetailFragmentView extends LogisticsDetailPresenter {

    public SwipeRecyclerView mRecyclerView;

    public TextView mTvLogisticsNum;

    public TextView mTvLogisticsAddress;

    /**
     * 订单商品组容器布局。
     */
    public LinearLayout mLayoutGoodsRoot;

    /**
     * 物流详情列表竖线
     */
    public View mLineRecyclerView;

    /**
     * Created once in the constructor; showItems replaces its items on each call.
     */
    public LogisticsAdapter mAdapter;

    /**
     * 订单商品列表。
     */
    public List<LogisticsGoods> mGoodsList;

    public LogisticsDetailFragmentView(View sourceView, LogisticsDetailView logisticsDetailHost) {
        super(sourceView, logisticsDetailHost);
        // Nested scrolling is switched off, so the list does not pass nested scroll events on to a
        // parent.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new LogisticsAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showDetail(Logistics logistics) {
        // Hides the parent row of mTvLogisticsNum when the number is null or empty, and shows it
        // again otherwise.
        if (TextUtils.isEmpty(logistics.getNo())) {
            View parent = (View) mTvLogisticsNum.getParent();
            parent.setVisibility(View.GONE);
        } else {
            View parent = (View) mTvLogisticsNum.getParent();
            parent.setVisibility(View.VISIBLE);
            mTvLogisticsNum.setText(logistics.getNo());
        }
        mTvLogisticsAddress.setText(logistics.getAddress());
        // A null or empty goods list skips renderGoods, so rows from an earlier call stay in
        // place.
        mGoodsList = logistics.getGoodsItems();
        if (null != mGoodsList && !mGoodsList.isEmpty()) {
            renderGoods();
        }
    }

    @Override
    public void showItems(List<LogisticsItem> items) {
        // items must not be null; the vertical timeline line shows only when there is at least one
        // entry.
        if (items.isEmpty()) {
            mLineRecyclerView.setVisibility(View.GONE);
        } else {
            mLineRecyclerView.setVisibility(View.VISIBLE);
        }
        mAdapter.setItems(items);
    }


    /**
     * 渲染商品信息到容器中。
     */
    public final void renderGoods() {
        // Cleared first so that repeated calls do not add a second set of rows.
        mLayoutGoodsRoot.removeAllViews();

        for (int i = 0; i < mGoodsList.size(); i++) {
            LogisticsGoods goods = mGoodsList.get(i);
            Context context = mLayoutGoodsRoot.getContext();
            // 商品模板。
            View itemView = LayoutInflater.from(context).inflate(
                    R.layout.telnevik_item_logistics_goods, mLayoutGoodsRoot, false);
            // Inflated with attachToRoot false, so it gets the container's layout params and is
            // then added here.
            mLayoutGoodsRoot.addView(itemView);

            GoodsViewHolder goodsViewHolder = new GoodsViewHolder(itemView);
            // Only the last goods row gets viewType 2 and the others get 0. Example: with 3 goods,
            // indices 0 and 1 get 0 and index 2 gets 2.
            int viewType = i == mGoodsList.size() - 1 ? 2 : 0;
            goodsViewHolder.bind(goods, viewType);
            // 分割线。
            View dividerView = new View(context);
            // Every row, the last one included, is followed by a full-width divider 1dp high, so
            // the container ends up with twice as many children as goods.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtil.dpToPx(1.0F));
            dividerView.setLayoutParams(layoutParams);
            dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.dividerLineColor));
            mLayoutGoodsRoot.addView(dividerView);
        }
    }

    /**
     * Click target for the copy button, wired in the view binding.
     */
    public void copyLogisticsNum() {
        getPresenter().copyLogisticsNo();
    }
}
