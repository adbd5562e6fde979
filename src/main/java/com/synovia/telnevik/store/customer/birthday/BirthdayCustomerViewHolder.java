package com.synovia.telnevik.store.customer.birthday;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.message.entity.Birthday;
import com.synovia.telnevik.store.entity.Customer;
import com.calderio.mother.manager.R;

import d.e.a.f_2;
import d.e.a.j_2;
import d.e.a.q.g_2;

import e.a.a.a.a_2;

/**
 * One customer row in the birthday list.
 */
public class BirthdayCustomerViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvCustomerAvatar;
    public TextView mTvCustomerName;
    public TextView mTvCustomerPhone;

    public BirthdayCustomerViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Birthday birthday) {
        Customer customer = birthday.getUserInfo();
        // Without user info, none of the row's views are updated, so a recycled row keeps its
        // earlier content.
        if (customer != null) {
            f_2 request = j_2.c(itemView.getContext()).a(customer.getAvatar());
            request.b_5(R.drawable.default_failed_avatar);
            request.a_9(R.drawable.default_failed_avatar);
            request.b(new g_2[]{new a_2(itemView.getContext())});
            request.a(mIvCustomerAvatar);
            mTvCustomerName.setText(customer.getName());
            mTvCustomerPhone.setText(customer.getMobile());
        }
    }
}
