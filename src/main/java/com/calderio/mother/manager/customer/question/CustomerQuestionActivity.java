/*
 * Loads the current store's customer questions page by page and passes them to a view object, with
 * this activity acting as the presenter. onCreate builds the view, shows the spinner and calls
 * refresh, which resets the page to 0 and runs loadQuestions. Each request asks for the stored
 * current page plus one. On success, page 0 replaces the list and later pages append to it. The
 * page object from the reply then replaces mPage, so the next load asks for the page after the one
 * the server reported. A successful return from the reply screen reloads from the first page.
 */
package com.calderio.mother.manager.customer.question;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.customer.comment.CommentRows;
import com.calderio.mother.manager.customer.entity.Question;
import com.calderio.mother.manager.customer.entity.QuestionWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class CustomerQuestionActivity extends BaseActivity implements QuestionContract.QuestionPresenter {

    /**
     * Despite its name, this field holds the view; the activity calls into it to show results and
     * loading state.
     */
    private QuestionContract.QuestionView presenter;
    /**
     * A current page of 0 means nothing is loaded yet; requests send currentPage + 1, so after a
     * reset the server is asked for page 1.
     */
    private Page mPage = new Page();
    private List<Question> questions = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_customer_qustion);
        presenter = new CustomerQuestionView(this, this);
        presenter.showLoading();
        refresh();
    }

    @Override
    public void refresh() {
        // Resetting to 0 does two things: the request asks for page 1, and the response branch
        // replaces the list instead of appending to it.
        mPage.setCurrentPage(0);
        loadQuestions();
    }

    @Override
    public void loadQuestions() {
        HttpRequest<QuestionWrapper> request = new HttpRequest<>(ApiUrls.QUESTION_LIST, RequestMethod.GET, QuestionWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId()).add("page", mPage.getCurrentPage() + 1);
        request(request, new HttpCallback2<QuestionWrapper>() {
            @Override
            public void onResponse(HttpResponse<QuestionWrapper> response) {
                if (response.isSuccess()) {
                    QuestionWrapper wrapper = response.get();
                    // For example, after refresh currentPage is 0 and the list is replaced. If the
                    // reply then reports page 1, the next load asks for page 2 and that reply is
                    // appended.
                    if (mPage.getCurrentPage() == 0) {
                        questions = wrapper.getQuestionList();
                    } else {
                        questions.addAll(wrapper.getQuestionList());
                    }
                    // The page comes from the server reply and may be null; a blank page is kept
                    // in that case.
                    Page page = wrapper.getPage();
                    mPage = page != null ? page : new Page();
                    presenter.showQuestions(questions);
                    // Load-more stays on only when a page came back and pageCount is greater than
                    // currentPage: pageCount 3 with currentPage 2 gives true, and 3 with 3 gives
                    // false. The empty flag reflects the whole accumulated list, not just this
                    // page.
                    presenter.updateLoadMore(questions.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
                } else {
                    presenter.showError(response.getMessage());
                }
                // Runs after both success and failure, so the spinner always stops once a response
                // arrives.
                presenter.hideLoading();
            }
        }, false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the request code is REQUEST_REPLY and the result is RESULT_OK; a
        // cancelled reply leaves the list unchanged.
        if (requestCode == CommentRows.REQUEST_REPLY && resultCode == RESULT_OK) {
            presenter.showLoading();
            refresh();
        }
    }
}
