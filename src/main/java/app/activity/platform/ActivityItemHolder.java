package app.activity.platform;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base row holder for the activity list. It passes the row's item view to
 * RecyclerView.ViewHolder.
 */
public abstract class ActivityItemHolder extends RecyclerView.ViewHolder {

    protected ActivityItemHolder(View itemView) {
        super(itemView);
    }
}
