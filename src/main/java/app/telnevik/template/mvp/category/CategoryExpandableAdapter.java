/*
 * Feeds an expandable list with a two-level GoodsCategory tree: each top-level category is a group
 * and its getChildren list supplies that group's children. Row views are recycled through a holder
 * kept in the view tag, and the listeners stored on the adapter are handed to a holder only when a
 * new row view is inflated, so a listener set later does not reach rows already created. The
 * childrenVisible flag reduces the tree to groups alone by reporting zero children for every
 * group, and it also decides whether group rows show their child count.
 */
package app.telnevik.template.mvp.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import widget.listener.OnCheckableChangeListener;
import widget.listener.OnCheckableItemStateListener;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class CategoryExpandableAdapter extends BaseExpandableListAdapter {

    public OnCheckableItemStateListener childListener;
    public OnCheckableChangeListener groupCheckListener;
    public List<GoodsCategory> categories;
    /**
     * When false, getChildrenCount returns 0 for every group and each group row shows a count of
     * "0".
     */
    public boolean childrenVisible;
    public LayoutInflater inflater;
    public OnViewItemClickListener expandListener;

    public CategoryExpandableAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setChildListener(OnCheckableItemStateListener childListener) {
        this.childListener = childListener;
    }

    /**
     * Only stores the flag; no data-set change is signalled here, so the list redraws only when
     * something else refreshes it.
     */
    public void setChildrenVisible(boolean childrenVisible) {
        this.childrenVisible = childrenVisible;
    }

    /**
     * Stores the list reference without notifying observers; null leaves the adapter reporting
     * zero groups.
     */
    public void setCategories(List<GoodsCategory> categories) {
        this.categories = categories;
    }

    public void setGroupCheckListener(OnCheckableChangeListener groupCheckListener) {
        this.groupCheckListener = groupCheckListener;
    }

    public void setExpandListener(OnViewItemClickListener expandListener) {
        this.expandListener = expandListener;
    }

    @Override
    public int getGroupCount() {
        return categories != null ? categories.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (!childrenVisible) {
            return 0;
        } else {
            // A null children list counts as none, e.g. three visible groups whose children lists
            // hold 2, null and 4 entries report 2, 0 and 4.
            List<GoodsCategory> children = getGroup(groupPosition).getChildren();
            return children != null ? children.size() : 0;
        }
    }

    @Override
    public GoodsCategory getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public GoodsCategory getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the category's hashCode widened to long; since hasStableIds returns false, the
        // list does not treat them as stable across data changes.
        return getGroup(groupPosition).hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition).hashCode();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CategoryGroupHolder holder;
        // No recycled row is available, so inflate one, build its holder, give it the listeners
        // current at this moment and keep the holder in the tag for reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.telnevik_item_template_goods_cat_parent, parent, false);
            holder = new CategoryGroupHolder(convertView);
            holder.setExpandListener(expandListener);
            holder.setCheckListener(groupCheckListener);
            convertView.setTag(holder);
        } else {
            // A recycled row keeps the holder and the listeners it was given when it was first
            // inflated.
            holder = (CategoryGroupHolder) convertView.getTag();
        }
        // childrenVisible is passed as the showCount flag, so the child count is shown only while
        // children are visible.
        holder.bind(groupPosition, categories.get(groupPosition), childrenVisible);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CategoryChildHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.telnevik_item_template_goods_cat_child, parent, false);
            holder = new CategoryChildHolder(convertView);
            holder.setListener(childListener);
            convertView.setTag(holder);
        } else {
            holder = (CategoryChildHolder) convertView.getTag();
        }
        // Reads the child straight from the list; this is the same GoodsCategory that getChild
        // returns for these positions.
        holder.bind(groupPosition, childPosition, categories.get(groupPosition).getChildren().get(childPosition));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true for every child lets the list deliver click events on child rows.
        return true;
    }
}
