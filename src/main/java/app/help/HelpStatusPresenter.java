package app.help;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * The type Help status presenter.
 */
public abstract class HelpStatusPresenter extends BasePresenter<HelpStatusView> {

    /**
     * Instantiates a new Help status presenter.
     *
     * @param context the context
     * @param view    the view
     */
    public HelpStatusPresenter(Activity context, HelpStatusView view) {
        // Only binds the view; subclasses decide how an int status is handled.
        super(context, view);
    }

    /**
     * Select status.
     *
     * @param status the status
     */
    public abstract void selectStatus(int status);

}
