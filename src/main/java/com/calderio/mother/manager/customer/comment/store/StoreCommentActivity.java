/*
 * Works as the presenter for the store comment screen. It loads the store's rating summary and a
 * paged list of its comments, using the store id from SessionManager, and hands the results to the
 * StoreCommentView it creates in onCreate. The view's pull-to-refresh and load-more gestures call
 * back into refresh and loadComments. mPage is the paging cursor those two methods share. refresh
 * sets it to 0, loadComments requests the page after it, and each successful response replaces
 * mPage with the server's page object. A reply screen that returns RESULT_OK triggers a reload
 * from the first page.
 */
package com.calderio.mother.manager.customer.comment.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.customer.comment.CommentRows;
import com.calderio.mother.manager.customer.entity.CommentRating;
import com.calderio.mother.manager.customer.entity.StoreComment;
import com.calderio.mother.manager.customer.entity.StoreCommentWrapper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class StoreCommentActivity extends BaseActivity implements StoreCommentContract.StoreCommentPresenter {

    /**
     * Created in onCreate; every callback below reports through it.
     */
    private StoreCommentContract.StoreCommentViewContract view;
    private Page mPage = new Page();
    /**
     * Holds every comment loaded since the last refresh. Page 0 replaces it and later pages append
     * to it.
     */
    private List<StoreComment> commentList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_customer_storecomment);
        view = new StoreCommentView(this, this);

        // The spinner is shown once here. It is hidden in loadComments' callback on success or
        // failure.
        view.showRefreshing();
        // The rating and first-page requests are sent one after the other, and their callbacks can
        // arrive in either order.
        loadRating();
        refresh();
    }

    public void loadRating() {
        HttpRequest<CommentRating> request = new HttpRequest<>(ApiUrls.STORE_COMMENT_RATING, RequestMethod.GET, CommentRating.class);
        // The rating endpoint takes the store id as "sid", while the list endpoint below calls it
        // "shop_id".
        request.add("sid", SessionManager.getInstance().getStoreId());

        request(request, new HttpCallback2<CommentRating>() {
            @Override
            public void onResponse(HttpResponse<CommentRating> response) {
                if (response.isSuccess()) {
                    CommentRating rating = response.get();
                    view.showRating(rating);
                } else {
                    view.showError(response.getMessage());
                }
            }
        }, false);
    }

    @Override
    public void refresh() {
        // mPage is replaced by wrapper.getPage() after each response and may be null, so a fresh
        // Page is made before it is reset.
        if (mPage == null) {
            mPage = new Page();
        }
        // Setting 0 makes the next response replace commentList rather than append to it.
        mPage.setCurrentPage(0);
        loadComments();
    }

    @Override
    public void loadComments() {
        HttpRequest<StoreCommentWrapper> request = new HttpRequest<>(ApiUrls.STORE_COMMENT_LIST, RequestMethod.GET, StoreCommentWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
        .add("page", mPage.getCurrentPage() + 1)
        .add("expand", "reply");

        request(request, new HttpCallback2<StoreCommentWrapper>() {
            @Override
            public void onResponse(HttpResponse<StoreCommentWrapper> response) {
                if (response.isSuccess()) {
                    StoreCommentWrapper wrapper = response.get();
                    // mPage here is still the cursor from when the request was sent, so 0 means
                    // this response is the first page of a refresh.
                    if (mPage.getCurrentPage() == 0) {
                        commentList = wrapper.getCommentList();
                    } else {
                        // Appends to the same list object the view already holds, then hands it
                        // over again below.
                        commentList.addAll(wrapper.getCommentList());
                    }
                    // The server's page object becomes the cursor for the next loadComments call.
                    mPage = wrapper.getPage();

                    view.showComments(commentList);
                    // Load-more stays available while pageCount exceeds currentPage. With
                    // pageCount 3 and currentPage 2 it stays on, and with 3 and 3 it turns off.
                    view.setLoadMoreState(commentList.isEmpty(), mPage != null && mPage.getPageCount() > mPage.getCurrentPage());
                } else {
                    view.showError(response.getMessage());
                }

                view.hideRefreshing();
            }
        }, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads from the first page only when the reply screen reports success, so the new reply
        // shows up in the list.
        if (requestCode == CommentRows.REQUEST_REPLY && resultCode == Activity.RESULT_OK) {
            view.showRefreshing();
            refresh();
        }
    }
}
