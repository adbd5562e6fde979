/*
 * Fills one record row: the title, the prize, an optional nickname and the phone, then one of
 * three layouts chosen by the record's flow status. Taps on the action button reach the listener
 * along with the row's adapter position. Every branch sets the visibility of each view it toggles,
 * so a reused holder shows nothing left over from an earlier row.
 */
package com.synovia.telnevik.activity.yun.parent;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.YunRecords;
import com.calderio.mother.manager.R;

import app.util.DateUtils;
import widget.listener.OnViewItemClickListener;

public class YunDataViewHolder extends RecyclerView.ViewHolder {
    public TextView mTvUserName;
    public TextView mTvPhone;
    public TextView mTvYunName;
    public TextView mTvYunGift;
    public TextView mTvYunDuration;
    public TextView mTvCheckTime;
    public TextView mTvYunReaminTime;

    public Button mBtnYunAction;

    public View mViewCheckTime;

    public View mViewDuration;

    /**
     * While null, taps on the action button are ignored.
     */
    public OnViewItemClickListener listener;

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    public YunDataViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs from the binding's click listener on mBtnYunAction; the position is read at tap time,
     * so it reflects any later inserts or removals.
     */
    public void onYunActionClicked(View view) {
        if (listener != null) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }


    public void bindRecord(YunRecords record) {
        mTvYunName.setText(record.getTitle());
        mTvYunGift.setText(record.getPrizeName());
        String nickName = record.getNickName();
        // isEmpty treats null and zero-length names alike, and both hide the name view.
        if (!TextUtils.isEmpty(nickName)) {
            mTvUserName.setVisibility(View.VISIBLE);
            mTvUserName.setText(nickName);
        }else{
            mTvUserName.setVisibility(View.GONE);
        }
        mTvPhone.setText(record.getMobile());
        switch (record.getFlowStatus()) {
            case 1:
                mBtnYunAction.setVisibility(View.VISIBLE);
                mBtnYunAction.setText(R.string.telnevik_yun_action_contact_customer);
                mViewCheckTime.setVisibility(View.GONE);
                mViewDuration.setVisibility(View.VISIBLE);
                // Times are in seconds, and the 1000L literal keeps the product in long
                // arithmetic, since a seconds value such as 1,600,000,000 times 1000 would
                // overflow an int.
                mTvYunDuration.setText(itemView.getContext()
                        .getString(R.string.telnevik_yun_date_format,
                                DateUtils.format(record.getsTime() * 1000L, "yyyy-MM-dd"),
                                DateUtils.format(record.geteTime() * 1000L, "yyyy-MM-dd")));
                // A countdown appears only with 1 to 9 days left; 0, negative values and 10 or
                // more hide it.
                if (record.getExpiresDay() < 10 && record.getExpiresDay()>0) {
                    mTvYunReaminTime.setVisibility(View.VISIBLE);
                    mTvYunReaminTime.setText(itemView.getContext().getString(R.string.telnevik_yun_activity_remain_time_format, record.getExpiresDay()));
                } else {
                    mTvYunReaminTime.setVisibility(View.GONE);
                }
                break;
            case 2:
            // Statuses 2 and 3 share one layout, which shows the check time down to the second.
            case 3:
                mBtnYunAction.setVisibility(View.VISIBLE);
                mBtnYunAction.setText(R.string.telnevik_yun_action_check_detail);
                mViewCheckTime.setVisibility(View.VISIBLE);
                mViewDuration.setVisibility(View.GONE);
                mTvCheckTime.setText(DateUtils.format(record.getCheckedAt() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                mTvYunReaminTime.setVisibility(View.GONE);
                break;
            // Any other status keeps the text fields but hides the button and every
            // status-specific view.
            default:
                mBtnYunAction.setVisibility(View.GONE);
                mViewCheckTime.setVisibility(View.GONE);
                mViewDuration.setVisibility(View.GONE);
                mTvYunReaminTime.setVisibility(View.GONE);
                break;
        }


    }
}
