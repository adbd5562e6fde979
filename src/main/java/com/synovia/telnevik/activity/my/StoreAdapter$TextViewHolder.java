/*
 * Declares the view fields of a text activity card, filled by
 * StoreAdapter$TextViewHolder_ViewBinding. It matches the progress holder minus the third message
 * line, the progress section and the pin label.
 */
package com.synovia.telnevik.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.widget.Label;

import app.activity.platform.ActivityItemHolder;

public class StoreAdapter$TextViewHolder extends ActivityItemHolder {

        public Label mLabel;
        public TextView mTvStatus;
        public ImageView mIvImage;
        public TextView mTvName;
        public TextView mTvMessage1;
        public TextView mTvMessage2;
        /**
         * Taps on these three buttons all reach onClickView through the binding.
         */
        public Button mBtnStock;
        public Button mBtnShareCard;
        public Button mBtnAgainDo;

        public StoreAdapter$TextViewHolder(View itemView) {
            super(itemView);
        }

        public void onClickView(View view) {
            throw null;
        }
    }
