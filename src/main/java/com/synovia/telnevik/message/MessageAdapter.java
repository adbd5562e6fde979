/*
 * Shows Message objects as rows with body, date, an unread dot and a colored type label. The list
 * comes from setMessages and is kept by reference, so a caller that changes it must call a notify
 * method afterwards. A null list counts as zero rows.
 */
package com.synovia.telnevik.message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.message.entity.Message;
import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * {@link MessageAdapter} 消息列表适配器。
 */
public class MessageAdapter extends BaseRecyclerAdapter<MessageAdapter.ViewHolder> {

    /**
     * Set from MessageActivity's own list, so items the activity appends show up after
     * notifyDataSetChanged.
     */
    private List<Message> messages;

    public MessageAdapter(Context context) {
        super(context);
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        // A null list before the first load renders as an empty list instead of throwing.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(getInflater().inflate(R.layout.telnevik_item_message, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        View mViewUnRead;
        TextView mTvContent;
        TextView mTvTime;
        Label mTvMessageType;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the four row fields through MessageAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Message message) {
            mTvContent.setText(message.getBody());
            // INVISIBLE keeps the dot's space, so rows line up whether read or unread.
            mViewUnRead.setVisibility(message.getIsRead() == 0 ? View.VISIBLE : View.INVISIBLE);
            // pushTime is in seconds; multiplying by 1000L as a long avoids int overflow, so
            // 1500000000 becomes 1500000000000 ms.
            mTvTime.setText(DateUtils.format(new Date(message.getPushTime() * 1000L), "yyyy-MM-dd"));

            // A null module id would make the string switch throw, so null and empty ids go
            // straight to the "other" label. Otherwise "2000" gets the order label, "2600" the
            // notice label, "2103", "2104" and "2200" the activity label, and any other value the
            // "other" label.
            if (!TextUtils.isEmpty(message.getModuleId())) {
                switch (message.getModuleId()) {
                    case "2000":
                        mTvMessageType.setColor(R.color.fontColorPrimary);
                        mTvMessageType.setText(itemView.getContext().getString(R.string.telnevik_message_type_order));
                        break;
                    case "2600":
                        mTvMessageType.setColor(R.color.fontColorOrange);
                        mTvMessageType.setText(itemView.getContext().getString(R.string.telnevik_message_type_notice));
                        break;
                    case "2103":
                    case "2104":
                    case "2200":
                        mTvMessageType.setColor(R.color.fontColorRed);
                        mTvMessageType.setText(itemView.getContext().getString(R.string.telnevik_message_type_activity));
                        break;
                    default:
                        mTvMessageType.setColor(R.color.fontColorPrimary);
                        mTvMessageType.setText(itemView.getContext().getString(R.string.telnevik_message_type_other));
                        break;
                }
            } else {
                mTvMessageType.setColor(R.color.fontColorPrimary);
                mTvMessageType.setText(itemView.getContext().getString(R.string.telnevik_message_type_other));
            }
        }
    }
}
