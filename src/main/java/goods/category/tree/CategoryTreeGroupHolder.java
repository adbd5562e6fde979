/*
 * Holds one group row of the tree, with a title and a children-count indicator. A row tap flips
 * the indicator's selected state and reports the position to the listener. The adapter later
 * re-sets the selected state from the expansion flag.
 */
package goods.category.tree;

import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import java.util.List;

import widget.listener.OnViewItemClickListener;

public class CategoryTreeGroupHolder implements View.OnClickListener {

    public View itemView;
    public TextView titleView;
    public TextView indicatorView;

    /**
     * Position from the last bind, reported on click.
     */
    public int position;

    public OnViewItemClickListener listener;

    public CategoryTreeGroupHolder(View itemView) {
        this.itemView = itemView;

        titleView = itemView.findViewById(R.id.tv_title);
        indicatorView = itemView.findViewById(R.id.tv_indicator);

        this.itemView.setOnClickListener(this);
    }

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored and the indicator is not flipped.
        if (v == itemView && listener != null) {
            // update selected state
            indicatorView.setSelected(!indicatorView.isSelected());

            listener.onItemClick(v, position);
        }
    }

    public void bind(int position, GoodsCategory item) {
        this.position = position;

        // name
        titleView.setText(item.getName());

        // children count
        List<GoodsCategory> children = item.getChildren();
        // A null children list shows empty text; for example, two children show "2".
        String numText = children == null ? "" : Integer.toString(children.size());
        indicatorView.setText(numText);
    }
}
