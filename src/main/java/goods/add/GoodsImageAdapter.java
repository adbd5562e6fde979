/*
 * Shows goods image URLs in a RecyclerView, with one extra add-button cell at the end while fewer
 * than maxCount images are held. getItemCount and getItemViewType apply the same count rule, so
 * the add cell only ever sits at the position equal to the image count. onCreateViewHolder copies
 * the listeners stored on the adapter into each new holder, and ImageHolder reports image and
 * delete taps with its current adapter position. Because listeners are copied when a holder is
 * created, they must be set before the list first lays out.
 */
package goods.add;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class GoodsImageAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Image URLs loaded by Glide; null counts as zero images.
     */
    public List<String> images;

    public OnViewItemClickListener imageClickListener;

    public OnViewItemClickListener deleteListener;

    public View.OnClickListener addClickListener;

    /**
     * Upper bound on images; once it is reached the add button is dropped from the list.
     */
    public int maxCount;

    public GoodsImageAdapter(Context context, int maxCount) {
        super(context);
        this.maxCount = maxCount;
    }

    /**
     * Swaps the list reference and refreshes every row; later changes made to the same list need
     * their own notify call.
     */
    public void setImages(List<String> images) {
        this.images = images;
        super.notifyDataSetChanged();
    }

    public void setImageClickListener(OnViewItemClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @Override
    public int getItemCount() {
        int count = images != null ? images.size() : 0;
        // Example: maxCount 9 with 3 images gives 4 items, the last being the add button; with 9
        // images it gives exactly 9.
        return count < maxCount ? count + 1 : count;
    }

    // 1: image item, 2: trailing add button shown while below maxCount
    @Override
    public int getItemViewType(int position) {
        int count = images != null ? images.size() : 0;
        if (count < maxCount) {
            return position < count ? 1 : 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Add-button rows need no binding; their click listener was attached when the holder was
        // created.
        if (getItemViewType(position) == 1) {
            ((ImageHolder) holder).bindImage(images.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ImageHolder holder = new ImageHolder(getInflater().inflate(R.layout.telnevik_item_goods_image_image, parent, false));
            // Listeners are read only here, so changing them later leaves existing holders with
            // the old ones.
            holder.setDeleteListener(deleteListener);
            holder.setImageClickListener(imageClickListener);
            return holder;
        } else {
            AddButtonHolder holder = new AddButtonHolder(getInflater().inflate(R.layout.telnevik_item_goods_image_button, parent, false));
            holder.setClickListener(addClickListener);
            return holder;
        }
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setAddClickListener(View.OnClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public static class AddButtonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View.OnClickListener clickListener;

        public AddButtonHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            // Expects setAddClickListener to have been called before this holder was created.
            clickListener.onClick(v);
        }

    }

    public static class ImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;

        public ImageView imageView;

        public OnViewItemClickListener imageClickListener;

        public OnViewItemClickListener deleteListener;

        public ImageHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_main_title);
            imageView = itemView.findViewById(R.id.iv_image);

            imageView.setOnClickListener(this);
            itemView.findViewById(R.id.layout_delete).setOnClickListener(this);
        }

        public void setDeleteListener(OnViewItemClickListener deleteListener) {
            this.deleteListener = deleteListener;
        }

        public void setImageClickListener(OnViewItemClickListener imageClickListener) {
            this.imageClickListener = imageClickListener;
        }

        @Override
        public void onClick(View v) {
            // The image and the delete area share this handler; the view id decides which listener
            // receives the position.
            switch (v.getId()) {
                case R.id.iv_image:
                    imageClickListener.onItemClick(v, getAdapterPosition());
                    break;
                case R.id.layout_delete:
                    deleteListener.onItemClick(v, getAdapterPosition());
                    break;
            }
        }

        public void bindImage(String imageUrl) {
            int position = getAdapterPosition();
            // Only the cell at adapter position 0 shows the title view.
            titleView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            DrawableRequestBuilder request = Glide.with(imageView.getContext()).load(imageUrl);
            // The same drawable serves as placeholder while loading and as the error image; the
            // animation is turned off.
            request.error(R.drawable.default_failed_image);
            request.placeholder(R.drawable.default_failed_image);
            request.dontAnimate();
            request.into(imageView);
        }
    }

}
