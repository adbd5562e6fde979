/*
 * Lists express companies with a checkbox each and flips a company's selected flag when its row is
 * tapped. The flag lives on the LogisticsCom objects of the list passed to setData, so whoever
 * holds that list reads the choices from it directly, without asking the adapter.
 */
package com.calderio.mother.manager.order.promise.deliverycompany;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.order.entity.LogisticsCom;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/** The express companies, each ticked when chosen; a tap ticks or unticks it. */
public class LogisticsComAdapter extends BaseRecyclerAdapter<LogisticsComAdapter.ViewHolder> {

    private List<LogisticsCom> items;

    public LogisticsComAdapter(Context context) {
        super(context);
    }

    public void setData(List<LogisticsCom> items) {
        // Keeps the caller's list itself; null is allowed and shows no rows.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_logistics_company, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogisticsCom item = items.get(position);
        holder.tvName.setText(item.getCom());
        // The checkbox is set from the model on every bind, so a recycled row never keeps another
        // company's tick.
        holder.ckbSelected.setChecked(item.isSelected());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvName;
        final CheckBox ckbSelected;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ckbSelected = itemView.findViewById(R.id.checkbox);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION, -1, while the row is being removed or before
            // layout, so such taps are ignored.
            int position = getAdapterPosition();
            if (position < 0 || position >= items.size()) return;
            items.get(position).setSelected(!items.get(position).isSelected());
            // Only the tapped row is rebound, which redraws its checkbox from the flag just
            // flipped.
            notifyItemChanged(position);
        }
    }
}
