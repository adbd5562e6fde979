package app.yun.ui;

import app.mvp.BaseView;

/**
 * Implemented by YunListFragment. openItem takes an index into the loaded items list, starting at
 * 0.
 */
public interface YunItemsView extends BaseView {

    /**
     * Get {@link YunStatus}.
     */
    void loadStatus();

    /**
     * Get {@link YunItem}s.
     */
    void loadItems();

    /**
     * Fetch items of next page.
     */
    void loadMore();

    /**
     * Open child page by position {@code position}.
     *
     * @param position Position.
     */
    void openItem(int position);

    /**
     * Do primary action, such as signup or share.
     */
    void onPrimaryAction();
}
