/*
 * Owns the notice screen's widgets. It sets up the sample list with a load-more footer and turns
 * list events and the publish click into calls on the object returned by getPresenter().
 */
package com.synovia.telnevik.store.notice;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.EditText;

import com.synovia.telnevik.store.entity.NoticeSample;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.mvp.NoticePresenter;
import app.store.notice.NoticeAdapter;
import widget.common.LoadMoreView;

import java.util.List;

public class NoticeView extends NoticePresenter {

    public EditText mEdtContent;
    public SwipeRecyclerView mRecyclerView;
    public NoticeAdapter adapter;

    /**
     * mRecyclerView must already be bound when this body runs, because it is used right after the
     * super call.
     */
    public NoticeView(Activity activity, app.store.mvp.NoticeView view) {
        super(activity, view);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the footer asks the presenter for the next page.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showNoticeEmpty());

        adapter = new NoticeAdapter(getContext());
        adapter.setListener((itemView, position) -> getPresenter().showNoticeCount(position));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Hides the keyboard, then hands the typed text to the presenter unchanged; the text may be
     * empty.
     */
    public void publishNotice() {
        hideKeyboard();
        getPresenter().showNoticeText(mEdtContent.getText().toString());
    }

    @Override
    public void loadNotices() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNotices(List<NoticeSample> notices) {
        adapter.setNotices(notices);
    }

    @Override
    public void setNoticeRefreshing(boolean isEmpty, boolean isHaveNext) {
        // Both flags go straight to loadMoreFinish, which ends the current load-more round.
        mRecyclerView.loadMoreFinish(isEmpty, isHaveNext);
    }
}
