/*
 * Provides the reply form. The commit button reads the typed text with surrounding spaces trimmed.
 * Empty text shows a hint, and anything else goes to the presenter's submitReply.
 */
package com.calderio.mother.manager.customer.reply;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;

public class ReplyView extends ReplyContract.ReplyViewBase {

    @BindView(R.id.et_reply)
    EditText mEtReply;

    public ReplyView(Activity view, ReplyContract.ReplyListener presenter) {
        super(view, presenter);
    }

    @OnClick(R.id.btn_commit)
    public void onReplyCommit() {
        // Trimming makes whitespace-only input count as empty, so it never reaches the server.
        String reply = mEtReply.getText().toString().trim();
        if (TextUtils.isEmpty(reply))
            showMessage(R.string.app_customer_question_reply_empty);
        else
            getPresenter().submitReply(reply);
    }
}
