/*
 * Presents the editor: an EditText bound through ButterKnife, a single confirm menu item that
 * hands the current text to the presenter's submit, and setters the activity uses to apply hint,
 * content and a maximum length.
 */
package com.calderio.mother.manager.setting.input;

import android.app.Activity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.calderio.mother.manager.R;

public class InputView extends InputContract.BaseView {

    @BindView(R.id.edt_content)
    EditText mEdtContent;

    public InputView(Activity activity, InputContract.Presenter presenter) {
        super(activity, presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_only_sure, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_sure:
                getPresenter().submit(mEdtContent.getText().toString());
                break;
        }
    }

    @Override
    public void setHint(String hint) {
        mEdtContent.setHint(hint);
    }

    @Override
    public void setContent(String content) {
        mEdtContent.setText(content);
        // Moves the cursor to the end of the preset text; skipped for null or empty content so
        // setSelection is never called on a missing string.
        if (!TextUtils.isEmpty(content)) {
            mEdtContent.setSelection(content.length());
        }
    }

    @Override
    public void setMaxLength(int maxLength) {
        // Replaces any filters already on the field with one LengthFilter, which stops input
        // beyond maxLength characters.
        mEdtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
