/*
 * RecyclerView adapter that lists StoreEmployee rows. The owner supplies the list with
 * setEmployees and the click listener with setItemListener. Each new ViewHolder copies the
 * listener at creation, and onBindViewHolder fills it from the list by position. Clicks inside a
 * row go from the binding class into ViewHolder.onClickView and then to the listener with the
 * clicked view and the adapter position. The listener separates the resign button from the row by
 * view id.
 */
package com.synovia.telnevik.store.employee;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.adapter.BaseRecyclerAdapter;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.entity.StoreEmployee;
import com.calderio.mother.manager.R;

import widget.listener.OnViewItemClickListener;

import java.util.List;

public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    /**
     * Must be set before holders are created: each holder copies the value once, in
     * onCreateViewHolder.
     */
    public OnViewItemClickListener listener;
    /**
     * The list is stored as given, so the owner's later changes show after a notify call. Null
     * means zero rows.
     */
    public List<StoreEmployee> employees;

    public ListAdapter(Context context) {
        super(context);
    }

    public void setEmployees(List<StoreEmployee> employees) {
        this.employees = employees;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return employees == null ? 0 : employees.size();
    }

    public void setItemListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching to RecyclerView; the parent only supplies layout params.
        ViewHolder holder = new ViewHolder(getInflater()
                .inflate(R.layout.telnevik_item_employee_manage, parent, false));
        holder.listener = listener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ListAdapter.ViewHolder holder, int position) {
        // Safe on a null list, because getItemCount is 0 then and no bind is requested.
        holder.bind(employees.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvName;
        public TextView mTvAccount;
        public TextView mTvBindStatus;
        public TextView mTvSelfPonit;

        public OnViewItemClickListener listener;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four TextViews and click listeners through
            // ListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        public void bind(StoreEmployee storeEmployee) {
            // 员工姓名
            mTvName.setText(itemView.getContext().getString(R.string.telnevik_employee_name_format, storeEmployee.getName()));

            // 员工账号
            mTvAccount.setText(itemView.getContext().getString(R.string.telnevik_employee_account_format, storeEmployee.getNumber()));

            // 员工绑定状态
            if (!TextUtils.isEmpty(storeEmployee.getEmployeeUserId()) && !TextUtils.equals("0", storeEmployee.getEmployeeUserId())) {
                // Same bound rule as InfoView: a non-empty id other than "0" counts as bound and
                // gets the primary color; otherwise the unbound text turns red.
                mTvBindStatus.setText(R.string.telnevik_employee_binded_wechat);
                mTvBindStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorPrimary));
            } else {
                mTvBindStatus.setText(R.string.telnevik_employee_unbind_wechat);
                mTvBindStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorRed));
            }

            // 员工自提点
            if (storeEmployee.getZenriDex() != null) {
                mTvSelfPonit.setText(itemView.getContext().getString(R.string.telnevik_employee_zenridex_format, storeEmployee.getZenriDex().getName()));
            } else {
                // Cleared on purpose: recycled holders would otherwise keep the previous row's
                // self point text.
                mTvSelfPonit.setText("");
            }
        }

        public void onClickView(View view) {

            // Both branches report the view and getAdapterPosition(). That position is
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            switch (view.getId()) {
                case R.id.btn_resign:
                    listener.onItemClick(view, getAdapterPosition());
                    break;
                default:
                    listener.onItemClick(view, getAdapterPosition());
                    break;
            }

        }

    }

}
