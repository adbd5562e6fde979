/*
 * Shows the paged history for one relation id in a dialog, with pull-to-refresh and load-more.
 * Callers create it with newInstance, set the id with setRelationId, then show it. onCreate reads
 * the id back from the arguments, and onViewCreated binds the views and starts the first load.
 * loadHistory fetches pages into the shared customers list and page cursor and hands the list to
 * HistoryAdapter, whose HistoryViewHolder draws each entry.
 */
package com.synovia.telnevik.recommend.customer;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.ui.adapter.BaseRecyclerAdapter;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import reward.statistic.RewardLoadMoreView;
import app.util.DateUtils;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.recommend.entity.Customer;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing the bind and unbind history of a recommended customer.
 */

public class HistoryDialogFragment extends DialogFragment {

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public HistoryAdapter adapter;

    /**
     * Sent as relation_id on every request; set through setRelationId and restored from the
     * arguments in onCreate.
     */
    public String relationId;

    /**
     * Last page received: loadHistory asks for currentPage + 1, and refresh sets it to zero.
     */
    public Page page = new Page();

    /**
     * Entries loaded so far, shared by reference with the adapter; null before the first success.
     */
    public List<Customer> customers;

    /**
     * relationId comes from setRelationId, which callers use before showing the dialog, and is
     * kept in this bundle.
     */
    public static HistoryDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        HistoryDialogFragment fragment = new HistoryDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the current field value when the key is absent.
            relationId = getArguments().getString("relation_id", relationId);
        }
        // No title bar, styled by R.style.Dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_dialog_recommend_history_relation, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigns the view fields before anything below touches them.
        ButterKnife.bind(this, view);

        // 1.RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        RewardLoadMoreView loadMoreView = new RewardLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the end of the list fetches the next page.
        mRecyclerView.setLoadMoreListener(this::loadHistory);

        // 2.RefreshLayout
        mRefreshLayout.setOnRefreshListener(this::refresh);

        // 3.Adapter
        adapter = new HistoryAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // 4.Loading Data
        mRefreshLayout.setRefreshing(true);
        refresh();
    }

    public void cancelDialog() {
        dismiss();
    }

    /**
     * Zeroes the cursor so loadHistory requests page 1 and replaces the list.
     */
    public void refresh() {
        page.setCurrentPage(0);
        loadHistory();
    }

    /**
     * Requests page currentPage + 1 for relationId; with currentPage 0 that is page 1.
     */
    public final void loadHistory() {
        HttpClient
                .get(ApiUrls.RECOMMEND_CUSTOMER_HISTORY)
                .param("relation_id", relationId)
                .param("page", page.getCurrentPage() + 1)
                .execute(new HttpCallback<ListWrapper<Customer>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Customer>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Customer> wrapper = response.getData();
                            ArrayList<Customer> customers = wrapper.getList();
                            Page newPage = wrapper.getPage();
                            // Missing paging info keeps the old cursor.
                            if (newPage != null) {
                                page = newPage;
                            }
                            // Page 1, or a response without paging, replaces the list; later pages
                            // are appended to it.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                HistoryDialogFragment.this.customers = customers;
                            } else {
                                HistoryDialogFragment.this.customers.addAll(customers);
                            }
                            adapter.setCustomers(HistoryDialogFragment.this.customers);
                            // More pages remain only when paging came back and pageCount exceeds
                            // currentPage, for example 4 against 2.
                            mRecyclerView.loadMoreFinish(HistoryDialogFragment.this.customers.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            // On failure the list is left as it is; the footer is updated from the
                            // old list and cursor, and a null list counts as empty.
                            mRecyclerView.loadMoreFinish(HistoryDialogFragment.this.customers == null || HistoryDialogFragment.this.customers.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
                        }
                        mRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Stores the id in the field and, when arguments exist, in the arguments too, so onCreate can
     * restore it after the fragment is recreated. Returns this for chaining.
     */
    public HistoryDialogFragment setRelationId(String relationId) {
        this.relationId = relationId;
        if (getArguments() != null) {
            getArguments().putString("relation_id", relationId);
        }
        return this;
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvStatus;

        public TextView mTvPhone;

        public TextView mTvTime;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Formats the time from createdAt multiplied by 1000L and the phone in the superior
         * format. Log type 1 shows bind text in the primary color, 2 shows unbind text in red, and
         * other types leave the status untouched.
         */
        public void bind(Customer customer) {
            mTvTime.setText(DateUtils.format(customer.getCreatedAt() * 1000L, "yyyy.MM.dd HH:mm:ss"));
            mTvPhone.setText(itemView.getContext().getString(R.string.telnevik_recommend_customer_upper_format, customer.getMobile()));

            switch (customer.getLogType()) {
                case 1:
                    mTvStatus.setText(R.string.telnevik_recommend_customer_bind);
                    mTvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorPrimary));
                    break;

                case 2:
                    mTvStatus.setText(R.string.telnevik_recommend_customer_unbind);
                    mTvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorRed));
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Keeps the list it is given without copying it, and setCustomers notifies a full data change.
     */
    public static class HistoryAdapter extends BaseRecyclerAdapter<HistoryViewHolder> {

        public List<Customer> customers;

        public HistoryAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new HistoryViewHolder(getInflater().inflate(R.layout.telnevik_item_recommend_customer_bind, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull HistoryViewHolder historyViewHolder, int position) {
            // position is always below getItemCount, so customers is non-null here.
            historyViewHolder.bind(customers.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return customers == null ? 0 : customers.size();
        }

        public void setCustomers(List<Customer> customers) {
            this.customers = customers;
            this.notifyDataSetChanged();
        }
    }
}
