/*
 * Lets the user write or edit a reply to a comment or question. onCreate reads the target id and a
 * reply type from the launching intent, then builds ReplyView, which calls submitReply with
 * non-empty text. submitReply selects one of five requests based on the reply type. Each request
 * handles its response the same way. On success it shows a confirmation, sets RESULT_OK and
 * finishes, which is the result the question list waits for before reloading. On failure it shows
 * the server message and keeps the screen open so the user can retry.
 */
package com.calderio.mother.manager.customer.reply;

import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

public class ReplyActivity extends BaseActivity implements ReplyContract.ReplyListener {

    private ReplyContract.ReplyViewBase replyView;
    /**
     * getStringExtra returns null if the launcher did not supply KEY_COMMENT_ID; every request
     * below sends this value.
     */
    private String commentId;
    private int replyType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_comment_reply);
        commentId = getIntent().getStringExtra("KEY_COMMENT_ID");
        // The default of 0 matches no case in submitReply, so a missing extra makes submit do
        // nothing.
        replyType = getIntent().getIntExtra("KEY_REPLY_TYPE", 0);
        replyView = new ReplyView(this, this);
    }


    /**
     * Types map as follows: 1 is a new comment reply, 2 is a sub-reply, 3 edits a comment reply, 4
     * edits a question reply, and 5 is a new question reply. Any other value sends nothing and
     * gives the user no feedback.
     */
    @Override
    public void submitReply(String reply) {
        // the caller picks the endpoint through KEY_REPLY_TYPE
        switch (replyType) {
            case 1:
                sendCommentReply(reply);
                break;
            case 2:
                sendSubReply(reply);
                break;
            case 3:
                updateCommentReply(reply);
                break;
            case 4:
                updateQuestionReply(reply);
                break;
            case 5:
                sendQuestionReply(reply);
                break;
        }
    }

    private void sendQuestionReply(String reply) {
        // The id goes both into the URL path and into the "id" parameter.
        HttpRequest2 request = new HttpRequest2(ApiUrls.QUESTION_REPLY, RequestMethod.POST);
        request.path(commentId)
                .add("id", commentId)
                .add("content", reply);
        request(request, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    replyView.showMessage(R.string.app_customer_question_reply_success);
                    // The result must be set before finish so the caller's onActivityResult
                    // receives RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                } else
                    replyView.showError(response.getMessage());
            }
        });
    }

    private void updateQuestionReply(String reply) {
        // Edits use PUT against the update endpoint; the parameters match a new question reply.
        HttpRequest2 request = new HttpRequest2(ApiUrls.QUESTION_REPLY_UPDATE, RequestMethod.PUT);
        request.path(commentId)
                .add("id", commentId)
                .add("content", reply);
        request(request, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    replyView.showMessage(R.string.app_customer_question_reply_success);
                    setResult(RESULT_OK);
                    finish();
                } else
                    replyView.showError(response.getMessage());
            }
        });
    }

    private void updateCommentReply(String reply) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.COMMENT_REPLY_UPDATE, RequestMethod.PUT);
        request.path(commentId)
                .add("id", commentId)
                .add("content", reply);
        request(request, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    replyView.showMessage(R.string.app_customer_question_reply_success);
                    setResult(RESULT_OK);
                    finish();
                } else
                    replyView.showError(response.getMessage());
            }
        });
    }

    private void sendCommentReply(String reply) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.COMMENT_REPLY, RequestMethod.POST);
        // Unlike the other requests, this one sends the text under "reply" instead of "content".
        request.path(commentId)
                .add("id", commentId)
                .add("reply", reply);
        request(request, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    replyView.showMessage(R.string.app_customer_question_reply_success);
                    setResult(RESULT_OK);
                    finish();
                } else
                    replyView.showError(response.getMessage());
            }
        });
    }

    private void sendSubReply(String reply) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.SUB_REPLY, RequestMethod.POST);
        // A sub-reply has no path segment; the comment id is sent as parent_id, together with the
        // current store id.
        request.add("parent_id", commentId)
                .add("content", reply)
                .add("shop_id", SessionManager.getInstance().getStoreId());
        request(request, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    replyView.showMessage(R.string.app_customer_question_reply_success);
                    setResult(RESULT_OK);
                    finish();
                } else
                    replyView.showError(response.getMessage());
            }
        });
    }
}
