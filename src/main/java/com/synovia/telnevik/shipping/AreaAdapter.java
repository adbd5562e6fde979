/*
 * RecyclerView adapter that shows areas as grid cells. The list is set from outside, and setAreas
 * sends no change event, so the caller must notify the adapter afterwards.
 */
package com.synovia.telnevik.shipping;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.shipping.entity.Area;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class AreaAdapter extends BaseRecyclerAdapter<AreaAdapter.ViewHolder> {

    public List<Area> areas;

    public AreaAdapter(Context context) {
        super(context);
    }

    public void setAreas(List<Area> areas) {
        this.areas = areas;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid can be shown before the first load finishes.
        return areas == null ? 0 : areas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(areas.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.telnevik_item_shipping_area, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Selected state follows checked, and enabled is off for used areas, so a used area looks
         * disabled whatever its checked flag says.
         */
        public void bind(Area area) {
            mTvTitle.setText(area.getName());
            mTvTitle.setSelected(area.isChecked());
            mTvTitle.setEnabled(!area.isUsed());
        }
    }
}
