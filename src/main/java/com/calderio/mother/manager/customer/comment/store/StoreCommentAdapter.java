/*
 * Feeds a RecyclerView with a rating summary row at position 0, followed by one row per
 * StoreComment, so each adapter position is one past its comment index. setRating and setComments
 * each replace their data and redraw the whole list. The rating row is counted even before any
 * data is set. Row filling is delegated to CommentRows helpers for the avatar, time, reply and
 * rating, so these rows and the question rows share that rendering.
 */
package com.calderio.mother.manager.customer.comment.store;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.customer.comment.CommentRows;
import com.calderio.mother.manager.customer.entity.CommentRating;
import com.calderio.mother.manager.customer.entity.StoreComment;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/**
 * 店铺评价：首行为店铺评分摘要，其后为评价行（可回复或修改回复）。
 */
public class StoreCommentAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private static final int TYPE_RATING = 0;
    private static final int TYPE_COMMENT = 1;

    /**
     * Null until setRating is called; it is bound only to the header row.
     */
    private CommentRating rating;
    /**
     * Null until setComments; the list reference is held as given, so later changes to it show
     * only after another notify.
     */
    private List<StoreComment> comments;

    public StoreCommentAdapter(Context context) {
        super(context);
    }

    public void setRating(CommentRating rating) {
        this.rating = rating;
        notifyDataSetChanged();
    }

    public void setComments(List<StoreComment> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The rating row always counts: a null or empty list gives 1, and three comments give 4.
        return 1 + (comments == null ? 0 : comments.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the rating row; every other position is a comment.
        return position == 0 ? TYPE_RATING : TYPE_COMMENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_RATING) {
            // The rating row keeps no views of its own, so an empty anonymous subclass is enough,
            // because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(getInflater().inflate(R.layout.app_item_customer_comment_rating, parent, false)) {
            };
        }
        return new CommentHolder(getInflater().inflate(R.layout.app_item_customer_storecomment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Subtracts one for the header, e.g. position 3 binds comments.get(2).
        if (holder instanceof CommentHolder) {
            ((CommentHolder) holder).bind(comments.get(position - 1));
        } else {
            CommentRows.bindRating(holder.itemView, rating);
        }
    }

    static class CommentHolder extends RecyclerView.ViewHolder {
        final ImageView avatarView;
        final TextView nickView;
        final TextView scoreView;
        final TextView contentView;
        final TextView timeView;
        final TextView replyView;
        final TextView replyButton;

        CommentHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nickView = itemView.findViewById(R.id.tv_nick_name);
            scoreView = itemView.findViewById(R.id.tv_score);
            contentView = itemView.findViewById(R.id.tv_content);
            timeView = itemView.findViewById(R.id.tv_time);
            replyView = itemView.findViewById(R.id.tv_reply);
            replyButton = itemView.findViewById(R.id.btn_reply);
        }

        void bind(final StoreComment comment) {
            CommentRows.loadAvatar(avatarView, comment.getUserAvatar());
            nickView.setText(comment.getNickName());
            // Shows the raw score followed by 星, e.g. a score of 4 becomes "4星".
            scoreView.setText(comment.getScore() + "星");
            contentView.setText(comment.getContent());
            timeView.setText(CommentRows.formatTime(comment.getCreatedAt()));
            // Passes the reply text together with both the reply view and the button, so
            // CommentRows sets them up from the same value.
            CommentRows.bindReply(replyView, replyButton, comment.getReply());
            // Reply mode 1 is passed when the reply is null or empty, and 3 when one exists; the
            // listener is set on every bind, so it always targets the comment now shown.
            replyButton.setOnClickListener(v -> CommentRows.openReply(v.getContext(), comment.getId(),
                    TextUtils.isEmpty(comment.getReply()) ? 1 : 3));
        }
    }
}
