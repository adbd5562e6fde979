/*
 * Spaces items in a StaggeredGridLayoutManager list. It uses the same parity-based left and right
 * insets as GridDecoration, plus a bottom gap, and gives no item a top gap.
 */
package android.support.design.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class StaggeredGridDecoration extends RecyclerView.ItemDecoration {

    public int widthSpace;
    public int heightSpace;

    public StaggeredGridDecoration(int widthSpace, int heightSpace) {
        this.widthSpace = widthSpace;
        this.heightSpace = heightSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This only works with a staggered layout manager; any other layout params fail this cast.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

        // The span index is the column the item was placed in, which in a staggered layout need
        // not follow the adapter position.
        int spanIndex = params.getSpanIndex();


        boolean parity = spanIndex % 2 == 0;
        if (parity) {
            outRect.left = widthSpace;
            outRect.right = widthSpace / 2;
        } else {
            outRect.left = widthSpace / 2;
            outRect.right = widthSpace;
        }

        // With no top inset, the first row sits flush against the top of the list.
        outRect.bottom = heightSpace;
    }
}
