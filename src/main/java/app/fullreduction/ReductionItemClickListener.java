/*
 * Dialog click listener bound to one row of a list view, remembering that row's position until a
 * button is pressed.
 */
package app.fullreduction;

import com.synovia.telnevik.fullreduction.ListView;

import app.mvp.BasePresenter;

public class ReductionItemClickListener implements BasePresenter.OnDialogClickListener {
    public final ListView listView;
    public final int position;

    public ReductionItemClickListener(ListView listView, int position) {
        this.listView = listView;
        this.position = position;
    }

    @Override
    public void onClick(int which) {
        // The button index is ignored, so every dialog button cancels the reduction at the stored
        // position through the presenter.
        listView.getPresenter().cancelReduction(position);
    }
}
