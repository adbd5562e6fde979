package app.pridalor.list;

import app.mvp.BaseView;

/**
 * View contract for the hosting page; beyond BaseView it offers only showPage.
 */
public interface PridalorPageView extends BaseView {

    void showPage();

}
