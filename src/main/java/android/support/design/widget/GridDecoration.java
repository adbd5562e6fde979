/*
 * Gives each item in a GridLayoutManager grid its spacing: left and right insets alternate by span
 * parity, the first row gets a top gap, and every item gets a bottom gap.
 */
package android.support.design.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridDecoration extends RecyclerView.ItemDecoration {

    public int widthSpace;
    public int heightSpace;

    public GridDecoration(int widthSpace, int heightSpace) {
        this.widthSpace = widthSpace;
        this.heightSpace = heightSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the RecyclerView to use a GridLayoutManager; any other layout params
        // throw ClassCastException.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        int spanIndex = params.getSpanIndex();


        // With widthSpace 20 in two columns, the even span gets 20 left and 10 right, and the odd
        // span gets 10 left and 20 right. The outer edges and the shared middle gap are then both
        // 20; an odd width such as 15 gives a middle of 7 + 7 = 14.
        boolean parity = spanIndex % 2 == 0;
        if (parity) {
            outRect.left = widthSpace;
            outRect.right = widthSpace / 2;
        } else {
            outRect.left = widthSpace / 2;
            outRect.right = widthSpace;
        }

        // Span index repeats on every row, so only items in spans 0 and 1 of the first row get a top gap.
        if ((spanIndex == 0 || spanIndex == 1) && params.getViewLayoutPosition() == spanIndex) {
            outRect.top = heightSpace;
        }
        // Every item gets this bottom gap, so rows are separated by heightSpace and the last row
        // keeps one below it.
        outRect.bottom = heightSpace;
    }
}
