/*
 * Holds the views of one top-level category row: a tap anywhere on the row goes to the indicator
 * listener and a tap on the setting icon to the setting listener, each with the position from the
 * latest bind. Both listeners must be set before the first tap.
 */
package app.goods.category.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import widget.listener.OnViewItemClickListener;

import org.apache.commons.collections4.CollectionUtils;

public class ParentCategoryHolder implements View.OnClickListener {

    public View itemView;
    public TextView titleView;

    public ImageView indicatorView;
    public OnViewItemClickListener indicatorListener;
    public ImageView settingView;
    public OnViewItemClickListener settingListener;

    public int position;

    public ParentCategoryHolder(View itemView) {
        this.itemView = itemView;
        titleView = itemView.findViewById(R.id.tv_title);
        indicatorView = itemView.findViewById(R.id.iv_indicator);
        settingView = itemView.findViewById(R.id.iv_setting);
        this.itemView.setOnClickListener(this);
        settingView.setOnClickListener(this);
    }

    public void setIndicatorListener(OnViewItemClickListener indicatorListener) {
        this.indicatorListener = indicatorListener;
    }

    public void setSettingListener(OnViewItemClickListener settingListener) {
        this.settingListener = settingListener;
    }

    @Override
    public void onClick(View view) {
        if (view == itemView) {
            // The indicator view is passed on in place of the tapped row, so this listener
            // receives the arrow icon.
            indicatorListener.onItemClick(indicatorView, position);
        } else if (view == settingView) {
            settingListener.onItemClick(view, position);
        }
    }

    public void bind(int position, GoodsCategory category, boolean expandable) {
        this.position = position;
        titleView.setText(category.getName());
        // The arrow shows only when children are enabled and the category has at least one child;
        // otherwise the drawable is cleared so a recycled row keeps no stale arrow.
        if (expandable && CollectionUtils.isNotEmpty(category.getChildren())) {
            indicatorView.setImageResource(R.drawable.selector_expandable_indicator_end_down_black);
        } else {
            indicatorView.setImageDrawable(null);
        }
    }
}
