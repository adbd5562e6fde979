/*
 * Gathers static helpers that bind the parts comment rows share: avatar image, formatted time, the
 * merchant reply line with its button label, and the rating summary. openReply starts the reply
 * screen with the comment id and a reply type as extras. Started from an Activity, it uses
 * startActivityForResult with REQUEST_REPLY so the list can catch the result; otherwise it starts
 * a new task and no result comes back.
 */
package com.calderio.mother.manager.customer.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.customer.entity.CommentRating;
import com.calderio.mother.manager.customer.reply.ReplyActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 评价、问答列表共用的行绑定：头像、时间、评分摘要，以及打开回复页（请求码 10，回复成功后列表页刷新）。
 */
public final class CommentRows {

    /**
     * Public so list screens can match it against the requestCode in onActivityResult.
     */
    public static final int REQUEST_REPLY = 10;

    /**
     * Only static helpers; the class is never instantiated.
     */
    private CommentRows() {
    }

    /**
     * 服务端时间为秒。
     */
    public static String formatTime(long seconds) {
        // Multiplies by 1000L so the product is computed as a long; 1700000000 seconds becomes
        // 1700000000000 ms. A new formatter on each call avoids sharing SimpleDateFormat, which is
        // not thread-safe, and it uses the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000L));
    }

    public static void loadAvatar(ImageView view, String url) {
        // One drawable serves as placeholder and error image, so a failing avatar load still shows
        // something.
        Glide.with(view.getContext())
                .load(url)
                .placeholder(R.drawable.default_failed_avatar)
                .error(R.drawable.default_failed_avatar)
                .into(view);
    }

    public static void bindReply(TextView replyView, TextView button, String reply) {
        // TextUtils.isEmpty is true for both null and "". A comment without a reply hides the
        // reply line and labels the button Reply; otherwise the line shows the reply after a
        // merchant-reply prefix and the button reads Edit reply.
        if (TextUtils.isEmpty(reply)) {
            replyView.setVisibility(View.GONE);
            button.setText("回复");
        } else {
            replyView.setVisibility(View.VISIBLE);
            replyView.setText("商家回复：" + reply);
            button.setText("修改回复");
        }
    }

    public static void bindRating(View itemView, CommentRating rating) {
        TextView avgView = itemView.findViewById(R.id.tv_avg_score);
        TextView totalView = itemView.findViewById(R.id.tv_total_count);
        TextView countsView = itemView.findViewById(R.id.tv_score_counts);
        // A null rating clears all three texts, so a recycled header never keeps old numbers.
        if (rating == null) {
            avgView.setText("");
            totalView.setText("");
            countsView.setText("");
            return;
        }
        // %.1f rounds to one decimal, so 4.36 shows as 4.4; Locale.CHINA keeps the decimal
        // separator a dot.
        avgView.setText(String.format(Locale.CHINA, "综合评分 %.1f", rating.getAvgScore()));
        totalView.setText(String.format(Locale.CHINA, "共%d条评价", rating.getTotalCount()));
        countsView.setText(String.format(Locale.CHINA, "5星 %d · 4星 %d · 3星 %d · 2星 %d · 1星 %d",
                rating.getScore5Count(), rating.getScore4Count(), rating.getScore3Count(),
                rating.getScore2Count(), rating.getScore1Count()));
    }

    /**
     * 打开回复页。replyType 见 ReplyActivity：1 回复评价，3 修改评价回复，4 修改问答回复，5 回复问答。
     */
    public static void openReply(Context context, String id, int replyType) {
        Intent intent = new Intent(context, ReplyActivity.class);
        // ReplyActivity has to read these extras under the same key names.
        intent.putExtra("KEY_COMMENT_ID", id);
        intent.putExtra("KEY_REPLY_TYPE", replyType);
        // startActivityForResult needs an Activity. From any other Context the screen opens with
        // FLAG_ACTIVITY_NEW_TASK, which Android requires outside an Activity, and no result
        // reaches the caller.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_REPLY);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
