/*
 * Abstract presenter for notifications, bound to a NoticeView. Subclasses load notices, show the
 * resulting NoticeSample list and set the refresh state together with whether loading failed.
 */
package app.store.mvp;

import android.app.Activity;

import com.synovia.telnevik.store.entity.NoticeSample;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * 描述：通知相关
 */
public abstract class NoticePresenter extends BasePresenter<NoticeView> {

    public NoticePresenter(Activity activity, NoticeView view) {
        super(activity, view);
    }


    // 加载通知
    public abstract void loadNotices();


    // 展示通知list
    public abstract void showNotices(List<NoticeSample> notices);


    // 设置刷新情况
    public abstract void setNoticeRefreshing(boolean refresh, boolean error);
}
