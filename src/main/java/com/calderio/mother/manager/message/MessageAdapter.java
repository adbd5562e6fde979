/*
 * Supplies message rows to a RecyclerView. setMessageList keeps the caller's list by reference,
 * and getItemCount reports its size. Each bound row shows the message's logo, title, body and push
 * day. The setter does not notify, so callers must call notifyDataSetChanged themselves. Holders
 * inflate app_item_message and get their views through ButterKnife.
 */
package com.calderio.mother.manager.message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.task.glide.GlideRequestListener;
import app.util.DateUtils;
import com.synovia.telnevik.message.entity.Message;

import java.util.Date;
import java.util.List;

public class MessageAdapter extends BaseRecyclerAdapter {

    private List<Message> mMessageList;

    public MessageAdapter(Context context) {
        super(context);
    }

    public void setMessageList(List<Message> messageList) {
        mMessageList = messageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only factory here and it always
        // returns this ViewHolder type.
        bindItemView((ViewHolder) holder, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_message,parent,false));
    }

    public void bindItemView(ViewHolder viewHolder, int position) {
        Message message = mMessageList.get(position);
        viewHolder.bind(message);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data is set.
        return mMessageList == null ? 0 : mMessageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView mIvImage;

        @BindView(R.id.tv_title)
        TextView mTvTitle;

        @BindView(R.id.tv_content)
        TextView mTvContent;

        @BindView(R.id.tv_action_time)
        TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; without this every field stays null and
            // bind would throw.
            ButterKnife.bind(this,itemView);
        }

        void bind(Message message) {
            // One default image serves as the placeholder while loading and as the fallback on
            // error.
            Glide.with(mIvImage.getContext())
                    .load(message.getLogo())
                    .placeholder(R.drawable.default_failed_image)
                    .error(R.drawable.default_failed_image)
                    .listener(new GlideRequestListener(mIvImage.getContext()))
                    .centerCrop()
                    .into(mIvImage);

            mTvTitle.setText(message.getTitle());
            mTvContent.setText(message.getBody());
            // pushTime is read as seconds and scaled to milliseconds in long arithmetic, e.g.
            // 1500000000 becomes 1500000000000 before it is formatted as year-month-day.
            mTvTime.setText(DateUtils.format(new Date(message.getPushTime() * 1000L),"yyyy-MM-dd"));
        }
    }
}
