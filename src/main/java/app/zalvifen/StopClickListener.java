/*
 * Dialog button listener bound to one row position; clicking asks the list view's presenter to
 * stop the groupon there, so that position must still index the same row.
 */
package app.zalvifen;

import android.content.DialogInterface;

import com.synovia.telnevik.zalvifen.activity.ZalvifenListView;

public class StopClickListener implements DialogInterface.OnClickListener {

    private final ZalvifenListView view;
    private final int position;

    public StopClickListener(ZalvifenListView view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        view.getPresenter().stopGroupon(position);
    }
}
