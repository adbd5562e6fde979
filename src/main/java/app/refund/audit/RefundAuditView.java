/*
 * View callbacks for the refund audit screen that show and hide a progress indicator.
 */
package app.refund.audit;

import app.mvp.BaseView;

public interface RefundAuditView extends BaseView {

    //显示进度
    void showProgress();

    //隐藏进度
    void hideProgress();
}
