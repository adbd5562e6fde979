/*
 * A holder for progress-style activity cards. It declares public view fields for the label,
 * status, image, name, three message lines, progress section, three buttons and pin label, all
 * filled by StoreAdapter$ProgressViewHolder_ViewBinding.
 */
package com.synovia.telnevik.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.synovia.widget.Label;

import app.activity.platform.ActivityItemHolder;

public class StoreAdapter$ProgressViewHolder extends ActivityItemHolder {

        public Label mLabel;
        public TextView mTvStatus;
        public ImageView mIvImage;
        public TextView mTvName;
        public TextView mTvMessage1;
        public TextView mTvMessage2;
        public TextView mTvMessage3;
        /**
         * This field is typed as a plain View, and the binding looks it up without a type check.
         */
        public View mProgressRoot;
        public ProgressBar mProgress;
        public TextView mTvProgress;
        public Button mBtnStock;
        public Button mBtnShareCard;
        public Button mBtnAgainDo;
        public Label mLabelPin;

        public StoreAdapter$ProgressViewHolder(View itemView) {
            super(itemView);
        }

        public void onClickView(View view) {
            throw null;
        }

    }
