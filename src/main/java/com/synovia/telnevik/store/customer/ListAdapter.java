/*
 * Adapts a list of customer wrappers to RecyclerView rows, each showing a round avatar, a name, a
 * phone number and a baby count. The owning screen sets the list and two listeners.
 * onCreateViewHolder copies the listeners into each new holder, and onBindViewHolder hands the
 * wrapper at a position to that holder's bind. setCustomers stores the caller's list as it is, so
 * the caller must notify the adapter after changing it.
 */
package com.synovia.telnevik.store.customer;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.entity.Customer;
import com.synovia.telnevik.store.entity.CustomerWrapper;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import app.glide.CircleCropTransformation;

import java.util.List;

/**
 * 客户列表数据源.
 */

public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    /**
     * May be null, which reads as zero rows; setCustomers replaces it as a whole.
     */
    public List<CustomerWrapper> customers;

    /**
     * These are copied into holders only when the holders are created, so a listener set after a
     * holder exists never reaches that holder.
     */
    public OnViewItemClickListener itemClickListener;
    public OnViewItemClickListener itemCheckListener;

    public ListAdapter(Context context) {
        super(context);
    }

    public void setCustomers(List<CustomerWrapper> customers) {
        this.customers = customers;
    }

    public void setItemClickListener(OnViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemCheckListener(OnViewItemClickListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }

    @Override
    public int getItemCount() {
        return customers == null ? 0 : customers.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches rows itself.
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.telnevik_item_customer, parent, false));
        holder.itemClickListener = itemClickListener;
        holder.itemCheckListener = itemCheckListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(ListAdapter.ViewHolder vh, int position) {
        // position is below getItemCount, so customers is non-null whenever this runs.
        CustomerWrapper customerWrapper = customers.get(position);
        vh.bind(customerWrapper);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView mIvImage;

        public TextView mTvName;

        public TextView mTvPhone;

        public TextView mTvBaby;

        public OnViewItemClickListener itemClickListener;
        public OnViewItemClickListener itemCheckListener;

        /**
         * Binds the row's views through ButterKnife first, then makes the whole row view its own
         * click target.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the row view is registered, so a row tap goes to itemCheckListener with the
            // holder's current adapter position.
            if (v == itemView) {
                itemCheckListener.onItemClick(v, getAdapterPosition());
            }
        }

        public void bind(CustomerWrapper customerWrapper) {
            final Context context = itemView.getContext();
            Resources resources = context.getResources();

            Customer customer = customerWrapper.getUser();
            // Text and avatar are filled from the user, or cleared when the wrapper has none.
            if (customer != null) {
                // Each value fills a formatted string resource; the baby count comes from the
                // wrapper rather than from the user.
                mTvName.setText(resources.getString(R.string.telnevik_customer_name, customer.getName()));
                mTvPhone.setText(resources.getString(R.string.telnevik_customer_phone, customer.getMobile()));
                mTvBaby.setText(resources.getString(R.string.telnevik_customer_baby, customerWrapper.getBabyCount()));

                // Glide loads the avatar into the image view, shows the default avatar while
                // loading and on failure, and crops the result to a circle.
                DrawableRequestBuilder request = Glide.with(mIvImage.getContext()).load(customer.getAvatar());
                request.placeholder(R.drawable.default_failed_avatar);
                request.error(R.drawable.default_failed_avatar);
                request.bitmapTransform(new CircleCropTransformation(mIvImage.getContext()));
                request.into(mIvImage);
            } else {
                mTvName.setText(null);
                mTvPhone.setText(null);
                mTvBaby.setText(null);
                // Clearing cancels any avatar load started when this recycled holder showed
                // another customer, so that load cannot overwrite the default image set next.
                Glide.clear(mIvImage);
                mIvImage.setImageResource(R.drawable.default_failed_avatar);
            }
        }

    }

}
