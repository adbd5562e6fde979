package app.store.mvp;

import app.mvp.BaseView;

/**
 * 描述：通知相关
 */
public interface NoticeView extends BaseView {

    /**
     * 显示通知数量Text
     */
    void showNoticeText(String size);


    /**
     * 显示通知数量
     */
    void showNoticeCount(int num);

    /**
     * 显示通知为空
     */
    void showNoticeEmpty();
}
