/*
 * Shows a list of Area items as checkbox rows in a RecyclerView: setAreaList hands over the list,
 * getItemCount sizes the view from it, and each bound row copies the area's name and checked state
 * onto its checkbox.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.shipping.entity.Area;

import java.util.List;

public class AreaAdapter extends BaseRecyclerAdapter<AreaAdapter.ViewHolder> {

    private List<Area> mAreaList;

    public AreaAdapter(Context context) {
        super(context);
    }

    public void setAreaList(List<Area> areaList) {
        // Keeps the caller's list by reference, so later changes to it show up only when rows are
        // next bound.
        mAreaList = areaList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.mtelnevik_item_shipping_area,
                parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mAreaList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setAreaList runs.
        return mAreaList == null ? 0 : mAreaList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkbox) CheckBox mCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            // This call fills mCheckBox, so bind works only on a holder built through this
            // constructor.
            ButterKnife.bind(this, itemView);
        }

        void bind(Area area) {

            mCheckBox.setText(area.getName());

            mCheckBox.setChecked(area.isChecked());

            // a checked area shows disabled; a tap on its row (the presenter) unchecks it again
            mCheckBox.setEnabled(!area.isChecked());
        }
    }
}
