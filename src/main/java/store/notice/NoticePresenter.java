/*
 * Abstract presenter for the follow-up notice page: the constructor passes the activity and view
 * to the base presenter, and subclasses implement binding, refresh and loading-more state, and
 * removing a notice by adapter position.
 */
package store.notice;

import android.app.Activity;

import com.synovia.telnevik.store.entity.BabyInfo;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * {@link Activity}待跟进客户通知页面的逻辑层。
 */
public abstract class NoticePresenter extends BasePresenter<NoticeView> {

    public NoticePresenter(Activity activity, NoticeView view) {
        super(activity, view);
    }

    public abstract void bindNotices(List<BabyInfo> data);

    public abstract void setRefreshing(boolean empty, boolean hasMore);

    public abstract void setLoadingMore(boolean loadingMore);

    public abstract void removeNoticeAt(int adapterPosition);

    public abstract void refresh();
}
