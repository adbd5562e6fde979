/*
 * Shows a list of areas as rows, each with a name and a radio button that reflects the area's
 * checked flag. Row taps go, with the adapter position, to the listener given at construction,
 * which the adapter copies into every holder it creates.
 */
package app.address.select;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.synovia.address.R;
import com.synovia.base.entity.area.Area;

import java.util.List;

import widget.listener.OnViewItemClickListener;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaViewHolder> {

    public List<Area> areas;
    public OnViewItemClickListener listener;
    public LayoutInflater inflater;

    public AreaAdapter(Context context, OnViewItemClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Keeps the given list itself and redraws all rows; passing null empties the list.
     */
    public void setAreas(List<Area> areas) {
        this.areas = areas;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which also keeps onBindViewHolder from running before
        // areas is set.
        return areas == null ? 0 : areas.size();
    }

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AreaViewHolder holder = new AreaViewHolder(inflater.inflate(R.layout.address_item_select, parent, false));
        holder.listener = listener;
        return holder;
    }

    @Override
    public void onBindViewHolder(AreaViewHolder holder, int position) {
        Area area = areas.get(position);
        holder.bind(area);
    }

    public static class AreaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameText;
        public RadioButton checkBox;
        public OnViewItemClickListener listener;

        public AreaViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_area_name);
            checkBox = itemView.findViewById(R.id.radio_btn);
            itemView.setOnClickListener(this);
        }

        public void bind(Area area) {
            nameText.setText(area.getName());
            checkBox.setChecked(area.isChecked());
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed
                // or a layout is pending, and that value is passed on unchanged.
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
