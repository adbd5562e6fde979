/*
 * Binds a list of OrderComment rows to RecyclerView cells. Each cell shows the goods name and,
 * when a comment exists, its score, its text and the store's reply. setData swaps in the list and
 * redraws all rows.
 */
package com.calderio.mother.manager.order.comment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.order.entity.OrderComment;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/** The comments of an order's goods: the goods, the score, the text and the store's reply. */
public class OrderCommentAdapter extends BaseRecyclerAdapter<OrderCommentAdapter.ViewHolder> {

    private List<OrderComment> items;

    public OrderCommentAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list object itself. Later changes to that list show only after another
     * notify call.
     */
    public void setData(List<OrderComment> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_order_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderComment item = items.get(position);
        holder.tvGoods.setText(item.getItemName());
        // A row with no comment still clears every field below. Otherwise a recycled holder would
        // keep the previous row's score, text and reply.
        if (item.getComment() != null) {
            // The int score is passed as the argument of a string resource format, so the wording
            // around the number comes from the resources.
            holder.tvScore.setText(holder.itemView.getContext().getString(R.string.app_order_comment_score_format, item.getComment().getScore()));
            holder.tvContent.setText(item.getComment().getContent());
            holder.tvReply.setText(item.getComment().getReply());
            // The reply view is hidden for a null or empty reply and shown otherwise, so a comment
            // without a store answer leaves no blank line.
            holder.tvReply.setVisibility(item.getComment().getReply() == null || item.getComment().getReply().isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            holder.tvScore.setText(null);
            holder.tvContent.setText(null);
            holder.tvReply.setText(null);
            holder.tvReply.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The list is null before the first setData; this check gives zero rows instead of a
        // crash.
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvGoods;
        final TextView tvScore;
        final TextView tvContent;
        final TextView tvReply;

        ViewHolder(View itemView) {
            super(itemView);
            tvGoods = itemView.findViewById(R.id.tv_goods_name);
            tvScore = itemView.findViewById(R.id.tv_score);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvReply = itemView.findViewById(R.id.tv_reply);
        }
    }
}
