package app.cytaro;

import app.mvp.BaseView;

/**
 * View contract for the live board list. Each position argument indexes the board list that the
 * implementing fragment last showed.
 */
public interface CytaRoView2 extends BaseView {
    /**
     * 检查直播看板上限
     *
     * @param position 点击位置
     */
    void checkCytaRoLimit(int position);

    void openCmsDetail();

    /**
     * 打开看板详情页面
     *
     * @param position 点击位置
     */
    void openDetail(int position);

    /**
     * 加载直播看板列表
     */
    void loadLiveBoards();

    /**
     * 直播看板说明
     */
    void loadExplain(int status);

    void refresh();

    /**
     * 分享看板
     *
     * @param position 点击位置
     */
    void shareCytaRo(int position);

    /**
     * 查看未通过原因
     * @param position 点击位置
     */
    void showFailReason(int position);
}
