/*
 * Sets up the expandable area list on the activity and links the adapter's row events to the view
 * returned by getPresenter(). Group taps expand or collapse the group right here. Check changes
 * and the confirm menu item go to the view, which pushes data back through showAreas and
 * onAreaChanged.
 */
package app.address.city;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import com.synovia.address.R;
import com.synovia.base.entity.area.Area;

import java.util.List;

/**
 * Presenter for {@link CityView}.
 *
 */

public class CityPresenter extends CityBasePresenter {

    public ExpandableListView listView;
    public CityListAdapter adapter;

    public CityPresenter(Activity activity, CityView view) {
        super(activity, view);

        // 初始化展开扩展列表视图
        listView = activity.findViewById(R.id.expandable_list_view);
        // Removing the built-in group indicator leaves the row's own indicator view as the only
        // arrow.
        listView.setGroupIndicator(null);

        // 配置列表数据适配器并绑定点击事件监听
        adapter = new CityListAdapter(getContext());
        // Listeners are registered before setAdapter so that every row holder receives them when
        // it is first inflated.
        adapter.setGroupClickListener((v, position) -> {
            if (listView.isGroupExpanded(position)) {
                listView.collapseGroup(position);
            } else {
                // Expansion here is animated; expandGroup(int) below opens a group without
                // animation.
                listView.expandGroup(position, true);
            }
        });
        adapter.setGroupCheckListener((compoundButton, position, checked) -> getPresenter().onGroupCheckChanged(position, checked));
        adapter.setChildCheckListener((compoundButton, groupPosition, childPosition, checked) -> getPresenter().onChildCheckChanged(groupPosition, childPosition, checked));

        listView.setAdapter(adapter);
    }

    @Override
    public void showAreas(List<Area> areas) {
        adapter.setAreas(areas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void expandGroup(int position) {
        listView.expandGroup(position);
    }

    @Override
    public void onAreaChanged(int position) {
        // The position is not used; the whole list is redrawn.
        refresh();
    }

    /**
     * 刷新列表数据
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.only_confirm_white, menu);

    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_confirm) {
            getPresenter().onConfirm();
        }

    }

}
