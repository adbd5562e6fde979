/*
 * Holds the views of one child category row and passes taps on its setting icon to an
 * OnViewPositionListener along with the row's group and child positions.
 */
package app.goods.category.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import widget.listener.OnViewPositionListener;

public class ChildCategoryHolder implements View.OnClickListener {

    public TextView titleView;

    public ImageView settingView;
    public OnViewPositionListener listener;

    public int groupPosition;
    public int childPosition;

    public ChildCategoryHolder(View itemView) {
        titleView = itemView.findViewById(R.id.tv_title);
        settingView = itemView.findViewById(R.id.iv_setting);
        settingView.setOnClickListener(this);
    }

    public void setListener(OnViewPositionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (view == settingView) {
            // The positions are those stored by the latest bind, so a recycled row reports the
            // item it now shows; a listener must be set before the first tap reaches here.
            listener.onItemPositionChanged(view, groupPosition, childPosition);
        }
    }

    public void bind(int groupPosition, int childPosition, GoodsCategory category) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        titleView.setText(category.getName());
    }
}
