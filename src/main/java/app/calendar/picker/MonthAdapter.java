/*
 * Binds MonthItem objects to month cells, showing the month number, its checked state and a text
 * color chosen by the month type. A null list counts as empty. The click listener is copied into
 * each holder when the holder is created. A checked cell always ends up with white text.
 */
package app.calendar.picker;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.synovia.widget.calendar.MonthItem;

import widget.listener.OnViewItemClickListener;

import java.util.List;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {

    public OnViewItemClickListener listener;
    /**
     * Held by reference; setMonths doesn't notify, so callers refresh the adapter themselves, as
     * YearCalendarView.refresh does.
     */
    public List<MonthItem> months;
    public Context context;
    public LayoutInflater inflater;

    public MonthAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public void setMonths(List<MonthItem> months) {
        this.months = months;
    }

    @Override
    public int getItemCount() {
        return months == null ? 0 : months.size();
    }

    public void setOnItemClickListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MonthViewHolder holder = new MonthViewHolder(inflater.inflate(R.layout.widget_item_month_text, parent, false));
        // Holders keep the listener that was current at creation time, so it must be set before
        // the grid first lays out.
        holder.listener = listener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        holder.bind(months.get(position));
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public OnViewItemClickListener listener;
        public Resources resources;
        public TextView monthText;

        public MonthViewHolder(@NonNull View itemView) {
            super(itemView);
            this.resources = itemView.getResources();
            this.monthText = itemView.findViewById(R.id.tv_month);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }

        public void bind(MonthItem monthItem) {
            // getMonth is zero-based here (YearCalendarView fills it with 0 to 11), so 1 is added:
            // month 0 is shown as 1.
            monthText.setText(resources.getString(R.string.widget_month_unit, monthItem.getMonth() + 1));
            monthText.setSelected(monthItem.isChecked());
            // In YearCalendarView, type 1 marks earlier months, 2 the current month and 3 later
            // months; 1 and 3 share the normal color, and any other type keeps the color from the
            // holder's last binding.
            switch (monthItem.getMonthType()) {
                case 1: {
                    monthText.setTextColor(resources.getColor(R.color.fontColorNormal));
                    break;
                }
                case 2: {
                    monthText.setTextColor(resources.getColor(R.color.fontColorMarked));
                    break;
                }
                case 3: {
                    monthText.setTextColor(resources.getColor(R.color.fontColorNormal));
                    break;
                }
            }

            // Checked wins over the type color because it is applied last.
            if (monthItem.isChecked()) {
                monthText.setTextColor(resources.getColor(R.color.fontColorWhite));
            }
        }
    }
}
