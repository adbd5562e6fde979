/*
 * Form view for editing a photo: a name field that can show an error, a plain description field,
 * and one confirm menu item that forwards to the presenter's onSure. The presenter fills and reads
 * the fields through the setters and getters, and it calls showNameError when the name is empty.
 */
package com.calderio.mother.manager.bdt.album;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import widget.listener.SimpleTextWatcher;
import app.util.KeyboardUtil;

public class AlbumItemEditView extends AlbumMvp.AlbumItemEditViewBase {

    @BindView(R.id.text_input_layout_name)
    TextInputLayout mInputLayoutName;
    @BindView(R.id.edit_name)
    EditText mEdtName;
    @BindView(R.id.edt_des)
    EditText mEdtDes;

    public AlbumItemEditView(Activity context, AlbumMvp.AlbumItemEditPresenter presenter) {
        super(context, presenter);
        // Any edit to the name hides an error that showNameError put up.
        mEdtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputLayoutName.setErrorEnabled(false);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_only_sure, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_sure:
                getPresenter().onSure();
                break;
        }
    }

    @Override
    public void showNameError() {
        mInputLayoutName.setError(getString(R.string.app_album_image_edit_name_error));
        KeyboardUtil.showKeyboard(mEdtName);
    }

    @Override
    public void setName(String name) {
        mEdtName.setText(name);
        if (!TextUtils.isEmpty(name)) {
            // Moves the cursor to the end of a non-empty name; for example, Beach puts it at index
            // 5.
            mEdtName.setSelection(name.length());
        }
    }

    @Override
    public void setDescription(String description) {
        // Unlike setName, this sets no cursor position.
        mEdtDes.setText(description);
    }

    @Override
    public String getName() {
        return mEdtName.getText().toString();
    }

    @Override
    public String getDescription() {
        // Returns an empty string for a blank field; only the name is checked before saving.
        return mEdtDes.getText().toString();
    }
}
