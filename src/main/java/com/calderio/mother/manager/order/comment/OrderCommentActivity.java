/*
 * Shows the comments left on one order. The activity reads the order id from its launching intent,
 * builds the list view and fetches the comment list from the server, handing the result to that
 * view. It also acts as the presenter, so the view's pull-to-refresh calls loadComments back on
 * this activity. Each load runs with the refresh spinner showing and hides it when the response
 * arrives. A result with request code 10 and RESULT_OK reloads the list.
 */
package com.calderio.mother.manager.order.comment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.order.entity.OrderComment;
import com.calderio.mother.manager.order.entity.OrderCommentWrapper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class OrderCommentActivity extends BaseActivity implements ReservationContract.ListPresenter {

    private String orderId;

    private ReservationContract.BaseListView commentView;
    private List<OrderComment> orderComments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_customer_goodscomment);
        // If the intent lacks this extra, orderId is null and is still passed into the request
        // path and parameter.
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        // Created after setContentView because the view's constructor uses the bound recycler and
        // refresh views, which must already exist in the layout set just above.
        commentView = new OrderCommentView(this, this);
        commentView.showRefreshing();

        loadComments();
    }

    @Override
    public void loadComments() {
        HttpRequest<OrderCommentWrapper> request = new HttpRequest<>(ApiUrls.ORDER_COMMENTS, RequestMethod.GET, OrderCommentWrapper.class);
        // The order id goes both into the URL path and into the "id" parameter.
        request.path(orderId).add("id", orderId);
        request(request, new HttpCallback2<OrderCommentWrapper>() {
            @Override
            public void onResponse(HttpResponse<OrderCommentWrapper> response) {
                if (response.isSuccess()) {
                    OrderCommentWrapper wrapper = response.get();
                    // The list is kept in orderComments and the same reference goes to the
                    // adapter; updateLoadMore derives isEmpty from it and always passes hasMore as
                    // false.
                    orderComments = wrapper.getCommentList();
                    commentView.setComments(orderComments);
                    commentView.updateLoadMore(orderComments.isEmpty(), false);
                } else {
                    commentView.showFailure(response.getMessage());
                }
                // Runs on both branches, so the spinner started in onCreate, onActivityResult or
                // by a swipe is cleared on success and on failure.
                commentView.hideRefreshing();
            }
        }, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 together with RESULT_OK reloads; any other result is left to the
        // base class call above.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            commentView.showRefreshing();
            loadComments();
        }
    }
}
