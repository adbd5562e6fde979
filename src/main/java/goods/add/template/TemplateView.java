package goods.add.template;

import app.mvp.BaseView;

/**
 * Template screen operations: page count, selected position, error message, hiding the list, and
 * an empty state.
 */
public interface TemplateView extends BaseView {

    void showPageCount(int pageCount);

    void showSelectedTemplate(int position);

    void showError(String message);

    void hideTemplates();

    void showEmpty();

}
