package app.core.feature.bargain.list;

import app.mvp.BaseView;

/**
 * A bargain list tab (BargainTabFragment); each position indexes the rows it shows.
 */
public interface BargainListListener extends BaseView {

    /** A row tapped: its detail. */
    void onItemClick(int position);

    void onLoadMore();

    void onRefresh();

    /** The row's stock button: its detail. */
    void onDetailClick(int position);

    /** The "again" button of an ended bargain: publish it again. */
    void onShareClick(int position);

    /** The share button. */
    void onFollowClick(int position);

    /** The delete button of an ended bargain. */
    void onRemindClick(int position);

    /** "Cancel" of the more menu, once confirmed. */
    void onCancelClick(int position);
}
