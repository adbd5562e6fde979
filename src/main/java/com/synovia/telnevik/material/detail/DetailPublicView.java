/*
 * Renders a material for DetailPublicActivity: title, content, a type label, and either a video
 * cover or a three-column image grid. The constructor sets up the grid and routes image taps to
 * previewImage; bindMaterial picks the layout from the material type; dispatchAction turns clicks
 * on the cover and copy button, wired by DetailPublicView_ViewBinding, into openPlayer and
 * openCreateMaterial. Bound views must already be set when the constructor configures mRvImage.
 */
package com.synovia.telnevik.material.detail;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.adapter.ImagePreviewAdapter;
import app.material.detail.DetailActivityPresenter;
import app.material.detail.DetailActivityView;
import app.util.ScreenUtil;

import com.synovia.telnevik.material.entity.Material;
import com.calderio.mother.manager.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class DetailPublicView extends DetailActivityPresenter {

    public TextView mTvTitle;

    public TextView mTvContent;

    public TextView mTvContentType;

    public ImageView mIvVideo;

    public View mViewVideo;

    public View mViewImage;

    public View mLineVideo;

    public View mLineImage;

    public TextView mTvImageTitle;

    public RecyclerView mRvImage;

    public ImagePreviewAdapter imageAdapter;

    public DetailPublicView(Activity activity,
                            DetailActivityView activityView) {
        super(activity, activityView);
        // 10 dp converted to pixels for the grid gaps.
        int spacing = ScreenUtil.dpToPx(10.0F);
        // 3 columns, orientation 1 (vertical), not reversed.
        mRvImage.setLayoutManager(new GridLayoutManager(getContext(), 3, 1, false));
        // Puts spacing pixels between cells both horizontally and vertically, drawn in color 0,
        // which is transparent.
        mRvImage.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(0, spacing, spacing));
        imageAdapter = new ImagePreviewAdapter(getContext());
        // The tapped position is the index into the image list, so previewImage opens the gallery
        // on that image.
        imageAdapter.setItemClickListener((view, position) -> getPresenter().previewImage(position));
        mRvImage.setAdapter(imageAdapter);
    }

    public final void showContentType(String name) {
        mTvContentType.setText(name);
    }

    public final void loadVideoCover(String videoCover) {
        // One fallback drawable serves both while loading and after a failed load.
        Glide.with(getContext()).load(videoCover)
                .placeholder(R.drawable.default_failed_image)
                .error(R.drawable.default_failed_image)
                .into(mIvVideo);
    }

    public void dispatchAction(View view) {
        // Ids come from the click bindings; any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_video: {
                getPresenter().openPlayer();
                break;
            }
            case R.id.btn_copy: {
                getPresenter().openCreateMaterial();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each layout helper sets all four views, keeping the image and video blocks mutually
     * exclusive and undoing any earlier binding.
     */
    public final void showImageLayout() {
        mViewImage.setVisibility(View.VISIBLE);
        mLineImage.setVisibility(View.VISIBLE);
        mViewVideo.setVisibility(View.GONE);
        mLineVideo.setVisibility(View.GONE);
    }

    public final void hideMediaLayouts() {
        mViewImage.setVisibility(View.GONE);
        mLineImage.setVisibility(View.GONE);
        mViewVideo.setVisibility(View.GONE);
        mLineVideo.setVisibility(View.GONE);
    }

    public final void showVideoLayout() {
        mViewImage.setVisibility(View.GONE);
        mLineImage.setVisibility(View.GONE);
        mViewVideo.setVisibility(View.VISIBLE);
        mLineVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindMaterial(Material material) {
        mTvTitle.setText(material.getTitle());
        mTvContent.setText(material.getContent());
        int type = material.getType();
        // 1: text only, 2: images, 3: video
        switch (type) {
            case 1: {
                hideMediaLayouts();
                showContentType(getString(R.string.telnevik_material_media_text));
                break;
            }
            case 3: {
                // Appends an OSS snapshot query so the cover is a still frame taken at 1000 ms,
                // e.g. clip.mp4 becomes clip.mp4?x-oss-process=video/snapshot,t_1000.
                final String videoCover = material.getVideo() + "?x-oss-process=video/snapshot,t_1000";
                loadVideoCover(videoCover);
                showVideoLayout();
                showContentType(getString(R.string.telnevik_material_media_video));
                break;
            }
            case 2: {
                // The list reaches the adapter before the block becomes visible.
                showImages(material.getImgList());
                showImageLayout();
                showContentType(getString(R.string.telnevik_material_media_image));
                break;
            }
            // Other types change no visibility, so the layout keeps its current state.
            default:
                break;
        }
    }

    public final void showImages(ArrayList<String> images) {
        // images must not be null; its size fills the format, so 4 images put 4 into the title.
        mTvImageTitle.setText(getString(R.string.telnevik_material_item_add_image_format, images.size()));
        imageAdapter.setImages(images);
    }
}
