/*
 * Feeds an expandable list with a category tree whose groups always expose their children. Group
 * rows send taps to groupClickListener, and child rows send checkbox changes to
 * childCheckListener. Listeners reach holders only when a row is first inflated. The group's
 * indicator selection is reset from the expansion state on each bind, so it follows the list even
 * after the holder flips it on tap.
 */
package goods.category.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import java.util.List;

import widget.listener.OnCheckableItemStateListener;
import widget.listener.OnViewItemClickListener;

/**
 * Base selector adapter
 */
public class CategoryTreeAdapter
        extends BaseExpandableListAdapter {

    public LayoutInflater inflater;
    /**
     * Null until setGroups; getGroupCount treats null as empty, but the other accessors index it
     * directly.
     */
    public List<GoodsCategory> groups;

    // group item listener
    public OnViewItemClickListener groupClickListener;

    // child item listener
    public OnCheckableItemStateListener childCheckListener;

    public CategoryTreeAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    // data begin -------------------------------------------------------------

    public void setGroups(List<GoodsCategory> groups) {
        // Stores the caller's list reference rather than a copy.
        this.groups = groups;
    }

    // data end ---------------------------------------------------------------

    // select interface begin -------------------------------------------------

    public void setGroupClickListener(OnViewItemClickListener groupClickListener) {
        this.groupClickListener = groupClickListener;
    }

    public void setChildCheckListener(OnCheckableItemStateListener childCheckListener) {
        this.childCheckListener = childCheckListener;
    }

    // select interface end ---------------------------------------------------


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returns true so that taps on child rows are delivered.
        return true;
    }

    @Override
    public boolean hasStableIds() {
        // Ids come from hashCode values rather than persistent keys.
        return false;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getChildren().get(childPosition).hashCode();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Unlike the select adapter, this requires every group to have a non-null children list.
        return getGroup(groupPosition).getChildren().size();
    }

    @Override
    public GoodsCategory getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public GoodsCategory getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group's hashCode is widened to long as its id.
        return getGroup(groupPosition).hashCode();
    }

    // visible layout holder begins ---------------------------------------------


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // A new row is inflated with its holder stored as the tag; a recycled row reuses that
        // holder and the listener it was given at inflation.
        CategoryTreeGroupHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.telnevik_item_goods_category_base_select_parent, parent, false);
            holder = new CategoryTreeGroupHolder(convertView);

            // set interface listener
            holder.setListener(groupClickListener);

            // set layout tag
            convertView.setTag(holder);
        } else {
            holder = (CategoryTreeGroupHolder) convertView.getTag();
        }

        // load layout data
        holder.bind(groupPosition, groups.get(groupPosition));
        // Overrides any selection toggled by the holder's click, so the indicator matches whether
        // the group is expanded.
        holder.indicatorView.setSelected(isExpanded);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Uses the same inflate-or-reuse pattern for child rows.
        CategoryTreeChildHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.telnevik_item_goods_category_base_select_child, parent, false);
            holder = new CategoryTreeChildHolder(convertView);

            // set interface listener
            holder.setCheckListener(childCheckListener);

            // set layout tag
            convertView.setTag(holder);
        } else {
            holder = (CategoryTreeChildHolder) convertView.getTag();
        }

        // data update
        GoodsCategory goodsCat = groups.get(groupPosition).getChildren().get(childPosition);
        // bind mutes the listener while restoring the checked state.
        holder.bind(groupPosition, childPosition, goodsCat);
        return convertView;
    }

    // layout holder end ---------------------------------------------

}
