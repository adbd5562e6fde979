/*
 * Shows the activity's spec list in a RecyclerView through a SpecListAdapter, and forwards the
 * adapter's row events and the two button clicks to the activity. Each SpecView update from the
 * activity becomes an adapter notification for the affected row.
 */
package com.synovia.telnevik.goods.spe;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.synovia.telnevik.goods.entity.Spe;
import com.calderio.mother.manager.R;

import app.goods.spec.SpecListAdapter;
import app.goods.spec.SpecPresenter;
import app.goods.spec.SpecView;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

public class AddView extends SpecPresenter {

    public SpecListAdapter adapter;

    public RecyclerView mRecyclerView;

    public AddView(Activity activity, SpecView view) {
        super(activity, view);

        // One dp_10 pixel size is used for both spacing arguments of the divider.
        int spacingHalf = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
        // With nested scrolling off, the list does not take scroll gestures from an enclosing
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(0, spacingHalf, spacingHalf));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new SpecListAdapter(getContext());
        // These three listeners pass the adapter position to the activity, which changes speList
        // and then calls back to refresh the row.
        adapter.setValueListener((view1, position) -> getPresenter().setSpecIndex(position));
        adapter.setItemListener((view1, position) -> getPresenter().removeItem(position));
        adapter.setTextListener((view1, position, fromPosition) -> getPresenter().updateValue(position, fromPosition));

        mRecyclerView.setAdapter(adapter);
    }

    public void onViewClick(View view) {
        int id = view.getId();
        // btn_add calls clearSpecs, which appends a new spec, up to three in total.
        if (id == R.id.btn_add) {
            getPresenter().clearSpecs();

        } else if (id == R.id.btn_submit) {
            getPresenter().addSpec();
        }
    }

    @Override
    public void setSpecs(List<Spe> speList) {
        // The adapter gets the activity's own list, then redraws every row.
        adapter.setSpecs(speList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateValue(int index, int size) {
        // size is not used. Only the spec's row is redrawn, which includes its new value.
        adapter.notifyItemChanged(index);
    }

    @Override
    public void updateName(int index, int position) {
        adapter.notifyItemChanged(index);
    }

    @Override
    public void removeSpec(int position) {
        // Call only after the item has been removed from the list, so the adapter's count already
        // matches.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void addValue(int size) {
        // Uses size as the row position to refresh.
        adapter.notifyItemChanged(size);
    }
}
