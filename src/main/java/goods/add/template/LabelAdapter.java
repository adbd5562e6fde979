/*
 * Displays label strings in a RecyclerView and reports a tapped row's adapter position through one
 * OnViewItemClickListener. The listener is copied into each holder when it is created, so it
 * should be set before the list first lays out. setLabels only swaps the list reference and does
 * not notify the adapter.
 */
package goods.add.template;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class LabelAdapter extends BaseRecyclerAdapter<LabelAdapter.LabelHolder> {

    public List<String> labels;

    public OnViewItemClickListener itemClickListener;

    public LabelAdapter(Context context) {
        super(context);
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return labels == null ? 0 : labels.size();
    }

    public void setItemClickListener(OnViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public LabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LabelHolder holder = new LabelHolder(getInflater().inflate(R.layout.telnevik_item_lable, parent, false));
        // Holders created before setItemClickListener is called keep the earlier listener.
        holder.setClickListener(itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(LabelHolder holder, int position) {
        holder.bindLabel(labels.get(position));
    }

    public static class LabelHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;

        public OnViewItemClickListener clickListener;

        public LabelHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(this);
        }

        public void setClickListener(OnViewItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects insertions or removals that were
            // notified.
            clickListener.onItemClick(v, getAdapterPosition());
        }

        public void bindLabel(String label) {
            titleView.setText(label);
        }
    }

}
