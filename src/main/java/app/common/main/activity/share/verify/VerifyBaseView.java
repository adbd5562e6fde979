package app.common.main.activity.share.verify;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.YunComment;
import com.synovia.telnevik.activity.entity.YunItem;

import app.mvp.BasePresenter;

/**
 * What the yun verify screen shows (VerifyView fills it); the messages go to a toast.
 */
public abstract class VerifyBaseView extends BasePresenter<VerifyPresenter> {

    public VerifyBaseView(Activity activity, VerifyPresenter presenter) {
        super(activity, presenter);
    }

    public abstract void showItem(YunItem item);

    public abstract void showComment(YunComment comment);

    public void showMessage(CharSequence message) {
        showToast(message);
    }

    public void showMessage(int message) {
        showToast(message);
    }
}
