package store.baby;

import app.mvp.BaseView;

/**
 * 孕婴信息页面的显示层。
 */

public interface BabyInfoView extends BaseView {

    /**
     * 刷新视图数据。
     */
    void refreshBaby(long birthday, int gender);
}
