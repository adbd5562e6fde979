/*
 * Shows a list of image URLs as centre-cropped image views built in code, each sized imageSize on
 * both sides. Taps are passed on with the item position. setImages stores the list and refreshes
 * everything. imageSize and the click listener are read when each holder is created, so they must
 * be set before the list lays out.
 */
package app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calderio.mother.manager.R;
import com.yanzhenjie.album.widget.SquareImageView;

import widget.listener.OnViewItemClickListener;
import lib.image.loader.ImageLoader;
import lib.image.loader.ImageRequestBuilder;

import java.util.List;

public class ImagePreviewAdapter extends BaseRecyclerAdapter<ImagePreviewAdapter.PreviewViewHolder> {

    public List<String> images;
    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so by default each image fills its parent in
     * both width and height.
     */
    public int imageSize = -1;
    public OnViewItemClickListener itemClickListener;

    public ImagePreviewAdapter(Context context) {
        super(context);
    }

    public void setImages(List<String> images) {
        this.images = images;
        super.notifyDataSetChanged();
    }

    public void setItemClickListener(OnViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return images == null ? 0 : images.size();
    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new SquareImageView(parent.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Width and height both use imageSize, so a pixel value gives a square cell.
        view.setLayoutParams(new ViewGroup.LayoutParams(imageSize, imageSize));
        PreviewViewHolder holder = new PreviewViewHolder(view);
        // The listener is copied now; changing it later leaves existing holders unchanged.
        holder.setClickListener(itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder holder, int position) {
        holder.loadImage(images.get(position));
    }

    public static class PreviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        public OnViewItemClickListener clickListener;

        public PreviewViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
            imageView.setOnClickListener(this);
        }

        OnViewItemClickListener setClickListener(OnViewItemClickListener clickListener) {
            return this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            // No listener means taps are ignored.
            if (v == imageView && clickListener != null) {
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }

        public void loadImage(String url) {
            ImageRequestBuilder builder = ImageLoader.with(imageView.getContext()).load(url);
            builder.placeholder(R.drawable.default_failed_image);
            builder.error(R.drawable.default_failed_image);
            builder.centerCrop();
            builder.into(imageView);
        }
    }
}
