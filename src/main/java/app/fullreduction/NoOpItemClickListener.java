/*
 * Dialog click listener that ignores the list view passed in and does nothing on any click.
 */
package app.fullreduction;

import com.synovia.telnevik.fullreduction.ListView;

import app.mvp.BasePresenter;

public class NoOpItemClickListener implements BasePresenter.OnDialogClickListener {
    public NoOpItemClickListener(ListView mListView) {
    }

    @Override
    public void onClick(int which) {
    }
}
