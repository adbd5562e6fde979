/*
 * Lists one product's comments under a fixed summary row: position 0 is the rating header, and
 * each later position maps to the comment at position minus one. Comment rows reuse
 * GoodsCommentAdapter.CommentHolder with the goods entry button hidden. CommentRows.bindRating
 * fills the header and blanks it while rating is null. setRating and setData each redraw the whole
 * list.
 */
package com.calderio.mother.manager.customer.comment.goods.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.customer.comment.CommentRows;
import com.calderio.mother.manager.customer.comment.goods.GoodsCommentAdapter;
import com.calderio.mother.manager.customer.entity.CommentRating;
import com.calderio.mother.manager.customer.entity.GoodsComment;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/**
 * 单个商品的评价：首行为该商品的评分摘要，其后为评价行（可回复）。
 */
public class GoodsCommentDetailAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private static final int TYPE_RATING = 0;
    private static final int TYPE_COMMENT = 1;

    private CommentRating rating;
    private List<GoodsComment> comments;

    public GoodsCommentDetailAdapter(Context context) {
        super(context);
    }

    public void setRating(CommentRating rating) {
        this.rating = rating;
        notifyDataSetChanged();
    }

    public void setData(List<GoodsComment> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The header always counts, so a null or empty list still gives one row, and 3 comments
        // give 4 rows.
        return 1 + (comments == null ? 0 : comments.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a comment row.
        return position == 0 ? TYPE_RATING : TYPE_COMMENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_RATING) {
            // An empty anonymous subclass because RecyclerView.ViewHolder is abstract; the header
            // needs no fields since bindRating looks its views up on each bind.
            return new RecyclerView.ViewHolder(getInflater().inflate(R.layout.app_item_customer_comment_rating, parent, false)) {
            };
        }
        return new GoodsCommentAdapter.CommentHolder(getInflater().inflate(R.layout.app_item_customer_goodscomment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type; position 1 binds
        // comments.get(0).
        if (holder instanceof GoodsCommentAdapter.CommentHolder) {
            ((GoodsCommentAdapter.CommentHolder) holder).bind(comments.get(position - 1), false);
        } else {
            View itemView = holder.itemView;
            // rating may still be null before setRating, in which case the header texts are
            // cleared.
            CommentRows.bindRating(itemView, rating);
        }
    }
}
