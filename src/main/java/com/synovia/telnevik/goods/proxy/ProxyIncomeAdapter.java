/*
 * Adapter for income-order rows, using the list given by setOrders. Each row shows the order code
 * and a colored amount. It also shows up to two income levels, each with a name and amount, and
 * the buyer's name. Parts with no data are hidden.
 */
package com.synovia.telnevik.goods.proxy;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.ProxyOrder;
import com.synovia.telnevik.store.entity.Customer;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.ColorUtil;
import app.util.NumberUtil;

import java.util.List;

public class ProxyIncomeAdapter extends BaseRecyclerAdapter<ProxyIncomeAdapter.ViewHolder> {

    public List<ProxyOrder> orders;

    public ProxyIncomeAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the reference without copying, so appends made by the owner of the list appear after
     * notifyDataSetChanged.
     */
    public void setOrders(List<ProxyOrder> orders) {
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(orders.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.telnevik_item_proxy_income, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View mOneView;

        public View mTwoView;

        public TextView mTvOrder;

        public TextView mTvOrderAmount;

        public TextView mTvOneName;

        public TextView mTvOneCount;

        public TextView mTvTwoName;

        public TextView mTvTwoCount;

        public TextView mTvBuyerName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every optional part is set to VISIBLE or GONE in both branches, so a recycled row never
         * keeps the previous order's visibility.
         */
        public void bind(ProxyOrder order) {
            Resources resources = itemView.getResources();
            // Order.
            mTvOrder.setText(resources.getString(R.string.telnevik_proxy_income_order_code, order.getOrderCode()));
            // Order amount.
            String amount = resources.getString(R.string.telnevik_proxy_income_order_amount,
                    NumberUtil.formatCurrency((double) order.getGoodsPrice() / 100));
            // Colors the amount text from index 5 to its end. The price is divided by 100 first,
            // so 1999 is formatted as 19.99.
            SpannableString spannableString = ColorUtil.colorSpan(amount,
                    5,
                    amount.length(),
                    ColorUtil.getColor(itemView.getContext(), R.color.fontColorMarked));
            mTvOrderAmount.setText(spannableString);

            // proxy income.
            Customer customer = order.getOneLevelUser();
            // The first level shows whenever its user exists, even with an empty name; the second
            // level and the buyer also need a non-empty name.
            if (customer != null) {
                mOneView.setVisibility(View.VISIBLE);
                mTvOneName.setText(resources.getString(R.string.telnevik_proxy_income_one_level, customer.getName()));
                mTvOneCount.setText(Integer.toString(customer.getAmount()));
            } else {
                mOneView.setVisibility(View.GONE);
            }

            customer = order.getTwoLevelUser();
            // Needs both a user and a non-empty name, otherwise the whole second-level block is
            // hidden.
            if (customer != null && !TextUtils.isEmpty(customer.getName())) {
                mTwoView.setVisibility(View.VISIBLE);
                mTvTwoName.setText(resources.getString(R.string.telnevik_proxy_income_two_level, customer.getName()));
                mTvTwoCount.setText(Integer.toString(customer.getAmount()));
            } else {
                mTwoView.setVisibility(View.GONE);
            }

            // fromUser.
            customer = order.getFromUser();
            // Shows the buyer line only when a from-user with a non-empty name exists.
            if (customer != null && !TextUtils.isEmpty(customer.getName())) {
                mTvBuyerName.setVisibility(View.VISIBLE);
                mTvBuyerName.setText(resources.getString(R.string.telnevik_proxy_income_buyer_format, customer.getName()));
            } else {
                mTvBuyerName.setVisibility(View.GONE);
            }
        }
    }
}
