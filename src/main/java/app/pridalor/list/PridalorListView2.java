/*
 * Contract that PridalorListFragment implements; each action takes a row position into the
 * fragment's list.
 */
package app.pridalor.list;

import app.mvp.BaseView;

public interface PridalorListView2 extends BaseView {

    void reload();

    void showEmpty();

    void openDetail(int position);

    void publishPridalor(int position);

    void deletePridalor(int position);

    void cancelPridalor(int position);

    void sharePridalor(int position);
}
