/*
 * Feeds a RecyclerView a fixed list of 500 consecutive years around a selected year and reports
 * taps by position. setSelectedYear fixes the first year shown, and onBindViewHolder maps each
 * position back to a year with getYearAt. The selected year is drawn selected and larger. Callers
 * turn a tapped position into a year with getYearAt.
 */
package app.calendar.picker;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.R;

/**
 * 年份列表
 */
public class YearAdapter extends RecyclerView.Adapter<YearAdapter.YearViewHolder> {
    public LayoutInflater inflater;
    public int selectedYear;
    public int startYear;
    public OnYearSelectListener listener;

    public YearAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setListener(OnYearSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The list starts 249 years before the selection. For example, 1000 gives first year 751 at
     * position 0 and the selection at position 249. The first year is clamped to 1, so 100 gives
     * first year 1 and the selection at position 99. Before this is called both fields are 0, so
     * years 0 to 499 are listed.
     */
    public void setSelectedYear(int year) {
        selectedYear = year;
        startYear = year - 249;
        if (startYear < 1) {
            startYear = 1;
        }
    }

    /**
     * The result is the selected year's position in the list: 249 unless the clamp applied, and
     * not the number of items.
     */
    public int getYearCount() {
        return selectedYear - startYear;
    }

    @NonNull
    @Override
    public YearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        YearViewHolder holder = new YearViewHolder(inflater.inflate(R.layout.widget_item_calendar_year_text, parent, false));
        // The listener is copied into each holder when the holder is created. Holders made before
        // setListener keep the earlier listener, so setListener belongs before the list first lays
        // out.
        holder.listener = listener;
        return holder;
    }

    public int getYearAt(int position) {
        return startYear + position;
    }

    @Override
    public void onBindViewHolder(@NonNull YearViewHolder holder, int position) {
        int year = getYearAt(position);
        holder.bind(year, year == selectedYear);
    }

    @Override
    public int getItemCount() {
        // The count stays at 500 whatever the selected year, so the last year listed is startYear
        // + 499.
        return 500; // 如果需要更多的话，就手动去改
    }

    public interface OnYearSelectListener {
        void onYearSelected(int position);
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView label;
        public OnYearSelectListener listener;

        public YearViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            label = itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the
                // holder is not bound, so the listener can receive -1.
                listener.onYearSelected(getAdapterPosition());
            }
        }

        public void bind(int year, boolean selected) {
            label.setSelected(selected);
            label.setText(Integer.toString(year));
            label.setTextSize(selected ? 18f : 16f);
        }
    }
}
