/*
 * Shows a flat list of Question rows in a RecyclerView, one row per question with no header, so
 * each adapter position equals its list index. setData replaces the list and redraws everything.
 * Each row fills the avatar, nick name, question text, time and reply through CommentRows, and
 * wires a button that opens the reply screen for that question.
 */
package com.calderio.mother.manager.customer.question;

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
import com.calderio.mother.manager.customer.entity.Question;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/**
 * 顾客问答列表：未回复的问题可回复，已回复的可修改回复。
 */
public class QuestionAdapter extends BaseRecyclerAdapter<QuestionAdapter.QuestionHolder> {

    /**
     * Null until setData, and the count treats null as empty.
     */
    private List<Question> questions;

    public QuestionAdapter(Context context) {
        super(context);
    }

    public void setData(List<Question> questions) {
        this.questions = questions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null gives 0 rows, so onBindViewHolder never runs before data arrives.
        return questions == null ? 0 : questions.size();
    }

    @NonNull
    @Override
    public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionHolder(getInflater().inflate(R.layout.app_item_customer_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionHolder holder, int position) {
        holder.bind(questions.get(position));
    }

    /**
     * Holds the row's views, looked up once when the row is created and reused on every bind.
     */
    static class QuestionHolder extends RecyclerView.ViewHolder {
        final ImageView avatarView;
        final TextView nickView;
        final TextView questionView;
        final TextView timeView;
        final TextView replyView;
        final TextView replyButton;

        QuestionHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nickView = itemView.findViewById(R.id.tv_nick_name);
            questionView = itemView.findViewById(R.id.tv_question);
            timeView = itemView.findViewById(R.id.tv_time);
            replyView = itemView.findViewById(R.id.tv_reply);
            replyButton = itemView.findViewById(R.id.btn_reply);
        }

        void bind(final Question question) {
            CommentRows.loadAvatar(avatarView, question.getUserAvatar());
            nickView.setText(question.getNickName());
            questionView.setText(question.getQuestion());
            // The time comes from getCreateDate, where comment rows use a creation time field.
            timeView.setText(CommentRows.formatTime(question.getCreateDate()));
            CommentRows.bindReply(replyView, replyButton, question.getReply());
            // Reply mode 5 is passed when the reply is null or empty, and 4 when one exists; the
            // listener is reset on each bind, so it always targets the question now shown.
            replyButton.setOnClickListener(v -> CommentRows.openReply(v.getContext(), question.getId(),
                    TextUtils.isEmpty(question.getReply()) ? 5 : 4));
        }
    }
}
