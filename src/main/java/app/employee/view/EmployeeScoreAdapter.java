/*
 * RecyclerView adapter that shows Staff entries as score rows. It inflates one row layout per
 * holder and binds each holder with its position and Staff item. The click listener is handed to
 * holders when they are created.
 */
package app.employee.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.statistics.entity.Staff;
import com.synovia.telnevik.store.employee.EmployeeScoreViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class EmployeeScoreAdapter extends BaseRecyclerAdapter<EmployeeScoreViewHolder> {

    private List<Staff> mStaffList;

    private OnViewItemClickListener mListener;

    public EmployeeScoreAdapter(Context context) {
        super(context);
    }

    public void setStaffList(List<Staff> staffList) {
        mStaffList = staffList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as before setStaffList is called, shows zero rows.
        return mStaffList == null ? 0 : mStaffList.size();
    }

    @NonNull
    @Override
    public EmployeeScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EmployeeScoreViewHolder holder = new EmployeeScoreViewHolder(getInflater().inflate(
                R.layout.telnevik_item_employee_score, parent, false));
        // Holders receive the listener only here, so setListener must be called before rows are
        // first created; later calls miss existing holders.
        holder.setListener(mListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull EmployeeScoreViewHolder holder, int position) {
        holder.bind(position, mStaffList.get(position));
    }

    public void setListener(OnViewItemClickListener listener) {
        mListener = listener;
    }
}
