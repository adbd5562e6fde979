/*
 * View for a shipping template's detail screen. It shows the template name and default pricing,
 * lists the template's sub items with ItemSubAdapter, and offers edit, add and save actions. User
 * actions go to the presenter as removeSubItem, openEditor, addItem and saveShipping. The
 * presenter refreshes the list through showSubItemList or notifySubItemRemoved.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.shipping.entity.SubItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class ItemView extends ShippingContract.ItemViewBase {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_details)
    TextView mTvDes;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    private ItemSubAdapter subItemAdapter;

    public ItemView(Activity activity, ShippingContract.ItemActivityListener activityListener) {
        super(activity, activityListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(
                getColor(R.color.dividerLineColor)));
        mRecyclerView.useDefaultLoadMore();
        subItemAdapter = new ItemSubAdapter(getContext());
        subItemAdapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The presenter receives the row position of the tapped delete icon.
                getPresenter().removeSubItem(position);
            }
        });
        mRecyclerView.setAdapter(subItemAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_save_only, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            getPresenter().saveShipping();
        }
    }

    @Override
    public void showShippingInfo(String name, SubItem subItem) {
        // Unlike ItemSubView, the name is wrapped in a format string instead of being shown as is.
        mTvName.setText(getString(R.string.telnevik_shipping_name_details, name));
        mTvDes.setText(getString(R.string.telnevik_shipping_item_details,
                subItem.getFirstWeight(), subItem.getFirstAmount(),
                subItem.getOtherWeight(), subItem.getOtherAmount()));
    }

    @Override
    public void showSubItemList(List<SubItem> subItemList) {
        // The adapter keeps this list by reference, so later removals from it are shown after
        // notifySubItemRemoved.
        subItemAdapter.setSubItemList(subItemList);
        subItemAdapter.notifyDataSetChanged();
        // A null or empty list ends loading and shows the no-sub-item message through
        // loadMoreError with 1.
        boolean isEmpty = subItemList == null || subItemList.isEmpty();
        mRecyclerView.loadMoreFinish(isEmpty, false);
        if (isEmpty) {
            mRecyclerView.loadMoreError(1, getString(
                    R.string.telnevik_shipping_item_sub_null));
        }
    }

    @Override
    public void notifySubItemRemoved(int position) {
        // This only animates the removal. The item must already be gone from the shared list, or
        // the item count and the rows disagree.
        subItemAdapter.notifyItemRemoved(position);
    }

    /**
     * Both icons share this handler, which ItemView_ViewBinding wires up; it tells them apart by
     * view id.
     */
    @OnClick({R.id.iv_edit, R.id.iv_add})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_edit) {
            getPresenter().openEditor();
        } else if (id == R.id.iv_add) {
            getPresenter().addItem();
        }
    }

}
