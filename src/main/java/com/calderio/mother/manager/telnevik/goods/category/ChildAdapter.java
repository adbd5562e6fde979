/*
 * Builds child-category rows for a RecyclerView from a GoodsCategory list, optionally preceded by
 * a select-all header row. Callers set the list, mode flags and listeners. None of the setters
 * refreshes the view, and listeners are copied into each holder when it is created, so they must
 * be set before rows first appear. Outside edit mode the header sits at position 0 and items show
 * checkboxes; in edit mode the header is dropped and items show a delete button.
 */
package com.calderio.mother.manager.telnevik.goods.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.ScreenUtil;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;

import java.util.List;

public class ChildAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Row image height as a fraction of screen width, fixed once when the class loads; for a
     * 1080-pixel-wide screen, 1080 × 0.2558 = 276.26, truncated to 276.
     */
    private static final int imageHeight = (int) (ScreenUtil.screenWidth * 0.2558);

    private List<GoodsCategory> mCategoryList;
    private boolean editMode;
    /**
     * Only setEditMode changes this, so it stays false, with no header row, until setEditMode is
     * first called.
     */
    private boolean showAllSelect;
    private boolean allSelected;
    private OnItemClickListener itemClickListener;
    private OnItemClickListener deleteClickListener;
    private OnItemClickListener allSelectClickListener;

    public ChildAdapter(Context context) {
        super(context);
    }

    public void setCategoryList(List<GoodsCategory> categoryList) {
        mCategoryList = categoryList;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Leaving edit mode adds the header back at position 0, which shifts every item down by
        // one adapter position.
        this.showAllSelect = !editMode;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDeleteClickListener(OnItemClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void setAllSelectClickListener(OnItemClickListener allSelectClickListener) {
        this.allSelectClickListener = allSelectClickListener;
    }

    @Override
    public int getItemCount() {
        int count = mCategoryList == null ? 0 : mCategoryList.size();
        // The header adds one row: 5 categories with the header shown give a count of 6, and a
        // null list counts as empty.
        return showAllSelect ? count + 1 : count;
    }

    // View type 1 is the "select all" header row, shown first outside edit mode; 2 is a category item.
    @Override
    public int getItemViewType(int position) {
        return position == 0 && showAllSelect ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 2) {
            ItemViewHolder itemViewHolder = new ItemViewHolder(getInflater().inflate(R.layout.telnevik_item_category_child, parent, false));
            itemViewHolder.deleteClickListener = deleteClickListener;
            itemViewHolder.itemClickListener = itemClickListener;
            viewHolder = itemViewHolder;

        } else if (viewType == 1) {
            AllSelectViewHolder allSelectViewHolder = new AllSelectViewHolder(getInflater().inflate(R.layout.telnevik_item_category_check, parent, false));
            allSelectViewHolder.allSelectClickListener = allSelectClickListener;
            viewHolder = allSelectViewHolder;

        } else {
            throw new RuntimeException("Error.");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class rather than by view type; with the header shown, adapter
        // position 3 maps to list index 2.
        if (holder instanceof AllSelectViewHolder) {
            ((AllSelectViewHolder) holder).setChecked(allSelected);

        } else if (holder instanceof ItemViewHolder) {
            // Skip the header row when it is shown
            int dataPosition = showAllSelect ? position - 1 : position;
            ((ItemViewHolder) holder).bind(mCategoryList.get(dataPosition), editMode);
        }
    }

    /**
     * Item row: taps on the delete icon and taps on the rest of the row go to separate listeners.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_image)
        ImageView mIvImage;
        @BindView(R.id.iv_delete)
        ImageView mIBtnDelete;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.ckb_check)
        CheckBox mCkbChecked;

        private OnItemClickListener itemClickListener;
        private OnItemClickListener deleteClickListener;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            ViewGroup.LayoutParams params = mIvImage.getLayoutParams();
            params.height = imageHeight;

            mIBtnDelete.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        void bind(GoodsCategory category, boolean editMode) {
            // Glide shows the fallback drawable while loading and on failure; dontAnimate skips
            // the crossfade, so recycled rows swap images without a fade.
            Glide.with(mIvImage.getContext())
                    .load(category.getImageUrl())
                    .placeholder(R.drawable.default_failed_image)
                    .error(R.drawable.default_failed_image)
                    .dontAnimate()
                    .into(mIvImage);

            // The delete button and the checkbox are never visible together: edit mode shows
            // delete, otherwise the checkbox.
            mIBtnDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
            mTvName.setText(category.getName());
            mCkbChecked.setVisibility(editMode ? View.GONE : View.VISIBLE);
            mCkbChecked.setChecked(category.isChecked());
        }

        @Override
        public void onClick(View v) {
            if (v == mIBtnDelete) {
                // getAdapterPosition counts the header row when it is shown, so listeners must
                // subtract one to index the category list.
                deleteClickListener.onItemClick(v, getAdapterPosition());

            } else if (v == itemView) {
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Header row: a tap anywhere on it goes to allSelectClickListener, while its checkbox only
     * mirrors the allSelected value set on the adapter.
     */
    static class AllSelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_image)
        ImageView mIvImage;
        @BindView(R.id.ckb_check)
        CheckBox mCkbChecked;

        private OnItemClickListener allSelectClickListener;

        public AllSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            ViewGroup.LayoutParams params = mIvImage.getLayoutParams();
            params.height = imageHeight;

            itemView.setOnClickListener(this);
        }

        void setChecked(boolean checked) {
            mCkbChecked.setChecked(checked);
        }

        @Override
        public void onClick(View v) {
            if (v == itemView) {
                allSelectClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}
