/*
 * Holds the add-album form's views and forwards the confirm menu item and taps on the add-image
 * area to the listener reached through getPresenter(). It also answers the activity's reads of the
 * name and switch, and shows the picked image count and the name error.
 */
package com.calderio.mother.manager.bdt.album;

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
import app.util.KeyboardUtil;

public class AlbumAddView extends AlbumMvp.AlbumAddView {

    @BindView(R.id.text_input_layout_name)
    TextInputLayout mInputLayoutName;
    @BindView(R.id.edit_name)
    EditText mEdtName;
    @BindView(R.id.switch_album)
    SwitchCompat mSwitch;
    @BindView(R.id.tv_images_count)
    TextView mTvImageCount;

    public AlbumAddView(Activity activity, AlbumMvp.AlbumAddListener listener) {
        super(activity, listener);
        // Any edit hides the name error that showNameError turned on, so the error disappears as
        // soon as the user types.
        mEdtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputLayoutName.setErrorEnabled(false);
            }
        });
        // Starts at zero; setImageCount updates it after each pick.
        mTvImageCount.setText("0");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_only_sure, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_sure:
                // Validation and upload happen in the activity; this view only forwards the tap.
                getPresenter().onSave();
                break;
        }
    }


    @OnClick({R.id.layout_add_image})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_add_image:
                getPresenter().onAddImageClick();
                break;
        }
    }

    @Override
    public String getName() {
        // Returns the raw text without trimming it.
        return mEdtName.getText().toString();
    }

    @Override
    public boolean isEnable() {
        return mSwitch.isChecked();
    }

    @Override
    public void setImageCount(int count) {
        mTvImageCount.setText(Integer.toString(count));
    }

    @Override
    public void showNameError() {
        // Puts the error under the name field, then calls KeyboardUtil.showKeyboard on that field
        // so the name can be entered right away.
        mInputLayoutName.setError(getString(R.string.app_album_edit_name_error));
        KeyboardUtil.showKeyboard(mEdtName);
    }
}
