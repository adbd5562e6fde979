/*
 * Form view for the category screen. It shows the name field, parent label, image and delete
 * button, and sends the save menu item and three click areas to the FormPresenter. The presenter
 * then pushes values back through setParentName, setName and setImage. Name validation errors
 * appear on the TextInputLayout and clear on the next edit.
 */
package com.calderio.mother.manager.telnevik.goods.category;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import widget.listener.SimpleTextWatcher;
import app.util.KeyboardUtil;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.GoodsContract;

public class AddCategoryView extends GoodsContract.BaseFormView {

    @BindView(R.id.edit_name) EditText mEdtName;
    @BindView(R.id.tv_name_parent) TextView mTvParentName;
    @BindView(R.id.iv_image) ImageView mIvImage;
    @BindView(R.id.text_input_layout_name) TextInputLayout mInputLayout;
    @BindView(R.id.iv_delete) ImageView mIBtnDelete;

    public AddCategoryView(Activity activity, GoodsContract.FormPresenter presenter) {
        super(activity, presenter);

        // Any edit to the name clears the error set by showNameError, so the error shows only
        // until the user types.
        mEdtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mInputLayout.setErrorEnabled(false);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_save_only, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_save) {
            // The keyboard is hidden before the presenter runs, so it does not stay over any
            // message or the finishing screen.
            hideKeyboard();
            getPresenter().onSaveClick(mEdtName.getText().toString());
        }
    }

    /**
     * One handler serves all three click areas and tells them apart by view id.
     */
    @OnClick({R.id.iv_delete, R.id.layout_image, R.id.layout_parent})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_delete) {
            getPresenter().onImageDelete();
        } else if (id == R.id.layout_image) {
            getPresenter().onImageClick();
        } else if (id == R.id.layout_parent) {
            getPresenter().onParentClick();
        }
    }

    @Override
    public void setParentName(String parent) {
        mTvParentName.setText(parent);
    }

    @Override
    public void setName(String name) {
        mEdtName.setText(name);
        // The cursor moves to the end of the prefilled name; an empty or null name skips this, so
        // setSelection never gets an invalid position.
        if (!TextUtils.isEmpty(name)) {
            mEdtName.setSelection(name.length());
        }
        KeyboardUtil.showKeyboard(mEdtName);
    }

    @Override
    public void setImage(final String imageUrl) {
        // Without an image, the add-photo icon is centred and the delete button hidden, so delete
        // can only be tapped while an image is shown.
        if (TextUtils.isEmpty(imageUrl)) {
            mIvImage.setImageResource(R.drawable.ic_add_photo_black);
            mIvImage.setScaleType(ImageView.ScaleType.CENTER);
            mIBtnDelete.setVisibility(View.GONE);
        } else {
            // The same drawable serves as placeholder and error image; FIT_XY then stretches the
            // loaded picture to fill the view.
            Glide
                    .with(getContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.default_failed_image)
                    .error(R.drawable.default_failed_image)
                    .dontAnimate()
                    .into(mIvImage);
            mIvImage.setScaleType(ImageView.ScaleType.FIT_XY);
            mIBtnDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNameError() {
        mInputLayout.setError(getString(R.string.telnevik_category_child_add_child_null));
    }
}
