/*
 * Acts as both screen and presenter for one reservation's comments. It reads the reservation from
 * the intent, then requests the rating once and the comment pages in parallel, pushing each result
 * into a ReservationCommentView built over this activity. refresh() resets the page cursor to 0
 * and calls loadPage(). The response to loadPage() replaces the list when the cursor was 0 and
 * appends otherwise, then adopts the server's page object as the new cursor. Returning from
 * request code 0 with RESULT_OK reloads from the first page.
 */
package com.calderio.mother.manager.promotion.reservation.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.customer.entity.CommentRating;
import com.calderio.mother.manager.promotion.entity.ReservationComment;
import com.calderio.mother.manager.promotion.entity.ReservationCommentWrapper;
import com.calderio.mother.manager.promotion.entity.ReservationService;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class ReservationCommentActivity extends BaseActivity implements ReservationCommentContract.ListPresenter {
    /**
     * Created in onCreate; every HTTP callback writes its result here, so requests must not start
     * before it exists.
     */
    private ReservationCommentContract.BaseListView view;

    /**
     * Paging cursor whose current page is 0 before the first load; after each successful load it
     * is replaced by the page object from the response.
     */
    private Page mPage = new Page();

    /**
     * Accumulated comments shown by the view; assigned from the first page's response and extended
     * by later pages, so it stays null until a page-0 response succeeds.
     */
    private List<ReservationComment> comments;

    /**
     * Stays null when the intent carries no reservation; loadPage then omits the content_id filter
     * and loadRating sends a null id.
     */
    private String reservationId;
    private ReservationService reservation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_storereservation_comment);
        view = new ReservationCommentView(this, this);

        // The extra may be absent, hence the null check before reading the id.
        reservation = getIntent().getParcelableExtra("KEY_RESERVATION_ENTITY");
        if(reservation != null){
            reservationId = reservation.getId();
        }

        // The spinner is turned on before both requests, but only the comment callback turns it
        // off, so a slow rating response does not keep it spinning.
        view.showRefreshing();
        loadRating();
        refresh();
    }

    public void loadRating(){
        HttpRequest<CommentRating> req = new HttpRequest<>(ApiUrls.RESERVATION_RATING, RequestMethod.GET, CommentRating.class);
        // The same id is sent twice, as a path segment and as an "id" query parameter.
        req.path(reservationId).add("id", reservationId);
        request(req, new HttpCallback2<CommentRating>() {
            @Override
            public void onResponse(HttpResponse<CommentRating> response) {
                if(response.isSuccess()){
                    CommentRating rating = response.get();
                    view.showRating(rating);
                    // The service header is shown only after the rating succeeds, together with
                    // it.
                    view.showService(reservation);
                }else{
                    view.showError(response.getMessage());
                }
            }
        }, false);
    }

    @Override
    public void refresh() {
        if(mPage == null){
            mPage = new Page();
        }
        // Resetting to 0 makes the response handler replace the list instead of appending to it.
        mPage.setCurrentPage(0);
        loadPage();
    }

    @Override
    public void loadPage() {
        HttpRequest<ReservationCommentWrapper> req = new HttpRequest<>(ApiUrls.RESERVATION_COMMENTS, RequestMethod.GET, ReservationCommentWrapper.class);
        // The server counts pages from 1 and the cursor from 0, so a reset cursor of 0 requests
        // page=1.
        req.add("shop_id", SessionManager.getInstance().getStoreId()).add("page", mPage.getCurrentPage() + 1);
        if(!TextUtils.isEmpty(reservationId)){
            req.add("content_id", reservationId);
        }

        request(req, new HttpCallback2<ReservationCommentWrapper>() {
            @Override
            public void onResponse(HttpResponse<ReservationCommentWrapper> response) {
                if(response.isSuccess()){
                    ReservationCommentWrapper wrapper = response.get();
                    // This is the cursor as it was before the request, which chooses between
                    // replacing and appending.
                    if(mPage.getCurrentPage() == 0){
                        comments = wrapper.getCommentList();
                    }else{
                        comments.addAll(wrapper.getCommentList());
                    }

                    // The response's page becomes the cursor for the next loadPage; it is checked
                    // for null below and in refresh().
                    mPage = wrapper.getPage();
                    view.showComments(comments);
                    // Done is signalled when the list is empty, and more when pageCount exceeds
                    // currentPage, e.g. pageCount 3 with currentPage 2 gives more = true.
                    view.setLoadState(comments.isEmpty(), mPage != null && mPage.getPageCount() > mPage.getCurrentPage());
                }else{
                    view.showError(response.getMessage());
                }
                // Runs on success and failure alike, so a failed load still stops the spinner.
                view.hideRefreshing();
            }
        }, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK triggers a reload from page 1; other results leave
        // the list as is.
        if(requestCode == 0){
            if(resultCode == Activity.RESULT_OK){
                view.showRefreshing();
                refresh();
            }
        }
    }
}
