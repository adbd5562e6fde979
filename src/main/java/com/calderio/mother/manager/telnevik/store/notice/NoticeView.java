/*
 * View side of the notice editor. It shows the text handed in and, when the save menu item is
 * picked, hides the keyboard and passes the current text to the listener's saveNotice.
 */
package com.calderio.mother.manager.telnevik.store.notice;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.store.CustomerContract;

public class NoticeView extends CustomerContract.StoreBaseView {
    @BindView(R.id.edt_content)
    EditText mEdtContent;

    public NoticeView(Activity activity, CustomerContract.NoticeListener listener) {
        super(activity, listener);
    }

    @Override
    protected void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_save_only, menu);
    }

    @Override
    protected void onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            closeInputMethod();
            getPresenter().saveNotice(mEdtContent.getText().toString());
        }
    }

    @Override
    public void setNotice(String content) {
        mEdtContent.setText(content);
        // Moves the cursor to the end, e.g. "Open 9-5" puts it at 8. It is skipped for null or
        // empty text, so length() is never called on null.
        if (!TextUtils.isEmpty(content)) {
            mEdtContent.setSelection(content.length());
        }
    }
}
