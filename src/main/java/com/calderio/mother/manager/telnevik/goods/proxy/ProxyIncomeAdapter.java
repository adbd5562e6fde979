/*
 * Adapter for the income list. It keeps the list reference from setProxyOrderList, which
 * IncomeActivity appends to in place. For each row, bindOrder writes the order code and the amount
 * with its tail colored. It also shows or hides up to two customer sections with each customer's
 * name and amount.
 */
package com.calderio.mother.manager.telnevik.goods.proxy;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.entity.ProxyOrder;
import com.calderio.mother.manager.telnevik.store.entity.Customer;
import app.util.ColorUtil;

import java.util.List;

public class ProxyIncomeAdapter extends BaseRecyclerAdapter<ProxyIncomeAdapter.ViewHolder> {

    /**
     * Null until set; getItemCount reports 0 for null.
     */
    private List<ProxyOrder> mProxyOrderList;

    public ProxyIncomeAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the reference only; IncomeView notifies the adapter after each call.
     */
    public void setProxyOrderList(List<ProxyOrder> proxyOrderList) {
        this.mProxyOrderList = proxyOrderList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false, because RecyclerView attaches rows
        // itself.
        return new ViewHolder(getInflater().inflate(R.layout.mtelnevik_item_proxy_income, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindOrder(mProxyOrderList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before the first result.
        return mProxyOrderList == null ? 0 : mProxyOrderList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order)
        TextView mTvOrder;
        @BindView(R.id.tv_order_amount)
        TextView mTvOrderAmount;
        @BindView(R.id.tv_one_name)
        TextView mTvOneName;
        @BindView(R.id.tv_one_count)
        TextView mTvOneCount;
        @BindView(R.id.tv_two_name)
        TextView mTvTwoName;
        @BindView(R.id.tv_two_count)
        TextView mTvTwoCount;
        @BindView(R.id.layout_one)
        View     mOneView;
        @BindView(R.id.layout_two)
        View     mTwoView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindOrder(ProxyOrder order) {
            Resources res = itemView.getResources();
            mTvOrder.setText(res.getString(R.string.telnevik_proxy_income_order_code, order.getOrderCode()));
            // The goods price is divided by 100.0 before being inserted into the string: 2500
            // becomes 25.0 before formatting.
            String orderAmountStr = res.getString(R.string.telnevik_proxy_income_order_amount,
                    PriceFormatter.format(order.getGoodsPrice() / 100.0));
            // Offsets run from 5 to the end of the formatted string, so a change to the
            // telnevik_proxy_income_order_amount text can shift what falls in that range.
            SpannableString orderAmount = ColorUtil.colorSpan(orderAmountStr, 5, orderAmountStr.length(), ColorUtil.getColor(itemView.getContext(), R.color.fontColorMarked));
            mTvOrderAmount.setText(orderAmount);

            Customer oneLevelUser = order.getOneLevelUser();
            // Rows are recycled, so every bind sets each section's visibility both ways rather
            // than relying on the previous state.
            if (oneLevelUser != null) {
                mOneView.setVisibility(View.VISIBLE);
                mTvOneName.setText(res.getString(R.string.telnevik_proxy_income_one_level, oneLevelUser.getName()));
                mTvOneCount.setText(Integer.toString(oneLevelUser.getAmount()));
            } else {
                mOneView.setVisibility(View.GONE);
            }
            Customer twoLevelUser = order.getTwoLevelUser();
            // The second section also requires a non-empty name, while the first section shows
            // whenever its customer is non-null.
            if (twoLevelUser != null && !TextUtils.isEmpty(twoLevelUser.getName())) {
                mTwoView.setVisibility(View.VISIBLE);
                mTvTwoName.setText(res.getString(R.string.telnevik_proxy_income_two_level, twoLevelUser.getName()));
                mTvTwoCount.setText(Integer.toString(twoLevelUser.getAmount()));
            } else {
                mTwoView.setVisibility(View.GONE);
            }
        }
    }
}
