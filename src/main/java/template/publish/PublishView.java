/*
 * View contract for the template publish screen: loading and empty states, item moves, removal,
 * updates, scrolling and finishing.
 */
package template.publish;

import app.mvp.BaseView;

/**
 * @desc 模板发布页面交互
 */
public interface PublishView extends BaseView {

    void moveItemUp(int position);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void removeItem(int position);

    void finishPublish();

    void scrollToPosition(int position);

    void updateItem(int position);
}
