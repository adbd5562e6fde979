/*
 * Feeds a RecyclerView with bargain participant rows. setParts stores the list and asks for a full
 * redraw, and each row's holder fills its views from one BargainPart. The click listener is handed
 * to each holder when it is created, so setClickListener has to come before rows are built for
 * them to react. Clicks on a row or on its help button reach the listener with the view and the
 * holder's adapter position, and the caller tells them apart by view id.
 */
package com.synovia.telnevik.activity.details.participate;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.BargainPart;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import app.ui.adapter.BaseRecyclerAdapter;
import app.glide.CircleCropTransformation;
import app.util.DateUtils;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class BargainPartAdapter extends BaseRecyclerAdapter<BargainPartAdapter.BargainPartViewHolder> {

    /**
     * Item click listener.
     */
    public OnViewItemClickListener clickListener;

    /**
     * parts list data.
     */
    public List<BargainPart> parts;

    public BargainPartAdapter(Context context) {
        super(context);
    }

    public void setParts(List<BargainPart> parts) {
        // The list is kept by reference; later changes to it are drawn only after another notify
        // call.
        this.parts = parts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so the adapter can be attached before any data
        // arrives.
        return CollectionUtils.isEmpty(parts) ? 0 : parts.size();
    }

    @NonNull
    @Override
    public BargainPartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BargainPartViewHolder holder = new BargainPartViewHolder(getInflater().inflate(R.layout.telnevik_item_bargain_part, parent, false));
        // A holder created while clickListener is still null keeps null and ignores clicks.
        holder.setListener(clickListener);
        return holder;
    }

    public void setClickListener(OnViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BargainPartViewHolder holder, int position) {
        // position is always below getItemCount, so parts is non-null and non-empty whenever this
        // runs.
        holder.bindPart(parts.get(position));
    }

    /**
     * BargainPartViewHolder View.
     */
    public static class BargainPartViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvStartTime;
        public TextView mTvName;
        public TextView mTvPhone;
        public TextView mTvStatus;
        public TextView mTvCurrentPrice;
        public TextView mTvResidueDegre;
        public ImageView mIvHead;
        public LinearLayout mLLResidue;
        public AppCompatButton mBtnHelpBargain;

        /**
         * Read once from the item view for the string and colour lookups in bindPart.
         */
        public final Resources resources;
        public OnViewItemClickListener listener;

        public BargainPartViewHolder(@NonNull View itemView) {
            super(itemView);
            resources = itemView.getResources();
            // ButterKnife.bind fills the view fields declared above; they stay null until this
            // call.
            ButterKnife.bind(this, itemView);
        }

        public void setListener(OnViewItemClickListener listener) {
            this.listener = listener;
        }

        public void onViewClickListener(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
            // removed; it is passed on unchanged.
            if (listener != null)
                listener.onItemClick(view, getAdapterPosition());
        }

        /**
         * Bind BargainPart Data.
         */
        public void bindPart(BargainPart part) {
            // The stored time is scaled by 1000 to milliseconds, e.g. 90 becomes 90000; the 1000L
            // literal makes the product long.
            String startTime = DateUtils.format(part.getCreatedAt() * 1000L, "yyyy-MM-dd HH:mm:ss");
            mTvStartTime.setText(resources.getString(R.string.telnevik_zalvifen_start_time_format) + startTime);
            mTvName.setText(part.getMaster().getNickName());
            mTvPhone.setText(part.getMaster().getMobile());
            // The price is held in hundredths: 1999 becomes 19.99. Dividing by 100.0 keeps the
            // fraction that integer division would drop.
            mTvCurrentPrice.setText(resources.getString(R.string.telnevik_bargain_current_price) + NumberUtil.formatCurrency(part.getCurrentPrice() / 100.0));

            // The avatar uses the same default image as placeholder and on error, and is cropped
            // to a circle before display.
            DrawableRequestBuilder requestBuilder = Glide.with(mIvHead.getContext())
                    .load(part.getMaster().getAvatar());
            requestBuilder.placeholder(R.drawable.default_failed_avatar);
            requestBuilder.error(R.drawable.default_failed_avatar);
            requestBuilder.bitmapTransform(new Transformation[]{new CircleCropTransformation(mIvHead.getContext())});
            requestBuilder.into(mIvHead);

            // Status 1 shows the remaining count and the help button, with orange status text.
            // Status 2 hides both and shows the success text. Status 3 shows the count without the
            // button and shows the failed text.
            switch (part.getStatus()) {
                case 1: {
                    mLLResidue.setVisibility(View.VISIBLE);
                    // Joining with an empty string gives setText a CharSequence, not a number it
                    // could treat as a resource id.
                    mTvResidueDegre.setText((part.getResidueDegree()) + "");
                    mBtnHelpBargain.setVisibility(View.VISIBLE);
                    mTvStatus.setTextColor(resources.getColor(R.color.fontColorOrange));
                    mTvStatus.setText(resources.getString(R.string.telnevik_activity_bargin_status_ing));
                }
                break;
                case 2: {
                    mLLResidue.setVisibility(View.GONE);
                    mBtnHelpBargain.setVisibility(View.GONE);
                    mTvStatus.setTextColor(resources.getColor(R.color.fontColorBlack));
                    mTvStatus.setText(resources.getString(R.string.telnevik_activity_bargin_status_success));
                }
                break;
                case 3: {
                    mLLResidue.setVisibility(View.VISIBLE);
                    mTvResidueDegre.setText((part.getResidueDegree()) + "");
                    mBtnHelpBargain.setVisibility(View.GONE);
                    mTvStatus.setTextColor(resources.getColor(R.color.fontColorBlack));
                    mTvStatus.setText(resources.getString(R.string.telnevik_activity_bargin_status_failed));
                }
                break;
            }
        }
    }
}
