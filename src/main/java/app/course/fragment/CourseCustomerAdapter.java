/*
 * Feeds CourseCustomer rows to a RecyclerView: each row inflates the course data segment layout
 * into a CourseDataViewHolder, which is filled by bindCustomer for its position.
 */
package app.course.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;
import com.synovia.telnevik.course.detail.CourseDataViewHolder;
import com.synovia.telnevik.course.entity.CourseCustomer;
import com.calderio.mother.manager.R;

import java.util.ArrayList;

/**
 * Define a adapter to process data display of customer.
 */

public class CourseCustomerAdapter extends BaseRecyclerAdapter<CourseDataViewHolder> {

    public ArrayList<CourseCustomer> mCustomers;

    public CourseCustomerAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the given list by reference and redraws every row; passing null shows no rows.
     */
    public void setCustomers(ArrayList<CourseCustomer> customers) {
        mCustomers = customers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a row before
        // setCustomers has supplied data.
        return mCustomers == null ? 0 : mCustomers.size();
    }

    @NonNull
    @Override
    public CourseDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new CourseDataViewHolder(getInflater().inflate(
                R.layout.telnevik_segment_course_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseDataViewHolder holder, int position) {
        holder.bindCustomer(mCustomers.get(position));
    }
}
