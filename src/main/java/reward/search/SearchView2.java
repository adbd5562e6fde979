package reward.search;

import app.mvp.BaseView;

/**
 * 描述：奖励记录搜索view层
 */
public interface SearchView2 extends BaseView {
    /**
     * 设置查询关键字
     *
     * @param type    搜索类型
     * @param keyword 搜索词
     */
    void showSearchResult(String keyword, int type);

    /**
     * 更改显示数量文字
     *
     * @param count 数量
     */
    void showCount(int count);

    /**
     * 显示空布局
     */
    void showEmpty();

    /**
     * 收起加载条
     */
    void dismissLoading();

    /**
     * 显示默认搜索类型
     */
    void showSearchType(int type);

    /**
     * 显示错误
     *
     * @param errorCode 错误码
     */
    void showError(int errorCode);
}
