/*
 * View contract for the reduction detail screen, whose single call shows content.
 */
package app.fullreduction;

import app.mvp.BaseView;

public interface ReductionDetailView extends BaseView {

    void showContent();
}
