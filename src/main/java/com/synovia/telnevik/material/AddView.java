/*
 * View side of the material form. It holds the bound widgets, the three-column image grid and the
 * click dispatch, and it forwards every action through getPresenter() to the MaterialAddView
 * methods that AddActivity implements. The activity calls back into the overriding methods to show
 * text, group, goods, images, the video thumbnail, the media-type panels and the add or edit
 * labels. Submission is checked here first: title and content are trimmed and must both be
 * non-empty before showMaterialAdded runs.
 */
package com.synovia.telnevik.material;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.material.entity.MaterialGroup;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import app.ui.adapter.AddImageAdapter;
import d.j.g.material.MaterialAddView;
import d.j.g.material.MaterialAddPresenter;
import app.util.ScreenUtil;

import java.util.ArrayList;

/**
 * 素材添加界面的 View
 */
public class AddView extends MaterialAddPresenter {

    @BindView(R.id.et_title)
    public AppCompatEditText mEtTitle;

    @BindView(R.id.et_content)
    public AppCompatEditText mEtContent;

    @BindView(R.id.tv_group)
    public TextView mTvGroup;

    @BindView(R.id.tv_content_type)
    public TextView mTvContentType;

    @BindView(R.id.layout_content_type)
    public View mLayoutContentType;

    @BindView(R.id.iv_close)
    public View mViewCloseVideo;

    @BindView(R.id.iv_video)
    public ImageView mIvVideo;

    @BindView(R.id.layout_video)
    public View mViewVideo;

    @BindView(R.id.layout_image)
    public View mViewImage;

    @BindView(R.id.line_video)
    public View mLineVideo;

    @BindView(R.id.line_image)
    public View mLineImage;

    @BindView(R.id.tv_goods)
    public TextView mTvGoods;

    @BindView(R.id.tv_image_title)
    public TextView mTvImageTitle;

    @BindView(R.id.rv_image)
    public RecyclerView mRvImage;

    @BindView(R.id.btn_submit)
    public TextView mTvSubmit;

    /**
     * Grid adapter for image URLs, capped at nine and filled by saveImages.
     */
    public AddImageAdapter imageAdapter;

    public AddView(Activity context, MaterialAddView callback) {
        super(context, callback);

        // Initialize image list.
        int space = ScreenUtil.dpToPx(10.0F);
        // mRvImage must already be bound when super returns, since it is configured here: three
        // vertical columns with 10 dp gaps.
        mRvImage.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        mRvImage.addItemDecoration(new DefaultItemDecoration(0, space, space));

        // The adapter's add, delete and tap callbacks open the album picker, remove the image at
        // that position, and open the preview at that position.
        imageAdapter = new AddImageAdapter(getContext(), 9);
        imageAdapter.setAddListener(v -> getPresenter().showLoading());
        imageAdapter.setDeleteListener((v, position) -> getPresenter().showGroupSelected(position));
        imageAdapter.setImageClickListener((v, position) -> getPresenter().showMaterialCount(position));
        mRvImage.setAdapter(imageAdapter);
    }

    @OnClick({
            R.id.layout_group, R.id.layout_content_type, R.id.iv_close,
            R.id.iv_video, R.id.layout_goods, R.id.btn_submit})
    public void dispatchAction(View view) {
        // Each clickable row or button maps to one activity action; the thumbnail views or picks a
        // video, while the close button clears it.
        switch (view.getId()) {
            case R.id.layout_group:
                getPresenter().showGroupList();
                break;
            case R.id.layout_content_type:
                getPresenter().showEmptyView();
                break;
            case R.id.iv_close:
                getPresenter().showCamera();
                break;
            case R.id.iv_video:
                getPresenter().showPhotoPicker();
                break;
            case R.id.layout_goods:
                getPresenter().hideLoading();
                break;
            case R.id.btn_submit:
                // Both values are trimmed first, so a title of only spaces counts as empty and
                // stops with a toast; content is checked only after the title passes.
                String title = mEtTitle.getText().toString().trim();
                String content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    showToast(R.string.telnevik_material_item_title_empty);
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    showToast(R.string.telnevik_material_item_content_empty);
                    return;
                }
                getPresenter().showMaterialAdded(title, content);
                break;
        }
    }

    @Override
    public void selectType(int editMode) {
        // 0 is add mode, with the type row clickable; any other value is edit mode, where the type
        // row ignores taps.
        if (editMode == 0) {
            mTvSubmit.setText(R.string.add);
            setTitle(R.string.telnevik_material_title_add);
            mLayoutContentType.setClickable(true);
        } else {
            mTvSubmit.setText(R.string.save);
            setTitle(R.string.telnevik_material_title_edit);
            mLayoutContentType.setClickable(false);
        }
    }

    @Override
    public void pickPhoto() {
        // Image type: the image panel and its divider are shown, and the video panel and its
        // divider are hidden.
        mViewImage.setVisibility(View.VISIBLE);
        mLineImage.setVisibility(View.VISIBLE);
        mViewVideo.setVisibility(View.GONE);
        mLineVideo.setVisibility(View.GONE);
    }

    @Override
    public void takePhoto() {
        // Text type: both media panels and their dividers are hidden.
        mViewImage.setVisibility(View.GONE);
        mLineImage.setVisibility(View.GONE);
        mViewVideo.setVisibility(View.GONE);
        mLineVideo.setVisibility(View.GONE);
    }

    @Override
    public void submit() {
        // Video type: the video panel and its divider are shown, and the image panel and its
        // divider are hidden.
        mViewImage.setVisibility(View.GONE);
        mLineImage.setVisibility(View.GONE);
        mViewVideo.setVisibility(View.VISIBLE);
        mLineVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectImage(String item) {
        mTvContentType.setText(item);
    }

    @Override
    public void saveMaterial(String title, String content) {
        mEtTitle.setText(title);
        mEtContent.setText(content);
    }

    @Override
    public void removeImage(String videoUrl) {
        // An empty URL means no video, so the close button is hidden and the thumbnail cleared;
        // otherwise the URL is loaded with the same fallback drawable used while loading and on
        // failure.
        if (TextUtils.isEmpty(videoUrl)) {
            mViewCloseVideo.setVisibility(View.GONE);
            mIvVideo.setImageBitmap(null);
        } else {
            mViewCloseVideo.setVisibility(View.VISIBLE);
            DrawableRequestBuilder builder = Glide.with(getContext()).load(videoUrl);
            builder.placeholder(R.drawable.default_failed_image);
            builder.error(R.drawable.default_failed_image);
            builder.into(mIvVideo);
        }
    }

    @Override
    public void saveGroup(MaterialGroup group) {
        // A null group leaves the previous label in place.
        if (group != null) {
            mTvGroup.setText(group.getGroupName());
        }
    }

    @Override
    public void saveImages(ArrayList<String> list) {
        // The title shows the image count through a format string, e.g. 3 for three URLs, and the
        // adapter receives the same list.
        mTvImageTitle.setText(getString(R.string.telnevik_material_item_add_image_format, list.size()));
        imageAdapter.setImages(list);
    }

    @Override
    public void saveGoods(GoodsInfo goods) {
        // A null goods leaves the previous label in place.
        if (goods != null) {
            mTvGoods.setText(goods.getName());
        }
    }
}
