/*
 * Shows albums in a RecyclerView, one row per Albums entry, with a cover image, name, photo count
 * and an edit icon. The list and two click listeners are set from outside. Each new ViewHolder
 * copies the listeners when it is created. Row taps and edit-icon taps go to separate listeners,
 * each given the row's adapter position.
 */
package com.calderio.mother.manager.bdt.album;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.bdt.entity.Albums;

import java.util.List;

public class AlbumAdapter extends BaseRecyclerAdapter {
    /**
     * Null counts as an empty list: getItemCount returns 0 until setAlbumsList is called.
     */
    private List<Albums> mAlbumsList;
    private OnItemClickListener itemClickListener;
    private OnItemClickListener editClickListener;

    public AlbumAdapter(Context context) {
        super(context);
    }

    /**
     * Only keeps the reference; it does not notify the RecyclerView of the change.
     */
    public void setAlbumsList(List<Albums> albumsList) {
        mAlbumsList = albumsList;
    }

    /**
     * Set both listeners before the first holder is created, because holders keep the values they
     * copied at creation.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setEditClickListener(OnItemClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAlbumViewHolder(parent, viewType);
    }

    public AlbumAdapter.ViewHolder createAlbumViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.app_item_album, parent, false));
        // Listeners are copied into the holder here, so a later setter call reaches only holders
        // made after it.
        holder.itemClickListener = this.itemClickListener;
        holder.editClickListener = this.editClickListener;
        return holder;
    }

    @Override
    public int getItemCount() {
        return mAlbumsList == null ? 0 : mAlbumsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAlbumViewHolder((ViewHolder) holder, position);
    }

    public void bindAlbumViewHolder(AlbumAdapter.ViewHolder vh, int position) {
        // position comes from the RecyclerView and stays below getItemCount, so the list is
        // non-null whenever this runs.
        vh.bind(mAlbumsList.get(position));
    }


    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener itemClickListener;
        private OnItemClickListener editClickListener;

        @BindView(R.id.iv_preview)
        ImageView mIvImage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_count)
        TextView mTvCount;
        @BindView(R.id.iv_edit)
        ImageView mIvEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // mutate gives this row its own drawable state, so tinting it does not change other
            // users of the same resource. wrap lets DrawableCompat apply the tint on older API
            // levels.
            Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_edit_black).mutate());
            DrawableCompat.setTint(drawable, Color.parseColor("#FFFF9900"));
            mIvEdit.setImageDrawable(drawable);
            mIvEdit.setOnClickListener(this);

            // The row and the edit icon both use this holder's onClick, which tells them apart by
            // the clicked view.
            itemView.setOnClickListener(this);
        }

        void bind(Albums album) {
            mTvName.setText(album.getName());
            mTvCount.setText(Integer.toString(album.getCount()));
            // The same fallback image shows while loading and on failure. dontAnimate skips the
            // fade when the image arrives.
            Glide.with(mIvImage.getContext())
                    .load(album.getCoverUrl())
                    .placeholder(R.drawable.default_failed_image)
                    .error(R.drawable.default_failed_image)
                    .dontAnimate()
                    .into(mIvImage);

        }

        @Override
        public void onClick(View view) {
            if (view == itemView) {
                // getAdapterPosition is read at click time, so it gives the row's current position
                // rather than the one it was bound with.
                itemClickListener.onItemClick(view, getAdapterPosition());
            } else if (view == mIvEdit) {
                editClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

}
