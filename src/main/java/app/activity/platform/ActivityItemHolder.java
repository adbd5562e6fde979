package app.activity.platform;

import android.support.v7.widget.RecyclerView;

/**
 * Base row holder for the activity list. It passes null as the item view to
 * RecyclerView.ViewHolder.
 */
public abstract class ActivityItemHolder extends RecyclerView.ViewHolder {

    protected ActivityItemHolder() {
        super(null);
    }
}
