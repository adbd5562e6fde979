/*
 * Renders the category edit form for EditCategoryActivity and sends save and goods-row actions
 * through getPresenter(). The activity fills the name, the shown switch, the goods count and the
 * goods row's visibility. Saving reads the current name text and switch state and hands them to
 * saveCategory, which checks the name and may call back showNameError.
 */
package com.calderio.mother.manager.goods.category.edit;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import widget.listener.SimpleTextWatcher;

public class EditCategoryView extends EditCategoryContract.EditCategoryBaseView {

    @BindView(R.id.layout_category_name) TextInputLayout mInputName;
    @BindView(R.id.edit_category_name) EditText mEditName;
    @BindView(R.id.switch_show_category) SwitchCompat mSwitchCompat;
    @BindView(R.id.layout_category_goods) View mLayoutGoods;
    @BindView(R.id.tv_category_goods_count) TextView mTvGoodsCount;

    public EditCategoryView(Activity activity, EditCategoryContract.EditCategoryListener listener) {
        super(activity, listener);

        // Any keystroke in the name clears the error set by showNameError.
        mEditName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputName.setErrorEnabled(false);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_only_save, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                hideKeyboard();
                // The name is sent untrimmed, and the activity checks only that it is not empty.
                getPresenter().saveCategory(mEditName.getText().toString(), mSwitchCompat.isChecked());
                break;
        }
    }

    @OnClick({R.id.layout_category_goods})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_category_goods:
                hideKeyboard();
                getPresenter().openGoodsSelect();
                break;
        }
    }

    @Override
    public void showNameError() {
        // The error stays until the name text changes, through the watcher set in the constructor.
        mInputName.setError(getString(R.string.app_category_level_name_null));
    }

    @Override
    public void setName(String name) {
        mEditName.setText(name);
        // The check also guards name.length() against null. A prefilled name leaves the cursor at
        // its end.
        if (!TextUtils.isEmpty(name)) {
            mEditName.setSelection(name.length());
        }
    }

    @Override
    public void setGoodsCount(String count) {
        mTvGoodsCount.setText(count);
    }

    @Override
    public void setGoodsLayoutVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden row takes no space.
        mLayoutGoods.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnable(boolean enable) {
        // The switch state is read back on save as the enable flag.
        mSwitchCompat.setChecked(enable);
    }
}
