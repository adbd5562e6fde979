/*
 * Abstract presenter for the birthday list page: the constructor passes the activity and view to
 * the base presenter, and subclasses supply binding, refresh and loading-more behaviour.
 */
package store.birthday;

import android.app.Activity;

import com.synovia.telnevik.message.entity.Birthday;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * 客户的逻辑层。
 */
public abstract class BirthdayPresenter extends BasePresenter<BirthdayView> {

    public BirthdayPresenter(Activity activity, BirthdayView view) {
        super(activity, view);
    }

    public abstract void bindBirthdays(List<Birthday> birthdays, int headerMonth);

    public abstract void setRefreshing(boolean empty, boolean hasMore);

    public abstract void setLoadingMore(boolean loadingMore);

    public abstract void refresh();
}
