/*
 * Feeds a RecyclerView with one row per honor picture. Each row is a square image sized from the
 * screen width, with a delete button that reports the row's current position to a listener. The
 * list is held by reference, so the caller changes it directly and then calls the matching notify
 * method. The delete listener is copied into each holder when it is created, so it must be set
 * before rows are built.
 */
package com.calderio.mother.manager.bdt.honor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.ScreenUtil;
import com.calderio.mother.manager.bdt.entity.Honor;

import java.util.List;

public class HonorAdapter extends BaseRecyclerAdapter {

    /**
     * Null until setHonorList is called; getItemCount then reports 0, so nothing is bound.
     */
    private List<Honor> mHonorList;
    private OnItemClickListener deleteListener;

    public HonorAdapter(Context context) {
        super(context);
    }

    public void setHonorList(List<Honor> honorList) {
        mHonorList = honorList;
    }

    public void setOnDeleteListener(OnItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HonorViewHolder viewHolder = new HonorViewHolder(getInflater()
                .inflate(R.layout.app_item_honor_image, parent, false));
        // Copied at creation time: a holder made before setOnDeleteListener keeps a null listener
        // and its delete button does nothing.
        viewHolder.deleteListener = deleteListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HonorViewHolder) holder).bindHonor(mHonorList.get(position));
    }

    @Override
    public int getItemCount() {
        return mHonorList == null ? 0 : mHonorList.size();
    }

    static class HonorViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.iv_image)
        ImageView mIvHonor;
        @BindView(R.id.btn_delete)
        Button mBtnDelete;

        private OnItemClickListener deleteListener;

        public HonorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Width and height both use the same value, making the image square, e.g. a 1080 px
            // wide screen gives a 1060 by 1060 image.
            int height = ScreenUtil.screenWidth - 20;
            mIvHonor.getLayoutParams().width = height;
            mIvHonor.getLayoutParams().height = height;
            mBtnDelete.setOnClickListener(this);
        }

        /**
         * Glide shows the failure drawable while loading and if loading fails, center-cropped to
         * fill the square.
         */
        public void bindHonor(Honor honor) {
            Glide.with(mIvHonor.getContext())
                    .load(honor.getPicUrl())
                    .placeholder(R.drawable.default_failed_image)
                    .error(R.drawable.default_failed_image)
                    .centerCrop()
                    .into(mIvHonor);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_delete:
                    if (deleteListener != null) {
                        // getAdapterPosition gives the row's current place in the list, which
                        // stays right after earlier inserts or removals.
                        deleteListener.onItemClick(v, getAdapterPosition());
                    }
                    break;
            }
        }
    }
}
