/*
 * Holds one row of the material list and fills it from a Material. bind sets the title and
 * content, chooses the media area by the material's type and the action buttons by the current
 * tab. The four button clicks reach dispatchAction and are forwarded, with the row's adapter
 * position, to whichever listener was set. Because holders are reused, each bind path sets the
 * visibility of the views it touches rather than relying on layout defaults.
 */
package com.synovia.telnevik.material;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.material.entity.Material;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import widget.listener.OnViewItemClickListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class MaterialViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvTitle;
    public TextView mTvContent;
    public View mViewMedia;
    public ImageView mIvImage;
    public View mViewShadow;
    public TextView mTvPicNum;
    public View mViewPlay;
    public TextView mTvUseCount;
    public View mViewDelete;
    public View mViewData;
    public View mViewEdit;
    public View mViewCopy;

    /**
     * These listeners may stay null; a click on a button whose listener is unset is ignored.
     */
    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener dataListener;
    public OnViewItemClickListener editListener;
    public OnViewItemClickListener copyListener;

    public MaterialViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setCopyListener(OnViewItemClickListener copyListener) {
        this.copyListener = copyListener;
    }

    public void setDataListener(OnViewItemClickListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setEditListener(OnViewItemClickListener editListener) {
        this.editListener = editListener;
    }

    /**
     * The position comes from getAdapterPosition at click time, so it reflects moves and removals
     * since bind. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
     */
    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.btn_delete: {
                if (deleteListener != null) {
                    deleteListener.onItemClick(view, getAdapterPosition());
                }
            }
            break;

            case R.id.btn_data: {
                if (dataListener != null) {
                    dataListener.onItemClick(view, getAdapterPosition());
                }
            }
            break;

            case R.id.btn_edit: {
                if (editListener != null) {
                    editListener.onItemClick(view, getAdapterPosition());
                }
            }
            break;

            case R.id.btn_copy: {
                if (copyListener != null) {
                    copyListener.onItemClick(view, getAdapterPosition());
                }
            }
            break;
        }
    }

    public void bind(Material material, int currentTab) {
        mTvTitle.setText(material.getTitle());
        mTvContent.setText(material.getContent());

        // Type 1 hides the media area, 2 shows images and 3 shows a video cover. Any other type
        // leaves the media views as the previous binding of this reused holder left them.
        switch (material.getType()) {
            case 1: {
                mViewMedia.setVisibility(View.GONE);
            }
            break;

            case 2: {
                bindImages(material);
            }
            break;

            case 3: {
                bindVideo(material);
            }
            break;

        }

        // Tab 0 shows the delete, data and edit buttons and hides copy and the use count. Tab 1 is
        // the reverse and also fills the use count from getUsedNum(). Other tab values change none
        // of these views.
        switch (currentTab) {
            case 0: {
                mViewDelete.setVisibility(View.VISIBLE);
                mViewData.setVisibility(View.VISIBLE);
                mViewEdit.setVisibility(View.VISIBLE);
                mViewCopy.setVisibility(View.GONE);
                mTvUseCount.setVisibility(View.GONE);
            }
            break;

            case 1: {
                mViewDelete.setVisibility(View.GONE);
                mViewData.setVisibility(View.GONE);
                mViewEdit.setVisibility(View.GONE);
                mViewCopy.setVisibility(View.VISIBLE);
                mTvUseCount.setVisibility(View.VISIBLE);
                mTvUseCount.setText(itemView.getContext().getString(R.string.telnevik_material_use_count_format, material.getUsedNum()));
            }
            break;
        }

    }

    public final void bindVideo(Material material) {
        // The cover image is loaded from the video URL with a fixed query suffix appended, and the
        // same failure drawable serves as placeholder and error image.
        String imgUrl = material.getVideo() + "?x-oss-process=video/snapshot,t_1000";
        mViewMedia.setVisibility(View.VISIBLE);
        DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(imgUrl);
        request.placeholder(R.drawable.default_failed_image);
        request.error(R.drawable.default_failed_image);
        request.into(mIvImage);
        // The shadow and play icon are shown and the picture count hidden, undoing whatever an
        // earlier image binding of this holder set.
        mViewShadow.setVisibility(View.VISIBLE);
        mViewPlay.setVisibility(View.VISIBLE);
        mTvPicNum.setVisibility(View.GONE);
    }

    public final void bindImages(Material material) {
        List<String> imgList = material.getImgList();
        // A null or empty image list hides the whole media area.
        if (CollectionUtils.isNotEmpty(imgList)) {
            mViewMedia.setVisibility(View.VISIBLE);
            mViewPlay.setVisibility(View.GONE);

            DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(imgList.get(0));
            request.placeholder(R.drawable.default_failed_image);
            request.error(R.drawable.default_failed_image);
            request.into(mIvImage);

            // The badge shows the total number of images, not the extra ones: three images display
            // "+3". With exactly one image, the badge and the shadow are both hidden.
            if (imgList.size() > 1) {
                mTvPicNum.setVisibility(View.VISIBLE);
                mViewShadow.setVisibility(View.VISIBLE);
                String text = "+" + imgList.size();
                mTvPicNum.setText(text);
            } else {
                mTvPicNum.setVisibility(View.GONE);
                mViewShadow.setVisibility(View.GONE);
            }
        } else {
            mViewMedia.setVisibility(View.GONE);
        }
    }
}
