/*
 * Shows a list of ActivityItem entries as image cards in a RecyclerView. The owner passes the list
 * to setItems and the share callback to setOnItemClickListener, and each new ImageViewHolder keeps
 * a copy of that callback. onBindViewHolder hands one item to bind, which loads the image and sets
 * the tag text, the share button's visibility and a status line. A share-button tap comes back
 * through onClickView with the holder's adapter position.
 */
package com.synovia.telnevik.activity.my;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.ActivityItem;
import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.ui3.ViewUtils;
import com.calderio.mother.manager.base.listener.OnItemClickListener;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.List;

public class PlatformAdapter extends BaseRecyclerAdapter<PlatformAdapter.ImageViewHolder> {

    public List<ActivityItem> items;

    public OnItemClickListener onItemClickListener;

    public PlatformAdapter(Context context) {
        super(context);
    }

    /**
     * This only swaps the reference, so the caller must notify the adapter itself, as PlatformView
     * does after each call.
     */
    public void setItems(List<ActivityItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageViewHolder holder = new ImageViewHolder(
                getInflater().inflate(R.layout.telnevik_item_activity_list_image, parent, false));
        // The listener is copied when the holder is made, so setOnItemClickListener must run
        // before the first holder is created. Later changes reach only holders created after them.
        holder.listener = onItemClickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public Label mLabel;
        public TextView mTvStatus;
        public ImageView mIvImage;
        public Button mBtnShareCard;

        public Context context;
        public OnItemClickListener listener;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            context = itemView.getContext();
            // This must come after ButterKnife.bind, because that call is what sets mIvImage.
            ViewUtils.setWidthAndHeightByRatio(mIvImage, 327, 86, 375);
        }

        public void bind(ActivityItem activityItem) {
            DrawableRequestBuilder builder = Glide.with(context).load(activityItem.getImg());
            builder.error(R.drawable.default_failed_goods);
            builder.placeholder(R.drawable.default_failed_goods);
            builder.into(mIvImage);

            mLabel.setText(activityItem.getTag());
            // 1是可以显示 0是不显示
            mBtnShareCard.setVisibility(activityItem.getIsShowShare() == 1 ? View.VISIBLE : View.GONE);

            // timeType values 1, 2 and 3 each pick a status string, and only 2 uses the orange
            // color. Any other value clears the text but not the color, so a recycled holder keeps
            // the color set by its last bind.
            switch (activityItem.getTimeType()) {
                case 1:
                    mTvStatus.setText(R.string.telnevik_activity_status_will);
                    mTvStatus.setTextColor(context.getResources().getColor(R.color.fontColorPrimary));
                    break;
                case 2:
                    mTvStatus.setText(R.string.telnevik_activity_status_ing);
                    mTvStatus.setTextColor(context.getResources().getColor(R.color.fontColorOrange));
                    break;
                case 3:
                    mTvStatus.setText(R.string.telnevik_activity_status_ed);
                    mTvStatus.setTextColor(context.getResources().getColor(R.color.fontColorPrimary));
                    break;
                default:
                    mTvStatus.setText("");
                    break;
            }
        }

        public void onClickView(View view) {
            if (view.getId() == R.id.btn_share_card) {
                // Only the share button reports to the listener. The position is read at tap time
                // rather than captured at bind.
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
