/*
 * Drives the profit settings screen: it shows the goods item with its cost, sort order and
 * categories, and forwards user actions to the ProfitCallback presenter. The RmbAmountView reports
 * profit changes to onProfitChanged, the save menu passes the sort text to saveProfit, and a tap
 * on the category row asks for the picker. showSkus picks the layout: a null list reveals the
 * single-profit block, and a list reveals the multi block and feeds ProfitAdapter, whose rows edit
 * the SKUs in place.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import widget.listener.SimpleTextWatcher;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.base.widget.RmbAmountView;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.goods.entity.Sku;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

/**
 * 分销利润设置页面View实现
 */
public class ProfitView extends ReservationContract.ProfitBaseView {
    private ProfitAdapter profitAdapter;

    /**
     * The binding routes only layout_category clicks here; the id check ignores any other view.
     */
    @OnClick
    void onViewClick(View view) {
        if (view.getId() == R.id.layout_category) {
            getPresenter().openCategoryPicker();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_save_only, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // The raw sort text is sent; the presenter turns an empty one into "0".
            getPresenter().saveProfit(mEdtSort.getText().toString());
        }
    }

    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.tv_cat)
    TextView mTvCategory;

    @BindView(R.id.text_input_layout_sort)
    TextInputLayout mInputSort;
    @BindView(R.id.edit_sort)
    EditText mEdtSort;

    @BindView(R.id.tv_cost)
    TextView mTvCost;
    @BindView(R.id.tv_sold_price)
    TextView mTvSoldPrice;
    @BindView(R.id.amount_view)
    RmbAmountView mAmountView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_single_root)
    android.view.View mSingleLayout;
    @BindView(R.id.layout_multi_root)
    android.view.View mMultiLayout;
    /**
     * The listeners below use the bound views right after super returns, so the views must be
     * bound by then.
     */
    public ProfitView(Activity activity, ReservationContract.ProfitCallback callback) {
        super(activity, callback);
        mEdtSort.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any error shown on the sort field is cleared as soon as the user types.
                mInputSort.setErrorEnabled(false);
            }
        });

        mAmountView.setDigits(4, 2);
        mAmountView.setAmountWatcher(new RmbAmountView.AmountWatcher() {
            @Override
            public void onAmountChanged(long unitFen) {
                // The amount arrives in hundredths, matching the values held on GoodsInfo.
                getPresenter().onProfitChanged(unitFen);
            }
        });

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor)));
        // The adapter stays empty until showSkus supplies a list.
        profitAdapter = new ProfitAdapter(getContext());
        mRecyclerView.setAdapter(profitAdapter);
    }

    @Override
    public void showGoodsInfo(GoodsInfo goodsInfo) {
        Glide.with(getContext())
                .load(goodsInfo.getImageUrl())
                .placeholder(R.drawable.default_failed_goods)
                .error(R.drawable.default_failed_goods)
                .dontAnimate().into(mIvImage);
        mTvName.setText(goodsInfo.getName());
        mTvPrice.setText(PriceFormatter.formatPrice(goodsInfo.getCostPrice() / 100.0));

        String sort = goodsInfo.getSortOrder();
        mEdtSort.setText(sort);
        // Moves the cursor to the end of a non-empty sort value, so typing appends to it.
        if (!TextUtils.isEmpty(sort)) {
            mEdtSort.setSelection(sort.length());
        }

        mTvCost.setText(PriceFormatter.formatPrice(goodsInfo.getCostPrice() / 100.0));
        // The sold price is cost plus profit in hundredths, e.g. 1999 + 500 shows 24.99.
        mTvSoldPrice.setText(PriceFormatter
                .formatPrice((goodsInfo.getCostPrice() + goodsInfo.getFxProfit()) / 100.0));
        // Seeds the amount view with the current profit and focuses it for editing.
        mAmountView.setAmount(goodsInfo.getFxProfit());
        mAmountView.requestAmountFocus();
    }

    @Override
    public void setCategoryText(String names) {
        mTvCategory.setText(names);
    }

    @Override
    public void showSkus(List<Sku> data) {
        // Only one of the two layouts is made visible here; neither one is hidden.
        if (data == null) {
            mSingleLayout.setVisibility(android.view.View.VISIBLE);
        } else {
            mMultiLayout.setVisibility(android.view.View.VISIBLE);
            // The adapter gets the same list object, so row edits change the presenter's SKUs.
            profitAdapter.setSkuList(data);
            profitAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSoldPriceText(String soldPrice) {
        mTvSoldPrice.setText(soldPrice);
    }
}
