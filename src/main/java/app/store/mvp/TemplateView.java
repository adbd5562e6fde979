package app.store.mvp;

import app.mvp.BaseView;

/**
 * 描述：模板相关
 */
public interface TemplateView extends BaseView {


    /**
     * 模板统计数据
     */
    void showTemplateCount(int count);


    /**
     * 隐藏加载状态
     */
    void hideLoading();
}
