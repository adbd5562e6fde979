/*
 * RecyclerView adapter that lists TemplateImage objects, inflating the gallery item layout for
 * each row and letting the PicViewHolder bind the image at its position.
 */
package app.telnevik.template.mvp.pic;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;
import com.synovia.telnevik.template.entity.TemplateImage;
import com.synovia.telnevik.template.select.pic.PicViewHolder;
import com.calderio.mother.manager.R;

import java.util.List;

public class PicAdapter extends BaseRecyclerAdapter<PicViewHolder> {

    public List<TemplateImage> images;

    public PicAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the given list reference and redraws every row; null makes the adapter report zero
     * items.
     */
    public void setImages(List<TemplateImage> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicViewHolder(getInflater().inflate(R.layout.telnevik_item_template_pic_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
        // Called only for positions below getItemCount, so images is non-null and the position is
        // in range here.
        holder.bindImage(images.get(position));
    }
}
