/*
 * Feeds an expandable list with categories in two levels, groups and their children, and reuses
 * rows through CategorySelectGroupHolder and CategorySelectChildHolder. Callers hand over the
 * groups, the select mode and three listeners. The listeners reach a holder only when its row is
 * first inflated, so set them before the list asks for views. The selectMode flag decides whether
 * any children are reported, and it is pushed into the group holder on every bind.
 */
package goods.category.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import java.util.List;

import widget.listener.OnCheckableChangeListener;
import widget.listener.OnCheckableItemStateListener;
import widget.listener.OnViewItemClickListener;

/**
 * Base selector adapter
 */
public class CategorySelectAdapter
        extends BaseExpandableListAdapter {

    /**
     * Built once from the constructor's context and used to inflate both row layouts.
     */
    public LayoutInflater inflater;
    /**
     * Stays null until setGroups; getGroupCount treats null as empty, while getGroup indexes it
     * directly.
     */
    public List<GoodsCategory> groups;

    /**
     * When true, groups expose their children and a group click goes to clickListener instead of
     * toggling the group's checkbox.
     */
    public boolean selectMode;
    /**
     * Handed to each new group holder, which calls it without a null check while in select mode.
     */
    public OnViewItemClickListener clickListener;
    public OnCheckableChangeListener groupCheckListener;
    public OnCheckableItemStateListener childCheckListener;

    public CategorySelectAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    // select interface begin -------------------------------------------------

    public void setClickListener(OnViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setGroupCheckListener(OnCheckableChangeListener groupCheckListener) {
        this.groupCheckListener = groupCheckListener;
    }

    public void setChildCheckListener(OnCheckableItemStateListener childCheckListener) {
        this.childCheckListener = childCheckListener;
    }

    // select interface end ---------------------------------------------------

    // data begin -------------------------------------------------------------

    public void setGroups(List<GoodsCategory> groups) {
        // Stores the caller's list reference, so later changes to that list show up on the next
        // layout pass.
        this.groups = groups;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    // data end ---------------------------------------------------------------

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is selectable, so click events reach the child holder.
        return true;
    }

    @Override
    public boolean hasStableIds() {
        // Ids come from entity hashCode values rather than a persistent key, so the list is told
        // not to rely on them across data changes.
        return false;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Expects the group's children list to be non-null and the index to be in range; the
        // hashCode is widened to long.
        return getGroup(groupPosition).getChildren().get(childPosition).hashCode();
    }

    // children are only shown in select mode
    @Override
    public int getChildrenCount(int groupPosition) {
        // Outside select mode every group reports zero children, so nothing can expand.
        if (!selectMode) {
            return 0;
        }
        List<GoodsCategory> children = getGroup(groupPosition).getChildren();
        // A null children list counts as empty; for example, a group with three children reports
        // 3.
        return children == null ? 0 : children.size();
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
        return getGroup(groupPosition).hashCode();
    }

    // visible layout holder begins ---------------------------------------------

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new row is inflated and its holder is stored as the view tag, while a recycled row
        // reuses its tag holder along with the listeners set at first inflation.
        CategorySelectGroupHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.telnevik_item_goods_category_select_parent, parent, false);
            holder = new CategorySelectGroupHolder(convertView);

            // set interface listener
            holder.setClickListener(clickListener);
            holder.setCheckListener(groupCheckListener);

            // set layout tag
            convertView.setTag(holder);
        } else {
            // The cast holds because the list recycles group views only into getGroupView.
            holder = (CategorySelectGroupHolder) convertView.getTag();
        }

        // pass the current mode to the holder
        holder.setSelectMode(selectMode);

        // load layout data
        holder.bind(groupPosition, getGroup(groupPosition), selectMode);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Follows the same inflate-or-reuse pattern as getGroupView, with the child layout and
        // holder.
        CategorySelectChildHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.telnevik_item_goods_category_select_child, parent, false);
            holder = new CategorySelectChildHolder(convertView);

            // set interface listener
            holder.setCheckListener(childCheckListener);

            // set layout tag
            convertView.setTag(holder);
        } else {
            holder = (CategorySelectChildHolder) convertView.getTag();
        }

        // data update
        GoodsCategory goodsCat = getChild(groupPosition, childPosition);
        // bind restores the stored checked state without firing childCheckListener.
        holder.bind(groupPosition, childPosition, goodsCat);
        return convertView;
    }

    // layout holder end ---------------------------------------------

}
