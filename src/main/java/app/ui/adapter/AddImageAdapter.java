/*
 * Lists picked images as a grid with an add button at the end, shown while fewer than maxCount
 * images are present. View type 1 is an image and type 2 is the button. Each click listener is
 * copied into a holder when the holder is created, so it must be set before the list first lays
 * out. The image list is held by reference, and setImages both stores it and refreshes the whole
 * list.
 */
package app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calderio.mother.manager.R;

import widget.listener.OnViewItemClickListener;
import lib.image.loader.ImageLoader;
import lib.image.loader.ImageRequestBuilder;

import java.util.List;

public class AddImageAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * The upper limit on images; once reached, the add button is hidden.
     */
    public int maxCount;
    public List<String> images;
    public View.OnClickListener addListener;
    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener imageClickListener;

    public AddImageAdapter(Context context, int maxCount) {
        super(context);
        this.maxCount = maxCount;
    }

    /**
     * null is allowed and counts as no images, which leaves just the add button.
     */
    public void setImages(List<String> images) {
        this.images = images;
        super.notifyDataSetChanged();
    }

    /**
     * Holders that already exist keep the old listener, because onCreateViewHolder copies it only
     * when a holder is made.
     */
    public void setAddListener(View.OnClickListener listener) {
        this.addListener = listener;
    }

    public void setDeleteListener(OnViewItemClickListener listener) {
        this.deleteListener = listener;
    }

    public void setImageClickListener(OnViewItemClickListener listener) {
        this.imageClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add button while below the limit
        int size = images != null ? images.size() : 0;
        // For example, with maxCount 9: 3 images give 4 items, 9 images give 9 items, and null
        // gives 1. With maxCount 0 and no images the count is 0.
        return size < maxCount ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        // 1: image item, 2: add button
        int size = images != null ? images.size() : 0;
        // With maxCount 9 and 3 images, positions 0 to 2 are type 1 and position 3, the last, is
        // type 2. At or above the limit every position is an image.
        if (size < maxCount) {
            return position < size ? 1 : 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add button has nothing to bind; its listener was set when it was created.
        if (getItemViewType(position) == 1) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            // Since the button is always last, an image's position is also its index in images.
            viewHolder.loadImage(this.images.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ImageViewHolder holder =
                    new ImageViewHolder(getInflater().inflate(R.layout.item_add_image_image, parent, false));
            // Each listener is copied now; a later setter call doesn't reach this holder.
            holder.setImageClickListener(imageClickListener);
            holder.setDeleteListener(deleteListener);
            return holder;
        } else {
            AddButtonViewHolder holder =
                    new AddButtonViewHolder(getInflater().inflate(R.layout.item_add_image_button, parent, false));
            holder.setClickListener(addListener);
            return holder;
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        public OnViewItemClickListener imageClickListener;
        public OnViewItemClickListener deleteListener;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            imageView.setOnClickListener(this);
            // The image and the delete area share one onClick, which tells them apart by view id.
            itemView.findViewById(R.id.layout_delete).setOnClickListener(this);
        }

        OnViewItemClickListener setImageClickListener(OnViewItemClickListener imageClickListener) {
            return this.imageClickListener = imageClickListener;
        }

        OnViewItemClickListener setDeleteListener(OnViewItemClickListener deleteListener) {
            return this.deleteListener = deleteListener;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_image) {
                // getAdapterPosition gives the current position of the item, so the index still
                // holds after items shift.
                this.imageClickListener.onItemClick(v, getAdapterPosition());
            } else if (id == R.id.layout_delete) {
                this.deleteListener.onItemClick(v, getAdapterPosition());
            }
        }

        public void loadImage(String url) {
            // The same drawable serves as placeholder and error image, and the picture is
            // centre-cropped into the view.
            ImageRequestBuilder builder = ImageLoader.with(imageView.getContext()).load(url);
            builder.placeholder(R.drawable.default_failed_image);
            builder.error(R.drawable.default_failed_image);
            builder.centerCrop();
            builder.into(imageView);
        }
    }

    public static class AddButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View.OnClickListener clickListener;

        public AddButtonViewHolder(View itemView) {
            super(itemView);
            // The whole item view is clickable, not just a child of it.
            itemView.setOnClickListener(this);
        }

        View.OnClickListener setClickListener(View.OnClickListener clickListener) {
            return this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            clickListener.onClick(v);
        }
    }
}
