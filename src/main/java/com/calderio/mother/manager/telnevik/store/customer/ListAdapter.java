/*
 * Renders CustomerWrapper records as rows showing name, phone, join date and avatar, plus either
 * the super user's name or a button to pick one. The adapter keeps the list it is given by
 * reference and reads it only when binding, so callers change the list and then call a notify
 * method. Each ViewHolder receives the adapter's click listener at creation and reports clicks on
 * its modify button together with the row's adapter position.
 */
package com.calderio.mother.manager.telnevik.store.customer;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.DateUtils;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.store.entity.Customer;
import com.calderio.mother.manager.telnevik.store.entity.CustomerWrapper;
import com.yanzhenjie.nohttp.h.j;
import a.a.a.a.a_2;

import java.util.Date;
import java.util.List;

public class ListAdapter extends BaseRecyclerAdapter {
    private List<CustomerWrapper> mWrapperList;
    private OnItemClickListener itemClickListener;

    /**
     * The cast holds because onCreateViewHolder only ever returns holders from createHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ListAdapter(Context context) {
        super(context);
    }

    public void setWrapperList(List<CustomerWrapper> wrapperList) {
        this.mWrapperList = wrapperList;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The listener is copied at creation, so a listener set later only reaches holders created
     * afterwards.
     */
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater()
                .inflate(R.layout.telnevik_item_customer, parent, false));
        holder.itemClickListener = itemClickListener;
        return holder;
    }

    public void bindHolder(ViewHolder holder, int position) {
        holder.bindWrapper(mWrapperList.get(position));
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows, so the adapter can be attached before any
        // data arrives.
        return mWrapperList == null ? 0 : mWrapperList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_image)
        ImageView mIvImage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_super)
        TextView mTvSuper;
        @BindView(R.id.btn_modify_super)
        Button mBtnModify;

        private OnItemClickListener itemClickListener;

        /**
         * Binding must come before setOnClickListener, since mBtnModify is null until ButterKnife
         * fills it.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mBtnModify.setOnClickListener(this);
        }

        /**
         * Every view is set on each bind because holders are reused across rows; leaving one out
         * would show a previous customer's value.
         */
        void bindWrapper(CustomerWrapper wrapper) {
            Resources resources = itemView.getContext().getResources();
            Customer customer = wrapper.getUser();
            mTvName.setText(resources.getString(R.string.telnevik_customer_name,
                    customer.getName()));
            mTvPhone.setText(resources.getString(R.string.telnevik_customer_phone,
                    customer.getMobile()));
            // createdAt is in seconds
            String joinTime = DateUtils.format(new Date(wrapper.getCreatedAt() * 1000L), "yyyy-MM-dd");
            mTvTime.setText(resources.getString(R.string.telnevik_customer_join_time, joinTime));

            Customer superUser = wrapper.getSuperUser();
            // A super user with no name counts as none, so the button is offered. Both branches
            // set both visibilities, so a recycled row never shows the button and the name at the
            // same time.
            if (superUser == null || TextUtils.isEmpty(superUser.getName())) {
                mBtnModify.setVisibility(View.VISIBLE);
                mTvSuper.setVisibility(View.GONE);
            } else {
                mTvSuper.setVisibility(View.VISIBLE);
                mBtnModify.setVisibility(View.GONE);
                String name = superUser.getName();
                String text = resources.getString(R.string.telnevik_customer_super, name);
                SpannableString spannable = j.a(text, 4, text.length(),
                        ContextCompat.getColor(itemView.getContext(), R.color.fontColorMarked));
                mTvSuper.setText(spannable);
            }

            // Glide ties the load to mIvImage, so when a recycled row binds a new customer, the
            // request for the previous avatar is replaced.
            Glide.with(mIvImage.getContext())
                    .load(customer.getAvatar())
                    .aZ(R.drawable.default_failed_avatar)
                    .ba(R.drawable.default_failed_avatar)
                    .c(new a_2(mIvImage.getContext()))
                    .into(mIvImage);
        }

        @Override
        public void onClick(View v) {
            // Only the modify button has this holder as its click listener, so this check is the
            // only path to onItemClick. The position passed is the adapter position, which
            // CustomerActivity uses as an index into its own list.
            if (v == mBtnModify) {
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
