package shared.app.ui.scroll;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Keeps a floating image (the goods lists' publish button) out of the way while its list
 * scrolls: hidden while the list moves, shown again once it stops.
 */
public class ImageScrollListener extends RecyclerView.OnScrollListener {

    private final View image;

    public ImageScrollListener(View image) {
        this.image = image;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (image == null) return;
        image.setVisibility(newState == RecyclerView.SCROLL_STATE_IDLE ? View.VISIBLE : View.INVISIBLE);
    }
}
