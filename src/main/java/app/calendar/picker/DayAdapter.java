/*
 * Binds a list of DayItem objects to day cells in a RecyclerView, one cell per item. Each cell
 * shows the day number, a selected state from isChecked, and a small point view whose drawable
 * depends on the item's day type and isMarked. Two adapter-wide flags steer the binding:
 * showOutOfRange decides whether type 1 and type 5 cells are visible or GONE, and showPoint clears
 * every point when false. Clicks go from each holder to the listener the adapter held when that
 * holder was created.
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
import com.synovia.widget.calendar.DayItem;

import widget.listener.OnViewItemClickListener;

import java.util.List;
import java.util.Locale;

public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayViewHolder> {

    /**
     * Held by reference; neither this setter nor the flag setters notify the adapter, so callers
     * must call a notify method after changing them.
     */
    public List<DayItem> dayItems;

    public boolean showOutOfRange;
    public boolean showPoint;
    public LayoutInflater inflater;

    public OnViewItemClickListener listener;

    public DayAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setDayItems(List<DayItem> dayItems) {
        this.dayItems = dayItems;
    }

    public void setShowOutOfRange(boolean showOutOfRange) {
        this.showOutOfRange = showOutOfRange;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setDayItems is
        // called.
        return dayItems == null ? 0 : dayItems.size();
    }

    public void setShowPoint(boolean showPoint) {
        this.showPoint = showPoint;
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is copied into the holder at creation, so setOnItemClickListener must come
        // before the first holders are made; holders created earlier keep the listener they got,
        // which may be null.
        DayViewHolder holder = new DayViewHolder(inflater.inflate(R.layout.widget_item_calendar_day, parent, false));
        holder.listener = listener;
        return holder;
    }

    public void setOnItemClickListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        holder.bind(dayItems.get(position), showOutOfRange, showPoint);
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView dayText;
        public Resources resources;
        public View pointView;

        public OnViewItemClickListener listener;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            resources = itemView.getResources();
            dayText = itemView.findViewById(R.id.tv_day);
            pointView = itemView.findViewById(R.id.view_point);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an item is being
            // removed or before layout; the listener receives that value as is.
            listener.onItemClick(v, getAdapterPosition());
        }

        public void bind(DayItem dayItem, boolean showOutOfRange, boolean showPoint) {
            // Locale.US keeps the digits in ASCII whatever the device locale is.
            dayText.setText(String.format(Locale.US, "%d", dayItem.getDay()));
            dayText.setSelected(dayItem.isChecked());
            // Each case resets text color, point and visibility together because holders are
            // recycled; a type outside 1 to 5 leaves all three as the previous binding set them.
            switch (dayItem.getDayType()) {
                // Types 1 and 5 get the disabled color and no point, and are shown only when
                // showOutOfRange is true.
                case 1: {
                    dayText.setTextColor(resources.getColor(R.color.fontColorNormalDisable));
                    pointView.setBackground(null);
                    itemView.setVisibility(showOutOfRange ? View.VISIBLE : View.GONE);
                    break;
                }
                case 5: {
                    dayText.setTextColor(resources.getColor(R.color.fontColorNormalDisable));
                    pointView.setBackground(null);
                    itemView.setVisibility(showOutOfRange ? View.VISIBLE : View.GONE);
                    break;
                }
                // Types 2 and 3 draw the point, with the select drawable for marked days and the
                // unable drawable otherwise; they differ only in text color.
                case 2: {
                    dayText.setTextColor(resources.getColor(R.color.fontColorNormal));
                    if (dayItem.isMarked()) {
                        pointView.setBackgroundResource(R.drawable.shape_calendar_point_select);
                    } else {
                        pointView.setBackgroundResource(R.drawable.shape_calendar_point_unable);
                    }
                    itemView.setVisibility(View.VISIBLE);
                    break;
                }
                // Type 4 gets the normal color but never a point, even when marked.
                case 4: {
                    dayText.setTextColor(resources.getColor(R.color.fontColorNormal));
                    pointView.setBackground(null);
                    itemView.setVisibility(View.VISIBLE);
                    break;
                }
                case 3: {
                    dayText.setTextColor(resources.getColor(R.color.fontColorMarked));
                    if (dayItem.isMarked()) {
                        pointView.setBackgroundResource(R.drawable.shape_calendar_point_select);
                    } else {
                        pointView.setBackgroundResource(R.drawable.shape_calendar_point_unable);
                    }
                    itemView.setVisibility(View.VISIBLE);
                    break;
                }
                default:
                    break;
            }

            // This runs after the switch, so a checked day's white text overrides whichever color
            // its type chose.
            if (dayItem.isChecked()) {
                dayText.setTextColor(resources.getColor(R.color.fontColorWhite));
            }

            // Also applied last, so with showPoint false even marked days lose their point.
            if (!showPoint) {
                pointView.setBackground(null);
            }
        }
    }
}
