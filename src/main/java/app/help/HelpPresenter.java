package app.help;

import android.app.Activity;

import com.synovia.telnevik.setting.help.entity.HelpContent;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * Help center presenter.
 */

public abstract class HelpPresenter extends BasePresenter<HelpView> {

    /**
     * Instantiates a new help presenter.
     *
     * @param context the context
     * @param view    the view
     */
    public HelpPresenter(Activity context, HelpView view) {
        // Passes context and view to BasePresenter. Subclasses must implement every action below,
        // including both showEmpty and showEmptyState, which take the same two flags: one for the
        // empty view and one for the retry control.
        super(context, view);
    }

    /**
     * Show content.
     *
     * @param items the items
     */
    public abstract void showContents(List<HelpContent> items);

    /**
     * Show loading.
     *
     * @param refreshing the refreshing
     */
    public abstract void showLoading(boolean refreshing);

    /**
     * Show empty state.
     *
     * @param showEmpty the show empty
     * @param showRetry the show retry
     */
    public abstract void showEmpty(boolean showEmpty, boolean showRetry);

    /**
     * Append content.
     *
     * @param items the items
     */
    public abstract void appendContents(List<HelpContent> items);

    /**
     * Show empty state.
     *
     * @param showEmpty the show empty
     * @param showRetry the show retry
     */
    public abstract void showEmptyState(boolean showEmpty, boolean showRetry);

    /**
     * Select item.
     *
     * @param position the position
     */
    public abstract void selectItem(int position);
}
