/*
 * View contract for the cover list: highlight a selected position, and close.
 */
package app.cytaro.mvp;

import app.mvp.BaseView;

/**
 * 封面图片列表页视图
 */
public interface CoverImageView extends BaseView {

    void showSelectedCover(int selectedPosition);

    void close();
}
