package app.web.title;

import app.mvp.BaseView;

/**
 * View by MVP
 */
public interface TitleView extends BaseView {

    /**
     * Tells the view that the title it shows has changed.
     */
    void onTitleChanged();

}
