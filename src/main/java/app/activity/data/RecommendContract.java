package app.activity.data;

import d.app.mvp.BaseView;

public interface RecommendContract extends BaseView {

    /**
     * Implementations load, or reload, their data when this is called.
     */
    void loadData();
}
