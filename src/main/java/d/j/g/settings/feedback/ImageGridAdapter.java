/*
 * Feeds a RecyclerView grid of picked feedback images, up to six, followed by an add button while
 * fewer than six are picked. getItemCount and getItemViewType share one rule based on the list
 * size. onCreateViewHolder builds an ImageHolder or an AddButtonHolder for the type, and
 * onBindViewHolder loads each image with Glide. Click listeners are copied into each holder when
 * it is created, so the setters must be called before the grid is first laid out; holders created
 * earlier keep the old value.
 */
package d.j.g.settings.feedback;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calderio.mother.manager.R;
import com.yanzhenjie.album.AlbumFile;

import app.ui.adapter.BaseRecyclerAdapter;
import app.ui3.ViewUtils;
import app.util.ScreenUtil;
import widget.listener.OnViewItemClickListener;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.List;

public class ImageGridAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * The count and type methods treat null as an empty list. setImages replaces the list as a
     * whole and then refreshes every item.
     */
    public List<AlbumFile> images;
    public OnViewItemClickListener imageListener;
    public OnViewItemClickListener deleteListener;
    public View.OnClickListener addClickListener;

    public ImageGridAdapter(Context context) {
        super(context);
    }

    public void setImages(List<AlbumFile> images) {
        this.images = images;
        super.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        // Type 2 is the add button, which has no data to bind.
        if (itemViewType == 1) {
            ImageHolder imageHolder = (ImageHolder) holder;
            AlbumFile file = images.get(position);
            imageHolder.bindImage(file);
        }
    }

    // 1 = image, 2 = add button shown after the images while fewer than 6 are picked
    @Override
    public int getItemViewType(int position) {
        // With 3 images, positions 0 to 2 are images and position 3 is the add button; with 6
        // images, all six positions are images.
        int size = images != null ? images.size() : 0;
        if (size < 6) {
            if (position < size) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 inflates the add button.
        if (viewType == 1) {
            View view = getInflater().inflate(R.layout.telnevik_item_feedback_image, parent, false);
            ImageHolder holder = new ImageHolder(view);
            holder.deleteListener = deleteListener;
            holder.imageListener = imageListener;
            return holder;
        } else {
            View view = getInflater().inflate(R.layout.telnevik_item_feedback_button, parent, false);
            AddButtonHolder holder = new AddButtonHolder(view);
            holder.clickListener = addClickListener;
            return holder;
        }
    }

    public void setImageListener(OnViewItemClickListener imageListener) {
        this.imageListener = imageListener;
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        int size = images != null ? images.size() : 0;
        // Keeps one extra slot for the add button until six images are picked: 0 images give 1
        // item, 5 give 6, and 6 give 6.
        if (size >= 6) {
            return size;
        } else {
            return size + 1;
        }
    }

    public void setAddClickListener(View.OnClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public static class ImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        public OnViewItemClickListener imageListener;
        public OnViewItemClickListener deleteListener;
        public int itemSize;

        public ImageHolder(View itemView) {
            super(itemView);
            // Square cell, one third of the screen width after 40dp is taken off, so three cells
            // fit in each row.
            this.itemSize = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(40.0F)) / 3;
            this.imageView = itemView.findViewById(R.id.iv_image);
            imageView.setOnClickListener(this);
            itemView.findViewById(R.id.layout_delete).setOnClickListener(this);
            ViewUtils.setSizeAndLayout(itemView, itemSize, itemSize);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The image and the delete area share this listener, and the clicked view's id decides
            // which callback gets the adapter position.
            if (id == R.id.iv_image) {
                imageListener.onItemClick(v, getAdapterPosition());
            } else if (id == R.id.layout_delete) {
                deleteListener.onItemClick(v, getAdapterPosition());
            }
        }

        public void bindImage(AlbumFile file) {
            // The same drawable serves as both placeholder and error image, and dontAnimate shows
            // the result without a fade.
            DrawableRequestBuilder builder = Glide.with(imageView.getContext()).
                    load(file.getPath());
            builder.error(R.drawable.default_failed_image);
            builder.placeholder(R.drawable.default_failed_image);
            builder.dontAnimate();
            builder.into(imageView);
        }
    }

    public static class AddButtonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View.OnClickListener clickListener;
        public int itemSize;

        public AddButtonHolder(View itemView) {
            super(itemView);
            // Sized the same as the image cells so the button lines up in the grid.
            itemSize = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(40.0F)) / 3;
            itemView.setOnClickListener(this);
            ViewUtils.setSizeAndLayout(itemView, itemSize, itemSize);
        }

        @Override
        public void onClick(View v) {
            clickListener.onClick(v);
        }
    }
}
