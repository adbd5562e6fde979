/*
 * Form view for adding a category: a name field, a show switch, a parent row and a goods row. The
 * confirm menu item sends the current name and switch state to the presenter's saveCategory, and
 * the two rows open the presenter's selectors after hiding the keyboard. The presenter pushes back
 * the parent name, the goods count and any name error.
 */
package com.calderio.mother.manager.goods.category.add;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import widget.listener.SimpleTextWatcher;

public class AddCategoryView extends AddCategoryContract.AddCategoryBaseView {
    @BindView(R.id.layout_category_name)
    TextInputLayout mInputName;
    @BindView(R.id.edit_category_name)
    EditText mEditName;
    @BindView(R.id.switch_show_category)
    SwitchCompat mSwitchCompat;
    @BindView(R.id.layout_parent_category)
    View mLayoutParent;
    @BindView(R.id.tv_parent_category_name)
    TextView mTvParent;
    @BindView(R.id.tv_category_goods_count)
    TextView mTvGoodsCount;

    public AddCategoryView(Activity activity, AddCategoryContract.AddCategoryPresenter presenter) {
        super(activity, presenter);
        // Any edit turns off the error set by showNameError, so it goes away as soon as the user
        // types.
        mEditName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputName.setErrorEnabled(false);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose menu_sure item triggers saving in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.app_menu_only_sure, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_sure:
                // Validation is left to the presenter; the raw text is passed even when it is
                // empty.
                getPresenter().saveCategory(mEditName.getText().toString(), mSwitchCompat.isChecked());
                break;
            default:
                break;
        }
    }

    @Override
    public void setParentLayoutVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden parent row takes up no space.
        mLayoutParent.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setParentName(String name) {
        mTvParent.setText(name);
    }

    @Override
    public void setGoodsCount(int count) {
        // Converted to text because setText(int) would treat the count as a string resource id.
        mTvGoodsCount.setText(Integer.toString(count));
    }

    @Override
    public void showNameError() {
        mInputName.setError(getString(R.string.app_category_level_name_null));
    }

    /**
     * Both rows share this handler and are told apart by their view id.
     */
    @OnClick({R.id.layout_parent_category, R.id.layout_category_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_parent_category:
                // Hides the keyboard before the selector screen opens over the form.
                hideKeyboard();
                getPresenter().openParentSelector();
                break;
            case R.id.layout_category_goods:
                hideKeyboard();
                getPresenter().openGoodsSelector();
                break;
            default:
                break;
        }
    }
}
