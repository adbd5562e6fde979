/*
 * Shows the comments of one goods item together with its rating. An intent extra chooses the mode:
 * comment type 1 fetches a single comment by id, and any other value pages through all comments
 * for the goods id in the current store. Both modes share the same list and view. The rating
 * request runs independently alongside the first load. mLoadGeneration discards paged replies that
 * arrive after a newer reload, and a successful result for request code 10 triggers a reload.
 */
package com.calderio.mother.manager.customer.comment.goods.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.customer.entity.CommentRating;
import com.calderio.mother.manager.customer.entity.GoodsComment;
import com.calderio.mother.manager.customer.entity.GoodsCommentWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentDetailActivity extends BaseActivity implements
        GoodsCommentDetailContract.Presenter {
    /**
     * Defaults to 0, which selects paged mode, when the extra is missing; 1 switches to
     * single-comment mode.
     */
    private int commentType;
    private String goodsId;
    /**
     * Used only in single-comment mode, where it is passed to path(...) and also sent as the id
     * parameter.
     */
    private String commentId;

    private Page mPage = new Page();
    private List<GoodsComment> comments = new ArrayList<>();
    private GoodsCommentDetailContract.View detailView;
    private int mLoadGeneration;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the goods-comment list layout, so the same recycler_view and refresh_layout ids
        // are bound.
        setContentView(R.layout.app_activity_customer_goodscomment);
        Intent intent = getIntent();
        commentType = intent.getIntExtra("KEY_COMMENT_TYPE", 0);
        goodsId = intent.getStringExtra("KEY_GOODS_ID");
        commentId = intent.getStringExtra("KEY_COMMENT_ID");

        detailView = new GoodsCommentDetailView(this, this);
        detailView.showRefreshing();
        // The rating and the comment list load concurrently, and neither waits for the other. A
        // rating failure shows an error without touching the spinner.
        loadGoodsRating();
        reload();
    }

    /**
     * Fetches the rating for goodsId and passes it to the view. There is no generation check here,
     * so a late reply still updates the view.
     */
    public void loadGoodsRating() {
        HttpRequest<CommentRating> request = new HttpRequest<>(ApiUrls.RATING_URL, RequestMethod.GET,
                CommentRating.class);
        request.add("item_id", goodsId);
        request(request, new HttpCallback<CommentRating>() {
            @Override
            public void onResponse(HttpResponse<CommentRating> response) {
                if (response.isSuccess()) {
                    CommentRating result = response.get();
                    detailView.showRating(result);
                } else {
                    detailView.showError(response.getMessage());
                }
            }
        }, false);
    }

    /**
     * Fetches one comment with its replies and makes it the entire list. Load-more is then
     * reported as finished.
     */
    public void loadComment() {
        HttpRequest<GoodsComment> request = new HttpRequest<>(ApiUrls.COMMENTS_URL, RequestMethod.GET,
                GoodsComment.class);
        request.path(commentId).add("id", commentId).
                add("expand", "reply");
        request(request, new HttpCallback<GoodsComment>() {

            @Override
            public void onResponse(HttpResponse<GoodsComment> response) {
                if (response.isSuccess()) {
                    GoodsComment result = response.get();
                    // A fresh list replaces whatever was shown before, so repeated reloads never
                    // duplicate the comment.
                    comments = new ArrayList<>();
                    comments.add(result);
                    detailView.showComments(comments);
                    // The list holds exactly one element here, so dataEmpty is false. hasMore is
                    // passed as false, so no further page is offered.
                    detailView.setLoadMoreState(comments.isEmpty(), false);
                } else {
                    detailView.showError(response.getMessage());
                }
                detailView.hideRefreshing();
            }
        }, false);
    }

    @Override
    public void reload() {
        // Single-comment mode neither bumps the generation nor resets mPage; only paged mode does.
        if (commentType == 1) {
            loadComment();
        } else {
            // Incrementing first turns any in-flight paged reply stale, so it cannot mix into the
            // new first page.
            mLoadGeneration++;
            mPage.setCurrentPage(0);
            loadPage();
        }
    }

    @Override
    public void loadPage() {
        HttpRequest<GoodsCommentWrapper> request = new HttpRequest<>(ApiUrls.COMMENTS_URL, RequestMethod.GET,
                GoodsCommentWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId()).
                add("page", mPage.getCurrentPage() + 1).add("item_id", goodsId).add("expand", "reply");
        // Snapshot of the generation for the staleness check in the callback.
        final int generation = mLoadGeneration;
        request(request, new HttpCallback<GoodsCommentWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsCommentWrapper> response) {
                if (generation != mLoadGeneration) {
                    return;
                }
                if (response.isSuccess()) {
                    GoodsCommentWrapper result = response.get();
                    // A current page of 0 means reload set it, so the reply replaces the list;
                    // otherwise its rows are appended. Example: with pageCount 2, after page 1
                    // hasMore is true. Load-more then sends page=2 and appends, after which 2 > 2
                    // is false.
                    if (mPage.getCurrentPage() == 0) {
                        comments = result.getCommentList();
                    } else {
                        comments.addAll(result.getCommentList());
                    }
                    // The server's page becomes local state; a null page yields hasMore false.
                    mPage = result.getPage();
                    detailView.showComments(comments);
                    detailView.setLoadMoreState(
                            comments.isEmpty(), mPage != null && mPage.getPageCount() > mPage.getCurrentPage());
                } else {
                    detailView.showError(response.getMessage());
                }
                // Stops the spinner on both outcomes; stale replies returned above without
                // reaching this.
                detailView.hideRefreshing();
            }
        }, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 10 reloads in whichever mode commentType selects.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            detailView.showRefreshing();
            reload();
        }
    }
}
