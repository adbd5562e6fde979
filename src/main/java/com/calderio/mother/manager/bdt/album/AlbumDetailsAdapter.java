/*
 * Shows a list of album photos as square grid cells, each with a browse mode and a check mode. The
 * owner supplies the list, the mode and three click listeners through setters. createHolder copies
 * the listeners into each new holder, and bindHolder pushes the current mode and photo into it.
 * Inside a cell, the holder sends each click to one listener, chosen by which view was hit and
 * whether check mode is on.
 */
package com.calderio.mother.manager.bdt.album;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import app.ui.adapter.BaseRecyclerAdapter;
import app.util.ScreenUtil;
import com.calderio.mother.manager.bdt.entity.AlbumPhoto;
import com.yanzhenjie.album.impl.OnItemClickListener;

import java.util.List;

public class AlbumDetailsAdapter extends BaseRecyclerAdapter {
    /**
     * Cell side length is screen width minus 30 pixels of gaps, split over three columns, so a
     * width of 1080 gives 350; it is computed once when the class loads.
     */
    private static int itemWidth = (ScreenUtil.screenWidth -30)/3;

    private List<AlbumPhoto> mAlbumPhotoList;
    private boolean editMode;
    private OnItemClickListener checkListener;
    private OnItemClickListener itemClickListener;
    private OnItemClickListener editClickListener;

    public AlbumDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setAlbumPhotoList(List<AlbumPhoto> albumPhotoList) {
        this.mAlbumPhotoList = albumPhotoList;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setOnCheckListener(OnItemClickListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnEditClickListener(OnItemClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.app_item_album_item, parent, false));
        // Listeners are copied when a holder is created, so they must be set before the first
        // holder is built.
        holder.checkListener = checkListener;
        holder.itemClickListener = itemClickListener;
        holder.editClickListener = editClickListener;
        return holder;
    }

    public void bindHolder(ViewHolder holder, int position) {
        // The mode is applied on every bind, so a notifyDataSetChanged after setEditMode updates
        // the visible cells.
        holder.setEditMode(editMode);
        holder.bind(mAlbumPhotoList.get(position));
    }

    @Override
    public int getItemCount() {
        // With no list yet the grid shows zero cells.
        return mAlbumPhotoList == null ? 0 : mAlbumPhotoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_image)
        ImageView mIvImage;
        @BindView(R.id.iv_edit)
        ImageView mIvEdit;
        @BindView(R.id.checkbox)
        CheckBox mCkbChecked;

        private OnItemClickListener checkListener;
        private OnItemClickListener itemClickListener;
        private OnItemClickListener editClickListener;

        private boolean editMode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            mCkbChecked.setOnClickListener(this);
            mIvEdit.setOnClickListener(this);

            // The row height equals the computed width, which makes the cell square.
            itemView.getLayoutParams().height=itemWidth;
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
        }

        public void bind(AlbumPhoto photo) {
            Glide.with(mIvImage.getContext())
                    .load(photo.getPhotoUrl())
                    .placeholder(R.drawable.default_failed_image)
                    .error(R.drawable.default_failed_avatar)
                    .dontAnimate()
                    .into(mIvImage);

            // Check mode hides the edit icon and shows the checkbox; browse mode does the reverse.
            mIvEdit.setVisibility(editMode ? View.GONE : View.VISIBLE);
            mCkbChecked.setVisibility(editMode ? View.VISIBLE : View.GONE);
            mCkbChecked.setChecked(photo.isChecked());
        }

        @Override
        public void onClick(View v) {
            // A tap on the cell toggles selection in check mode and opens the photo otherwise; the
            // edit icon and the checkbox each have their own listener.
            if (v == itemView) {
                if (editMode) {
                    checkListener.onItemClick(v, getAdapterPosition());
                } else {
                    itemClickListener.onItemClick(v, getAdapterPosition());
                }
            } else if (v == mIvEdit) {
                editClickListener.onItemClick(v, getAdapterPosition());
            } else if (v == mCkbChecked) {
                checkListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
