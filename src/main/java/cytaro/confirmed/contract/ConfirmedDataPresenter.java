/*
 * Abstract presenter for the activity screen, bound to ConfirmedDataView2; subclasses render the
 * fetched activity and toggle the loading indicator.
 */
package cytaro.confirmed.contract;

import android.view.View;

import com.synovia.telnevik.cytaro.entity.PlatformActivity;

import app.mvp.BasePresenter;

public abstract class ConfirmedDataPresenter extends BasePresenter<ConfirmedDataView2> {

    public ConfirmedDataPresenter(View rootView, ConfirmedDataView2 contractView) {
        super(rootView, contractView);
    }

    public abstract void showPlatform(PlatformActivity data);

    public abstract void showLoading(boolean state);

}
