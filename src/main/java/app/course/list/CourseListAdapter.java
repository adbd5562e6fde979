/*
 * RecyclerView adapter that draws each Course with the telnevik_item_course row layout. The course
 * list and four click listeners are stored on the adapter. Each listener is handed to a holder
 * only when that holder is created, while binding only pushes the Course at that position. A null
 * list shows zero rows.
 */
package app.course.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.course.activity.CourseListViewHolder;
import com.synovia.telnevik.course.entity.Course;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 开课列表
 */
public class CourseListAdapter extends BaseRecyclerAdapter<CourseListViewHolder> {

    /**
     * Kept by reference; changes made to this list directly are not drawn until
     * notifyDataSetChanged runs.
     */
    public List<Course> courses;

    public OnViewItemClickListener shareListener;

    public OnViewItemClickListener cancelListener;

    public OnViewItemClickListener deleteListener;

    public OnViewItemClickListener detailListener;

    public CourseListAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the list and redraws every row; passing null empties the adapter, since
     * getItemCount treats null as size 0.
     */
    public void setCourses(List<Course> courses) {
        this.courses = courses;
        notifyDataSetChanged();
    }

    /**
     * Set listeners before rows are created: holders receive them only in onCreateViewHolder, so
     * holders built earlier keep the old value.
     */
    public void setShareListener(OnViewItemClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setCancelListener(OnViewItemClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setDetailListener(OnViewItemClickListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    @NonNull
    @Override
    public CourseListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.telnevik_item_course, parent, false);
        CourseListViewHolder holder = new CourseListViewHolder(view);
        holder.setShareListener(shareListener);
        holder.setCancelListener(cancelListener);
        // The detail listener is wired into the holder's do-again slot.
        holder.setDoAgainListener(detailListener);
        holder.setDeleteListener(deleteListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CourseListViewHolder holder, int position) {
        // Positions come from getItemCount, so courses is non-null whenever this runs.
        Course course = courses.get(position);
        holder.bind(course);
    }
}
