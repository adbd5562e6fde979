/*
 * Feeds a SwipeMenuRecyclerView with one row per category, each showing its name, tinted edit and
 * delete icons, and a drag handle. The listeners and the recycler view are copied into each holder
 * when it is created. The holder reports clicks by adapter position to the listener that matches
 * the tapped view. Touching the drag handle starts a drag on the recycler view directly, so no
 * long press is needed.
 */
package com.calderio.mother.manager.goods.category.manager;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calderio.mother.manager.R;
import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class ManagerAdapter extends BaseRecyclerAdapter<ManagerAdapter.ViewHolder> {

	/**
	 * 类目列表
	 */
	private List<GoodsCategory> mCategoryList;

	private OnItemClickListener itemClickListener;
	private OnItemClickListener editClickListener;
    private OnItemClickListener deleteClickListener;

	/**
	 * Kept only to pass to each holder so the holder can start drags.
	 */
	private SwipeMenuRecyclerView mRecyclerView;

	public ManagerAdapter(SwipeMenuRecyclerView recyclerView) {
		super(recyclerView.getContext());
		mRecyclerView = recyclerView;
	}

	/**
	 * 设置整体item的点击事件
	 */
	public void setOnItemClickListener(OnItemClickListener listener) {
		// The listeners must be set before rows are created. onCreateViewHolder copies the current
		// references, so a later setter reaches only holders created after it.
		itemClickListener = listener;
	}

	/**
	 * 设置类目列表
	 *
	 * @param categories 类目列表
	 */
	public void setCategoryList(List<GoodsCategory> categories) {
		mCategoryList = categories;
	}

	/**
	 * 设置编辑按钮的点击事件
	 */
	public void setOnEditClickListener(OnItemClickListener listener) {
		editClickListener = listener;
	}

    /**
     * 设置删除按钮的点击事件
     */
    public void setOnDeleteClickListener(OnItemClickListener listener) {
        deleteClickListener = listener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewHolder holder = new ViewHolder(getInflater()
				.inflate(R.layout.app_item_category_manager, parent, false));
		holder.mRecyclerView = mRecyclerView;
		holder.itemClickListener = this.itemClickListener;
		holder.editClickListener = this.editClickListener;
        holder.deleteClickListener = this.deleteClickListener;
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Binding only sets the name; the listeners were attached once when the holder was
		// created.
		holder.bind(mCategoryList.get(position));
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero rows.
		return mCategoryList == null ? 0 : mCategoryList.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder
			implements View.OnClickListener, View.OnTouchListener {

		@BindView(R.id.tv_name)
        TextView mTvName;
		@BindView(R.id.iv_category_edit)
        ImageView mIvEdit;
		@BindView(R.id.iv_category_delete)
        ImageView mIvDelete;
		@BindView(R.id.iv_category_drag)
        ImageView mIvDrag;

		private OnItemClickListener itemClickListener;
		private OnItemClickListener editClickListener;
        private OnItemClickListener deleteClickListener;

		private SwipeMenuRecyclerView mRecyclerView;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			// mutate gives this icon its own drawable state, so tinting it does not change other
			// uses of the same resource.
			Drawable editDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(itemView.getContext(),
					R.drawable.ic_edit_black).mutate());
			DrawableCompat.setTint(editDrawable, Color.parseColor("#FFFF9900"));
			mIvEdit.setImageDrawable(editDrawable);

			Drawable deleteDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(itemView.getContext(),
					R.drawable.ic_delete_black).mutate());
			DrawableCompat.setTint(deleteDrawable, Color.parseColor("#FFff0066"));
			mIvDelete.setImageDrawable(deleteDrawable);

			itemView.setOnClickListener(this);
			mIvEdit.setOnClickListener(this);
			mIvDelete.setOnClickListener(this);
			// Drags start only from the handle's touch listener, not from the whole row.
			mIvDrag.setOnTouchListener(this);
		}

		void bind(GoodsCategory category) {
			mTvName.setText(category.getName());
		}

		@Override
		public void onClick(View v) {
			// The action depends on which view was tapped. getAdapterPosition reflects moves made
			// since the row was bound, so the presenter gets the current index.
			if (v == itemView) {
				itemClickListener.onItemClick(v, getAdapterPosition());
			} else if (v == mIvEdit) {
				editClickListener.onItemClick(v, getAdapterPosition());
            } else if (v == mIvDelete) {
                deleteClickListener.onItemClick(v, getAdapterPosition());
            }
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Consumes ACTION_DOWN and starts the drag at once; every other action returns false
			// and is left to other handlers.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				mRecyclerView.startDrag(this);
				return true;
			}
			return false;
		}
	}
}
