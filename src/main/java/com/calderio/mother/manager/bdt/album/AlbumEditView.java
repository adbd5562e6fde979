/*
 * Form view for the album edit screen: a name field inside a TextInputLayout, an enabled switch,
 * and one confirm menu item that hands control to the presenter's onSure. The presenter reads and
 * writes the form only through setName, setEnable, getName and isEnable, and it calls
 * showNameError when the name is empty.
 */
package com.calderio.mother.manager.bdt.album;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import widget.listener.SimpleTextWatcher;
import app.util.KeyboardUtil;

public class AlbumEditView extends AlbumMvp.AlbumEditViewBase {

    @BindView(R.id.text_input_layout_name)
    TextInputLayout mInputLayoutName;
    @BindView(R.id.edit_name)
    EditText mEdtName;
    @BindView(R.id.switch_album)
    SwitchCompat mSwitch;

    public AlbumEditView(Activity context, AlbumMvp.AlbumEditPresenter presenter) {
        super(context, presenter);
        // Any typing clears a previously shown name error, so the message goes away as soon as the
        // user starts correcting the name.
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
        mInputLayoutName.setError(getString(R.string.app_album_edit_name_error));
        // Opens the keyboard on the name field so the missing name can be typed at once.
        KeyboardUtil.showKeyboard(mEdtName);
    }

    @Override
    public void setName(String name) {
        mEdtName.setText(name);
        if (!TextUtils.isEmpty(name)) {
            // Moves the cursor after the last character, and is skipped for null or empty names;
            // for example, "Trip" puts the cursor at index 4.
            mEdtName.setSelection(name.length());
        }
    }

    @Override
    public void setEnable(boolean isEnable) {
        mSwitch.setChecked(isEnable);
    }

    @Override
    public String getName() {
        return mEdtName.getText().toString();
    }

    @Override
    public boolean isEnable() {
        return mSwitch.isChecked();
    }
}
