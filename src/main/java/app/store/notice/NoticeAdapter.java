/*
 * Shows NoticeSample entries in a RecyclerView, one NoticeViewHolder per item, with taps forwarded
 * through the stored OnViewItemClickListener. setNotices replaces the whole list and redraws every
 * row.
 */
package app.store.notice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.store.entity.NoticeSample;
import com.synovia.telnevik.store.notice.NoticeViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class NoticeAdapter extends BaseRecyclerAdapter<NoticeViewHolder> {

    public List<NoticeSample> notices;

    public OnViewItemClickListener listener;


    public NoticeAdapter(Context context) {
        super(context);
    }


    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no row is bound before setNotices supplies data.
        return this.notices == null ? 0 : this.notices.size();
    }

    public void setNotices(List<NoticeSample> notices) {
        this.notices = notices;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NoticeViewHolder holder = new NoticeViewHolder(getInflater().inflate(R.layout.telnevik_item_noticesample, parent, false));
        // Each holder takes the listener present when it is created, so holders made before
        // setListener keep the earlier value.
        holder.setClickListener(this.listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeViewHolder holder, int position) {
        // The position indexes notices directly because this adapter has no header row.
        holder.bind(this.notices.get(position));
    }
}
