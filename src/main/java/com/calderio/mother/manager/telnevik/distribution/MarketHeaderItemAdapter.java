/*
 * Shows goods categories as square image tiles with titles in a RecyclerView and reports taps
 * through an OnItemClickListener. The listener is copied into each holder when it is created, and
 * a holder's click passes its current adapter position to that listener.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.ScreenUtil;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;

import java.util.List;

public class MarketHeaderItemAdapter extends BaseRecyclerAdapter<MarketHeaderItemAdapter.ViewHolder> {

    // Image size so that five categories fit in one row
    private static int itemSize = (ScreenUtil.screenWidth - 75) / 5;

    private List<GoodsCategory> mCategoryList;

    private OnItemClickListener onItemClickListener;

    public MarketHeaderItemAdapter(Context context){
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater()
                .inflate(R.layout.telnevik_item_distribution_category, parent, false));
        // The listener is read only here, so setOnItemClickListener must be called before holders
        // are created; holders made earlier keep the old listener, possibly null.
        holder.listener = onItemClickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindCategory(mCategoryList.get(position));
    }

    /**
     * Stored by reference without notifying the adapter; a null list shows zero items.
     */
    public void setCategoryList(List<GoodsCategory> categoryList) {
        this.mCategoryList = categoryList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mCategoryList == null ? 0 : mCategoryList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.iv_image) ImageView mIvImage;
        @BindView(R.id.tv_title) TextView mTvTitle;

        private OnItemClickListener listener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // itemSize is computed once at class load from ScreenUtil.screenWidth, so a 1080-pixel
            // width gives (1080 - 75) / 5 = 201; later width changes are not picked up.
            mIvImage.getLayoutParams().height = MarketHeaderItemAdapter.itemSize;
            mIvImage.getLayoutParams().width = MarketHeaderItemAdapter.itemSize;
            // The whole row is clickable, not only the image.
            itemView.setOnClickListener(this);
        }

        void bindCategory(GoodsCategory category) {
            Glide.with(mIvImage.getContext())
                    .load(category.getImageUrl())
                    .placeholder(R.drawable.default_failed_image)
                    .error(R.drawable.default_failed_image)
                    .dontAnimate()
                    .into(mIvImage);
            mTvTitle.setText(category.getName());
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition reflects pending adapter changes and can be
            // RecyclerView.NO_POSITION while the item is being removed; that value is passed on
            // unchanged.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
