package app.activity.participate;

import app.mvp.BaseView;

/**
 * View that reports a share result and can reload its data afterwards.
 */
public interface SocialShareView extends BaseView {

    /**
     * 显示分享的 结果
     *
     * @param message 分享的信息
     * @param state   分享的平台
     */
    void showStatus(String message, int state);

    /**
     * 重新加载数据
     */
    void reload();
}
