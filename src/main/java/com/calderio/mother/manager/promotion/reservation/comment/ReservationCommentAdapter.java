/*
 * Shows a service's comments beneath one header row. Row 0 is always the header, built from
 * service and rating, which are set apart from the comment list, and each later row n shows
 * comment n-1. Every setter redraws the whole list. The header is counted even when nothing has
 * been set, so the list always has at least one row.
 */
package com.calderio.mother.manager.promotion.reservation.comment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.customer.entity.CommentRating;
import com.calderio.mother.manager.promotion.entity.ReservationComment;
import com.calderio.mother.manager.promotion.entity.ReservationService;

import java.util.Date;
import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;

/** A service's comments under a first row with the service and its rating (average score, how many). */
public class ReservationCommentAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Used for row 0 only; every other position is TYPE_COMMENT.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COMMENT = 1;

    private List<ReservationComment> comments;
    private CommentRating rating;
    /**
     * Set apart from comments and rating. The three may arrive in any order, because each setter
     * redraws everything.
     */
    private ReservationService service;

    public ReservationCommentAdapter(Context context) {
        super(context);
    }

    public void setData(List<ReservationComment> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    public void setRating(CommentRating rating) {
        this.rating = rating;
        notifyDataSetChanged();
    }

    public void setService(ReservationService service) {
        this.service = service;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends only on position, so the header stays first whatever the data
        // holds.
        return position == 0 ? TYPE_HEADER : TYPE_COMMENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(getInflater().inflate(R.layout.app_header_reservation_comment, parent, false));
        }
        return new CommentHolder(getInflater().inflate(R.layout.app_item_reservation_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // Header fields fall back to empty text while service or rating is still null.
        if (holder instanceof HeaderHolder) {
            HeaderHolder header = (HeaderHolder) holder;
            header.tvService.setText(service == null ? "" : service.getName());
            header.tvRating.setText(rating == null ? ""
                    : context.getString(R.string.app_reservation_rating_format, rating.getAvgScore(), rating.getTotalCount()));
            return;
        }
        CommentHolder item = (CommentHolder) holder;
        // Shifts back by one for the header. For example, with 3 comments there are 4 rows, and
        // row 2 shows comments.get(1).
        ReservationComment comment = comments.get(position - 1);
        item.tvName.setText(comment.getUserName());
        item.tvScore.setText(context.getString(R.string.app_reservation_score_format, comment.getScore()));
        item.tvContent.setText(comment.getContent());
        // createdAt counts seconds. Multiplying by 1000L gives the milliseconds Date expects, in
        // long arithmetic; for example, 60 becomes 60000.
        item.tvTime.setText(DateUtils.format(new Date(comment.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm"));
        // The reply line is hidden when the reply is null or empty. Its text is still set, so a
        // recycled holder never keeps an old reply.
        item.tvReply.setVisibility(TextUtils.isEmpty(comment.getReply()) ? View.GONE : View.VISIBLE);
        item.tvReply.setText(context.getString(R.string.app_reservation_reply_format, comment.getReply()));
    }

    @Override
    public int getItemCount() {
        // One row for the header plus one per comment, so null comments give a count of 1.
        return 1 + (comments == null ? 0 : comments.size());
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView tvService;
        final TextView tvRating;

        HeaderHolder(View itemView) {
            super(itemView);
            tvService = itemView.findViewById(R.id.tv_service_name);
            tvRating = itemView.findViewById(R.id.tv_rating);
        }
    }

    static class CommentHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvScore;
        final TextView tvContent;
        final TextView tvTime;
        final TextView tvReply;

        CommentHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvScore = itemView.findViewById(R.id.tv_score);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvReply = itemView.findViewById(R.id.tv_reply);
        }
    }
}
