/*
 * Shows the header line of the birthday list with the customer count highlighted.
 */
package com.synovia.telnevik.store.customer.birthday;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calderio.mother.manager.R;

import app.util.ColorUtil;

public class BirthdayHeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvCustomerBirthdayCount;

    public BirthdayHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindCount(int count) {
        String number = String.valueOf(count);
        String title = itemView.getContext().getString(R.string.telnevik_message_birthday_title_format, count);
        int color = ContextCompat.getColor(itemView.getContext(), R.color.fontColorMarked);
        // 从第 3 个字符起高亮人数
        SpannableString spannable = ColorUtil.colorSpan(title, 3, 3 + number.length(), color);
        mTvCustomerBirthdayCount.setText(spannable);
    }
}
