/*
 * Gives each grid cell offsets so the outer border is edge wide and neighbouring cells sit
 * horizontal or vertical apart. The column is position modulo the span count, and a layout manager
 * other than GridLayoutManager counts as one column.
 */
package widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的间距：edge 为四周留白，horizontal/vertical 为相邻格子之间的间距。
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int edge;
    private final int horizontal;
    private final int vertical;

    public GridSpacingItemDecoration(int edge, int horizontal, int vertical) {
        this.edge = edge;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // Removed or unbound views have no adapter position, so their offsets are left as they
        // came in.
        if (position < 0) return;
        int column = position % spanCount;
        // 每列分摊横向间距，使各列宽度一致
        outRect.left = edge + column * (horizontal - 2 * edge) / spanCount;
        // The right of column c plus the left of column c+1 is always exactly horizontal, and the
        // outer columns get edge. Example with 3 spans, edge 10 and horizontal 40: lefts 10, 16,
        // 23 and rights 24, 17, 10, so each cell gives up 33 or 34.
        outRect.right = horizontal - edge - (column + 1) * (horizontal - 2 * edge) / spanCount;
        outRect.top = position < spanCount ? edge : vertical;
        int itemCount = state.getItemCount();
        // The last row is the one holding the last item: with 7 items in 3 columns, positions 6 to
        // 8 share row 2, so only position 6 gets a bottom edge.
        outRect.bottom = itemCount > 0 && position / spanCount == (itemCount - 1) / spanCount ? edge : 0;
    }
}
