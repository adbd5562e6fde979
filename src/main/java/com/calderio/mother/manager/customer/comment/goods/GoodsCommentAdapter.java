/*
 * Shows goods comments in a RecyclerView and hands avatar, time and reply binding to CommentRows.
 * CommentHolder is public and static so the per-product detail adapter reuses the same row layout
 * and binding. That adapter passes showGoodsEntry as false to hide the button leading to the
 * screen it already is. Each bind recomputes the reply type and sets both click listeners again,
 * since a recycled holder would otherwise keep listeners bound to an earlier comment.
 */
package com.calderio.mother.manager.customer.comment.goods;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.customer.comment.CommentRows;
import com.calderio.mother.manager.customer.comment.goods.detail.GoodsCommentDetailActivity;
import com.calderio.mother.manager.customer.entity.GoodsComment;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/**
 * 商品评价列表：每行可回复（或修改回复），也可查看该商品的全部评价。
 */
public class GoodsCommentAdapter extends BaseRecyclerAdapter<GoodsCommentAdapter.CommentHolder> {

    /**
     * Kept by reference and null until setData; getItemCount treats null as empty.
     */
    private List<GoodsComment> comments;

    public GoodsCommentAdapter(Context context) {
        super(context);
    }

    public void setData(List<GoodsComment> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    /**
     * Callers must pass 0 to getItemCount() - 1, and only after setData.
     */
    public GoodsComment getItem(int position) {
        return comments.get(position);
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(getInflater().inflate(R.layout.app_item_customer_goodscomment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        // The plain list always shows the entry to the product's full comments.
        holder.bind(getItem(position), true);
    }

    public static class CommentHolder extends RecyclerView.ViewHolder {
        final ImageView avatarView;
        final TextView nickView;
        final TextView scoreView;
        final TextView contentView;
        final TextView goodsView;
        final TextView timeView;
        final TextView replyView;
        final TextView replyButton;
        final TextView goodsButton;

        public CommentHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nickView = itemView.findViewById(R.id.tv_nick_name);
            scoreView = itemView.findViewById(R.id.tv_score);
            contentView = itemView.findViewById(R.id.tv_content);
            goodsView = itemView.findViewById(R.id.tv_goods_title);
            timeView = itemView.findViewById(R.id.tv_time);
            replyView = itemView.findViewById(R.id.tv_reply);
            replyButton = itemView.findViewById(R.id.btn_reply);
            goodsButton = itemView.findViewById(R.id.btn_goods_comments);
        }

        public void bind(final GoodsComment comment, boolean showGoodsEntry) {
            CommentRows.loadAvatar(avatarView, comment.getUserAvatar());
            nickView.setText(comment.getNickName());
            // The score is followed by the star character, so 4 shows as 4星.
            scoreView.setText(comment.getScore() + "星");
            contentView.setText(comment.getContent());
            goodsView.setText(comment.getItemTitle());
            // createdAt is in seconds; formatTime scales it to milliseconds.
            timeView.setText(CommentRows.formatTime(comment.getCreatedAt()));
            CommentRows.bindReply(replyView, replyButton, comment.getReply());
            // The reply type is chosen from the comment as bound: no reply yet gives 1, an
            // existing reply gives 3. The value changes only after the list is rebound with fresh
            // data.
            replyButton.setOnClickListener(v -> CommentRows.openReply(v.getContext(), comment.getId(),
                    TextUtils.isEmpty(comment.getReply()) ? 1 : 3));
            // Visibility is set on every bind, because holders are recycled between the two
            // adapters' uses.
            goodsButton.setVisibility(showGoodsEntry ? View.VISIBLE : View.GONE);
            goodsButton.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), GoodsCommentDetailActivity.class);
                // The detail screen reads these two extras; the comment's item id picks the
                // product whose comments it lists.
                intent.putExtra("KEY_COMMENT_TYPE", 0);
                intent.putExtra("KEY_GOODS_ID", comment.getItemId());
                v.getContext().startActivity(intent);
            });
        }
    }
}
