package app.help;

import com.synovia.telnevik.cms.entity.CmsDetail;

import app.mvp.BaseView;

/**
 * The interface Cms view.
 */
public interface CmsView extends BaseView {

    /**
     * Close.
     */
    void close();

    /**
     * Show loading.
     */
    void showLoading();

    /**
     * Show error.
     */
    void showError();

    /**
     * Hide loading.
     */
    void hideLoading();

    /**
     * Show empty.
     */
    void showEmpty();

    /**
     * Hide empty.
     */
    void hideEmpty();

    /**
     * Show retry.
     */
    void showRetry();

    /**
     * Hide retry.
     */
    void hideRetry();

    /**
     * Finish refresh.
     */
    void finishRefresh();

    /**
     * Show detail.
     *
     * @param detail the detail
     */
    void showDetail(CmsDetail detail);

    /**
     * Show toast.
     */
    void showToast();

    /**
     * Show share.
     */
    void showShare();

    /**
     * Unlike most show methods in this view, this one has no matching hide method.
     */
    void showCollapse();

    /**
     * Show submitting.
     */
    void showSubmitting();

    /**
     * Hide submitting.
     */
    void hideSubmitting();

    /**
     * Paired with hideEditor below.
     */
    void showEditor();

    void hideEditor();

    /**
     * Paired with hideRefresh, and kept separate from finishRefresh above.
     */
    void showRefresh();

    void hideRefresh();
}
