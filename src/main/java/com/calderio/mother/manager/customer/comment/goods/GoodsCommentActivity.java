/*
 * Loads the store's goods comments page by page from the comments endpoint and hands them to
 * GoodsCommentView. The view calls back into reload for pull-to-refresh and into loadPage for
 * scroll-to-end. mPage tracks the last page received, comments accumulates rows across pages, and
 * mLoadGeneration lets a reload discard replies to requests sent before it. A successful result
 * from the reply screen also triggers a full reload.
 */
package com.calderio.mother.manager.customer.comment.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.customer.comment.CommentRows;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.customer.entity.GoodsComment;
import com.calderio.mother.manager.customer.entity.GoodsCommentWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentActivity extends BaseActivity implements GoodsCommentContract.Presenter {
    private Page mPage = new Page();
    private List<GoodsComment> comments = new ArrayList<>();
    private GoodsCommentContract.View goodsView;
    /**
     * Bumped by each reload. A response whose captured value differs from it is dropped.
     */
    private int mLoadGeneration;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_customer_goodscomment);
        goodsView = new GoodsCommentView(this, this);
        goodsView.showRefreshing();
        reload();
    }

    @Override
    public void reload() {
        // Incrementing before sending makes any still-pending page reply stale, so it can neither
        // append to nor overwrite the fresh first page.
        mLoadGeneration++;
        // A current page of 0 both makes the request ask for page 1 and tells the callback to
        // replace the list rather than append.
        mPage.setCurrentPage(0);
        loadPage();
    }

    @Override
    public void loadPage() {
        HttpRequest<GoodsCommentWrapper> request = new HttpRequest<>(ApiUrls.COMMENTS_URL, RequestMethod.GET,
                GoodsCommentWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId()).
                add("page", mPage.getCurrentPage() + 1).add("expand", "reply");
        // Captures the generation at send time for the staleness check in the callback.
        final int generation = mLoadGeneration;
        request(request, new HttpCallback<GoodsCommentWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsCommentWrapper> response) {
                if (generation != mLoadGeneration) {
                    return;
                }
                if (response.isSuccess()) {
                    GoodsCommentWrapper result = response.get();
                    // mPage still holds the state from before this request, so 0 marks a reload
                    // reply. Example: after reload, currentPage is 0 and the request asks for
                    // page=1, so the reply replaces the list. The reply's page then carries
                    // currentPage 1, and the next loadPage asks for page=2 and appends.
                    if (mPage.getCurrentPage() == 0) {
                        comments = result.getCommentList();
                    } else {
                        comments.addAll(result.getCommentList());
                    }
                    // The server's page replaces local state. If it is null, hasMore below becomes
                    // false.
                    mPage = result.getPage();
                    goodsView.showComments(comments);
                    // hasMore stays true while pageCount exceeds the page just received. For
                    // example, with pageCount 3, currentPage 2 gives true and currentPage 3 gives
                    // false.
                    goodsView.setLoadMoreState(
                            comments.isEmpty(), mPage != null && mPage.getPageCount() > mPage.getCurrentPage());
                } else {
                    goodsView.showError(response.getMessage());
                }
                // Runs on both success and failure, so the spinner stops either way. Stale replies
                // return earlier and leave it to the newer request.
                goodsView.hideRefreshing();
            }
        }, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the reply request code refreshes the list; a cancelled
        // reply leaves it as is.
        if (requestCode == CommentRows.REQUEST_REPLY && resultCode == Activity.RESULT_OK) {
            goodsView.showRefreshing();
            reload();
        }
    }
}
