/*
 * View half of the add-sub-item screen. It shows the template's name and default pricing, collects
 * the four weight and amount inputs, and shows the selectable areas in a three-column grid. Area
 * taps and the save menu item go to the presenter, which calls back showAreaList and
 * notifyAreaChanged to refresh the grid. The widget fields must already be bound when the super
 * constructor returns, because the constructor uses them at once.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import app.util.DecimalInputFilter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.shipping.entity.Area;
import com.calderio.mother.manager.telnevik.shipping.entity.SubItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;

import java.util.List;

public class ItemSubView extends ShippingContract.ItemSubViewBase {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_details)
    TextView mTvDes;
    @BindView(R.id.edt_weight_first)
    EditText mEdtFirstWeight;
    @BindView(R.id.edt_amount)
    EditText mEdtFirstAmount;

    @BindView(R.id.edt_weight_other)
    EditText mEdtOtherWeight;
    @BindView(R.id.edt_amount_other)
    EditText mEdtOtherAmount;

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    private AreaAdapter areaAdapter;

    public ItemSubView(Activity activity, ShippingContract.ItemSubPresenter presenter) {
        super(activity, presenter);

        // Both amount fields share the same DecimalInputFilter settings; the weight fields get no
        // filter.
        mEdtFirstAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
        mEdtOtherAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(
                getColor(R.color.dividerLineColor)));
        // The adapter position is passed unchanged, and the presenter uses it as an index into its
        // area list.
        mRecyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int adapterPosition) {
                getPresenter().onAreaClick(adapterPosition);
            }
        });
        areaAdapter = new AreaAdapter(getContext());
        mRecyclerView.setAdapter(areaAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_save_only, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // The keyboard is hidden first, because a successful save finishes the activity.
            hideKeyboard();
            // The raw strings are passed in the order of saveSubItem's parameters: first weight,
            // first amount, other weight, other amount. Empty fields pass empty strings.
            getPresenter().saveSubItem(mEdtFirstWeight.getEditableText().toString(),
                    mEdtFirstAmount.getText().toString(),
                    mEdtOtherWeight.getText().toString(),
                    mEdtOtherAmount.getText().toString());
        }
    }

    @Override
    public void showShippingInfo(String shippingName, SubItem subItem) {
        mTvName.setText(shippingName);
        mTvDes.setText(getString(R.string.telnevik_shipping_item_details,
                subItem.getFirstWeight(), subItem.getFirstAmount(),
                subItem.getOtherWeight(), subItem.getOtherAmount()));
    }

    @Override
    public void showAreaList(List<Area> areaList) {
        areaAdapter.setAreaList(areaList);
        areaAdapter.notifyDataSetChanged();
        // A null list (failed load) and an empty list are both treated as empty. Loading is marked
        // finished, and loadMoreError is called with 1 and the failure text.
        boolean isEmpty = areaList == null || areaList.isEmpty();
        mRecyclerView.loadMoreFinish(isEmpty, false);
        if (isEmpty) {
            mRecyclerView.loadMoreError(1,
                    getString(R.string.telnevik_shipping_area_obtain_failed));
        }
    }

    @Override
    public void notifyAreaChanged(int position) {
        // Only the tapped cell is redrawn, and it reflects the checked flag the presenter just
        // flipped.
        areaAdapter.notifyItemChanged(position);
    }

}
