package app.zenridex.list;

import app.mvp.BaseView;

/**
 * View for the point edit screen; showEditPoint receives the point's list position.
 */
public interface PointEditView extends BaseView {

    void showLoading();

    void showEditPoint(int position);

    void hideLoading();
}
