/*
 * Shows saved search keywords in a RecyclerView, one title row per string. The owner hands over
 * the list with setRecords and the click listener with setOnItemClickListener. Each holder copies
 * the listener when it is created, and a row tap reports the holder's adapter position to it. The
 * item count stays zero until a non-null list is set.
 */
package com.calderio.mother.manager.goods.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calderio.mother.manager.R;
import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.listener.OnItemClickListener;

import java.util.List;

public class RecordAdapter extends BaseRecyclerAdapter {

	private List<String> records;
	private OnItemClickListener listener;

	public RecordAdapter(Context context) {
		super(context);
	}

	public void setRecords(List<String> records) {
		this.records = records;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createRecordViewHolder(parent, viewType);
	}

	@Override
	public void
			onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindRecordViewHolder((ViewHolder) holder, position);
	}

	public ViewHolder createRecordViewHolder(ViewGroup parent, int viewType) {
		View view = getInflater().inflate(R.layout.app_item_goods_search_record, parent, false);
		ViewHolder holder = new ViewHolder(view);
		// The listener is copied at creation, so it must be set before rows are created; holders
		// made earlier keep whatever value was set then.
		holder.listener = listener;
		return holder;
	}

	@Override public int getItemCount() {
		return records == null
		       ? 0
		       : records.size();
	}

	public void bindRecordViewHolder(ViewHolder holder, int position) {
		// records is read without a null check; getItemCount returns zero for null, so rows are
		// only bound once a list is set.
		holder.setData(records.get(position));
	}

	static class ViewHolder extends RecyclerView.ViewHolder
			implements View.OnClickListener {

		@BindView(R.id.tv_title)
		TextView mTvTitle;

		private OnItemClickListener listener;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(this);
		}

		void setData(String key) {
			mTvTitle.setText(key);
		}

		@Override
		public void onClick(View v) {
			// getAdapterPosition gives the row's current index, which the listener uses to pick
			// the keyword from the same list.
			listener.onItemClick(v, getAdapterPosition());
		}
	}
}
