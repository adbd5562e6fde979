/*
 * RecyclerView adapter that draws each Staff with the telnevik_item_top_staff layout. One click
 * listener is handed to each holder when it is created, and binding passes the row position along
 * with the Staff. A null list shows zero rows.
 */
package app.statistics.staff;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.statistics.entity.Staff;
import com.synovia.telnevik.statistics.staffhome.StaffHomeStatisticsViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 员工
 */
public class StaffAdapter extends BaseRecyclerAdapter<StaffHomeStatisticsViewHolder> {

    public List<Staff> staffs;

    public OnViewItemClickListener listener;

    public StaffAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list and redraws all rows; null empties the adapter.
     */
    public void setStaffs(List<Staff> staffs) {
        this.staffs = staffs;
        notifyDataSetChanged();
    }

    /**
     * Holders get the listener only at creation, so set it before the list is first laid out.
     */
    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return staffs == null ? 0 : staffs.size();
    }

    @NonNull
    @Override
    public StaffHomeStatisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StaffHomeStatisticsViewHolder holder = new StaffHomeStatisticsViewHolder(
                getInflater().inflate(R.layout.telnevik_item_top_staff, parent, false));
        holder.setListener(listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull StaffHomeStatisticsViewHolder holder, int position) {
        // staffs is non-null here because getItemCount returned a positive count.
        holder.bindStaff(position, staffs.get(position));
    }
}
