package goods.add.template;

import app.mvp.BaseView;

/**
 * Label screen operations: the list, clearing it, an add entry, an error, and an empty state.
 */
public interface LabelView extends BaseView {

    void showLabelList();

    void clearLabels();

    void showAddLabel();

    void showLabelError();

    void showEmptyView();

    void hideEmptyView();

}
