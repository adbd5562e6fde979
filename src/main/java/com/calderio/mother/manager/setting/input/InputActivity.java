/*
 * Single-field text editor screen that takes its title, starting text, empty-allowed flag and
 * length cap from the launch Intent, and returns the edited text as the KEY_STRING result extra.
 * onCreate builds an InputView, injects the extras, then pushes the length cap, title, hint and
 * content into the view. The view calls submit when the user confirms.
 */
package com.calderio.mother.manager.setting.input;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import app.util.KeyboardUtil;

public class InputActivity extends BaseActivity implements InputContract.Presenter {

    private InputContract.BaseView view;

    String title;

    String content;

    boolean allowEmpty = false;

    /**
     * Zero or negative means no cap; it stays -1 unless KEY_INTEGER is supplied.
     */
    int maxLength = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_setting_input);
        view = new InputView(this, this);
        // Injection runs after the view is built but before any field is read, so every later step
        // sees the extras rather than the defaults.
        ARouter.getInstance().inject(this);
        if (maxLength > 0) {
            view.setMaxLength(maxLength);
        }
        view.setTitle(TextUtils.isEmpty(title) ? getString(R.string.app_default_name) : title);
        view.setHint(getString(R.string.app_input_hint, title));

        // Trims the starting text so it never exceeds the cap, e.g. maxLength 5 and content
        // "abcdefg" gives "abcde"; null or empty content, or no cap, passes through unchanged.
        if (!TextUtils.isEmpty(content) && maxLength > 0) {
            if (content.length() > maxLength) {
                content = content.substring(0, maxLength);
            }
        }
        view.setContent(content);
    }

    @Override
    public void submit(String value) {
        // An empty value is accepted only when allowEmpty is true; otherwise the screen stays open
        // and shows the hint text as a message.
        if (!TextUtils.isEmpty(value) || allowEmpty) {
            KeyboardUtil.hideKeyboard(this);
            Intent intent = new Intent();
            intent.putExtra("KEY_STRING", value);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            view.showToast(getString(R.string.app_input_hint, title));
        }
    }

}
