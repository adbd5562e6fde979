/*
 * Lists feedback reasons as selectable labels and reports item clicks by adapter position to a
 * listener. setReasons swaps the list and refreshes all items, and each holder shows a reason's
 * title and mirrors its checked flag as the selected state. The listener is copied into each
 * holder when the holder is created, so it has to be set before holders are built.
 */
package d.j.g.settings.feedback;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synovia.telnevik.setting.feedback.entity.Reason;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class ReasonAdapter extends BaseRecyclerAdapter<ReasonAdapter.ReasonHolder> {

    public List<Reason> reasons;
    public OnViewItemClickListener itemListener;

    public ReasonAdapter(Context context) {
        super(context);
    }

    public void setReasons(List<Reason> reasons) {
        this.reasons = reasons;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing instead of failing.
        return reasons == null ? 0 : reasons.size();
    }

    @Override
    public ReasonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.telnevik_item_lable, parent, false);
        ReasonHolder holder = new ReasonHolder(view);
        holder.itemListener = itemListener;
        return holder;
    }

    public void setItemListener(OnViewItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(ReasonHolder holder, int position) {
        Reason reason = reasons.get(position);
        holder.bindReason(reason);
    }

    public static class ReasonHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public TextView titleView;
        public OnViewItemClickListener itemListener;

        public ReasonHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The holder does not change the selection itself; the checked flag is only read in
            // bindReason.
            itemListener.onItemClick(v, getAdapterPosition());
        }

        public void bindReason(Reason reason) {
            titleView.setText(reason.getTitle());
            // Selected is set on both the row and the title so that each can style itself from its
            // own selected state.
            itemView.setSelected(reason.isChecked());
            titleView.setSelected(reason.isChecked());
        }
    }
}
