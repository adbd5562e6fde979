/*
 * Feeds an ExpandableListView from a list of categories; each group's rows are that category's
 * children list. Views are inflated once and reused through convertView. Every bind sets the name,
 * the shown or not-shown label, and a fresh click listener holding the current positions. Group
 * taps and child taps go to two separately set listeners, and either one may be left unset.
 */
package com.calderio.mother.manager.goods.category.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnChildClickListener;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;

import java.util.List;

/**
 * The categories as groups (first level) with their children; a tap on a group or a child goes to
 * its listener, and each row says whether the category is shown to customers.
 */
public class CategoryAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    /**
     * Held by reference and may be null, which getGroupCount counts as zero groups.
     */
    private List<GoodsCategory> categoryList;
    private OnItemClickListener onItemClickListener;
    private OnChildClickListener onChildClickListener;

    public CategoryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the reference; the caller must call notifyDataSetChanged for the list to redraw.
     */
    public void setCategoryList(List<GoodsCategory> categoryList) {
        this.categoryList = categoryList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    private List<GoodsCategory> children(int groupPosition) {
        return categoryList.get(groupPosition).getChildren();
    }

    @Override
    public int getGroupCount() {
        return categoryList == null ? 0 : categoryList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children list is null counts as having no children, so ExpandableListView
        // never asks getChild for that group.
        List<GoodsCategory> children = children(groupPosition);
        return children == null ? 0 : children.size();
    }

    @Override
    public GoodsCategory getGroup(int groupPosition) {
        return categoryList.get(groupPosition);
    }

    @Override
    public GoodsCategory getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    /**
     * Ids are plain positions, and hasStableIds returns false to match: after the list changes,
     * the same id can belong to a different category.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses convertView when the list offers one, so bind must overwrite every field the row
        // shows.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.app_item_category_group, parent, false);
        bind(view, getGroup(groupPosition));
        // Set on every bind rather than once at inflation, because the listener captures
        // groupPosition; a recycled row would otherwise report the group it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, groupPosition);
            }
        });
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.app_item_category_child, parent, false);
        // The same reuse rule applies here, for both captured positions.
        bind(view, getChild(groupPosition, childPosition));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildClickListener != null) onChildClickListener.onChildClick(v, groupPosition, childPosition);
            }
        });
        return view;
    }

    /**
     * A status of 1 selects the shown label; any other value, 0 included, selects the not-shown
     * label.
     */
    private static void bind(View view, GoodsCategory category) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(category.getName());
        ((TextView) view.findViewById(R.id.tv_status)).setText(category.getStatus() == 1
                ? R.string.app_category_check_show : R.string.app_category_check_notshow);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets every child row receive taps.
        return true;
    }
}
