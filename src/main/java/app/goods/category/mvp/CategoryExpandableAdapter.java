/*
 * Feeds a two-level category list into an ExpandableListView: each top-level GoodsCategory is a
 * group, and its getChildren() list supplies the child rows. A row is inflated once, given a
 * ParentCategoryHolder or ChildCategoryHolder kept in the view tag, and rebound on every call so a
 * recycled view shows the current item. Set the listener fields before rows are first created,
 * because holders receive them only at inflation. The showChildren flag hides every child row and
 * every group indicator at once.
 */
package app.goods.category.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import widget.listener.OnViewItemClickListener;
import widget.listener.OnViewPositionListener;

import java.util.List;

public class CategoryExpandableAdapter extends BaseExpandableListAdapter {

    public LayoutInflater inflater;

    public List<GoodsCategory> groups;
    public boolean showChildren;
    public OnViewItemClickListener indicatorListener;
    public OnViewItemClickListener settingListener;
    public OnViewPositionListener childListener;

    public CategoryExpandableAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setGroups(List<GoodsCategory> groups) {
        this.groups = groups;
    }

    public void setShowChildren(boolean showChildren) {
        this.showChildren = showChildren;
    }

    public void setIndicatorListener(OnViewItemClickListener indicatorListener) {
        this.indicatorListener = indicatorListener;
    }

    public void setSettingListener(OnViewItemClickListener settingListener) {
        this.settingListener = settingListener;
    }

    public void setChildListener(OnViewPositionListener listener) {
        this.childListener = listener;
    }

    @Override
    public int getGroupCount() {
        // A null group list counts as empty, so the adapter can be attached before setGroups is
        // called.
        return groups != null ? groups.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // With showChildren false every group reports zero children, so no group can expand even
        // when its category has children.
        if (!showChildren) {
            return 0;
        }
        List<GoodsCategory> list = getGroup(groupPosition).getChildren();
        return list != null ? list.size() : 0;
    }

    @Override
    public GoodsCategory getGroup(int groupPosition) {
        // Unlike getGroupCount, this expects groups to be non-null and the position to be in
        // range.
        return groups.get(groupPosition);
    }

    @Override
    public GoodsCategory getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids come from hashCode, which can collide or change with the category, and hasStableIds
        // accordingly returns false.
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
        ParentCategoryHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.telnevik_item_goods_category_list_parent, parent, false);
            holder = new ParentCategoryHolder(convertView);
            // Listeners go to a holder only when its row is first inflated; a recycled row keeps
            // the ones it got then.
            holder.setIndicatorListener(indicatorListener);
            holder.setSettingListener(settingListener);
            convertView.setTag(holder);
        } else {
            holder = (ParentCategoryHolder) convertView.getTag();
        }
        // Rebinding on every call keeps a recycled row's position and title in step with the data;
        // showChildren decides whether the indicator arrow appears.
        holder.bind(groupPosition, getGroup(groupPosition), showChildren);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildCategoryHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.telnevik_item_goods_category_list_child, parent, false);
            holder = new ChildCategoryHolder(convertView);
            holder.setListener(childListener);
            convertView.setTag(holder);
        } else {
            holder = (ChildCategoryHolder) convertView.getTag();
        }
        holder.bind(groupPosition, childPosition, getChild(groupPosition,childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
