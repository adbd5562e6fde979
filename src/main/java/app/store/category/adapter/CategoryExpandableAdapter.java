/*
 * Feeds a two-level list of StoreCategory items to an expandable list widget: each top-level
 * category is a group, and its getChildren() list supplies that group's child rows. Group and
 * child views are inflated once, tagged with their holder, and reused when recycled. Each holder
 * copies the adapter's listener when it is created, so both listeners should be set before the
 * first layout. setCategories only swaps the list reference and does not itself call
 * notifyDataSetChanged.
 */
package app.store.category.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.synovia.telnevik.store.join.entity.StoreCategory;
import com.calderio.mother.manager.R;

import widget.listener.OnViewItemClickListener;
import widget.listener.OnViewPositionListener;

import java.util.List;

public class CategoryExpandableAdapter extends BaseExpandableListAdapter {

    public LayoutInflater inflater;

    public List<StoreCategory> categories;

    public OnViewItemClickListener parentListener;

    public OnViewPositionListener childListener;

    public CategoryExpandableAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setParentListener(OnViewItemClickListener parentListener) {
        this.parentListener = parentListener;
    }

    public void setChildListener(OnViewPositionListener childListener) {
        this.childListener = childListener;
    }

    @Override
    public int getGroupCount() {
        // With no list set yet, this reports zero groups, so the widget asks for no group or
        // child.
        return this.categories == null ? 0 : categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A category whose children are null counts as having none; for example, a group with
        // children null gives 0 rows and one with three children gives 3.
        List<StoreCategory> children = getGroup(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }

    @Override
    public StoreCategory getGroup(int groupPosition) {
        // Assumes categories is set and groupPosition is below getGroupCount.
        return categories.get(groupPosition);
    }

    @Override
    public StoreCategory getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids come from the entity's hashCode; because hasStableIds returns false, the widget does
        // not treat them as persistent across data changes.
        return getGroup(groupPosition).hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CategoryParentViewHolder holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the row's layout params without
            // adding it, since the list attaches the row itself.
            convertView = inflater.inflate(R.layout.telnevik_item_store_cate_parent, parent, false);
            holder = new CategoryParentViewHolder(convertView);
            // The holder keeps the parentListener present at this moment; a listener set later
            // reaches only rows inflated afterwards.
            holder.setListener(parentListener);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder stored in its tag at first inflation.
            holder = (CategoryParentViewHolder) convertView.getTag();
        }

        holder.bind(groupPosition, this.categories.get(groupPosition));
        // Rebinding resets the indicator to the expanded state, overriding the toggle the holder
        // applied on its own click.
        holder.indicatorView.setSelected(isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CategoryChildViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.telnevik_item_store_cate_child, parent, false);
            holder = new CategoryChildViewHolder(convertView);
            // Like the group case, the child holder copies childListener only when the row is
            // first inflated.
            holder.setListener(childListener);
            convertView.setTag(holder);
        } else {
            holder = (CategoryChildViewHolder) convertView.getTag();
        }

        holder.bind(groupPosition, childPosition, this.categories.get(groupPosition).getChildren().get(childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be clicked and selected.
        return true;
    }

    public void setCategories(List<StoreCategory> categories) {
        this.categories = categories;
    }
}
