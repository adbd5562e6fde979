/*
 * Lists follow-up notices with one row per entry and no header. The notice type is fixed at
 * construction and passed to every bind. Both click listeners are attached as each holder is
 * created, so they must be set before rows are first built.
 */
package store.notice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.store.customer.notice.NoticeViewHolder;
import com.synovia.telnevik.store.entity.BabyInfo;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

import widget.listener.OnViewItemClickListener;

/**
 * 待跟进客户通知适配器。
 */
public class NoticeAdapter extends BaseRecyclerAdapter<NoticeViewHolder> {

    public List<BabyInfo> notices;
    /**
     * Set once in the constructor and passed unchanged to every row bind.
     */
    public int noticeType;
    public OnViewItemClickListener noticeItemClick;
    public OnViewItemClickListener noticeActionClick;

    public NoticeAdapter(Context context, int noticeType) {
        super(context);
        this.noticeType = noticeType;
    }

    public void setNotices(List<BabyInfo> notices) {
        this.notices = notices;
        notifyDataSetChanged();
    }

    public void setNoticeItemClick(OnViewItemClickListener noticeItemClick) {
        this.noticeItemClick = noticeItemClick;
    }

    public void setNoticeActionClick(OnViewItemClickListener noticeActionClick) {
        this.noticeActionClick = noticeActionClick;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return notices == null ? 0 : notices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeViewHolder holder, int position) {
        holder.bind(notices.get(position), noticeType);
    }

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NoticeViewHolder noticeViewHolder = new NoticeViewHolder(getInflater().inflate(R.layout.telnevik_item_customernotice, parent, false));
        // The action click goes to the customer listener and the item click to the notice
        // listener.
        noticeViewHolder.setCustomerListener(noticeActionClick);
        noticeViewHolder.setNoticeListener(noticeItemClick);
        return noticeViewHolder;
    }
}
