package app.help;

import android.app.Activity;

import com.synovia.telnevik.cms.entity.CmsDetail;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * The type Cms presenter.
 */
public abstract class CmsPresenter extends BasePresenter<CmsView> {

    /**
     * Instantiates a new Cms presenter.
     *
     * @param context the context
     * @param view    the view
     */
    public CmsPresenter(Activity context, CmsView view) {
        // Binds the presenter to a CmsView; subclasses implement list display and the refreshing
        // flag.
        super(context, view);
    }

    /**
     * Show cms list.
     *
     * @param details the details
     */
    public abstract void showCmsList(List<CmsDetail> details);

    /**
     * Sets refreshing.
     *
     * @param refreshing the refreshing
     */
    public abstract void setRefreshing(boolean refreshing);

}
