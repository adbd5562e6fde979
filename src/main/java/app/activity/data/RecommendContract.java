/*
 * A view contract that adds a single loadData method to BaseView; it bounds RecommendPresenter's
 * type parameter.
 */
package app.activity.data;

import app.mvp.BaseView;

public interface RecommendContract extends BaseView {

    void loadData();
}
