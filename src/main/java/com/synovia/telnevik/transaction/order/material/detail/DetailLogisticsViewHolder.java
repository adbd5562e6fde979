/*
 * Holds the logistics status and logistics time text views, which the matching view binding fills
 * and clears.
 */
package com.synovia.telnevik.transaction.order.material.detail;

import android.widget.TextView;

public class DetailLogisticsViewHolder {

    public TextView mTvLogistics;

    public TextView mTvLogisticsTime;
}
