package app.help;

import app.mvp.BaseView;

/**
 * Help center view.
 */

public interface HelpView extends BaseView {


    /**
     * Sets the selected position.
     *
     * @param position the selected position
     */
    void setSelectedPosition(int position);

    /**
     * Sets the tab position.
     *
     * @param position the tab position
     */
    void setTabPosition(int position);

    /**
     * Show content.
     */
    void showContent();

    /**
     * Hide loading.
     */
    void hideLoading();

    /**
     * Show error.
     */
    void showError();


}
