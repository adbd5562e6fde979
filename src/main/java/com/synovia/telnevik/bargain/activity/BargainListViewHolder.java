/*
 * Renders one bargain row. bind loads the goods thumbnail, name and start–end time range, then
 * switches on status to set the status label and pick the active layout (edit stock, share, more
 * menu, progress bar) or the ended layout (relaunch and delete buttons, a combined participant
 * count). BargainListViewHolder_ViewBinding routes every button click to shareGoods, which
 * dispatches by view id to the listener fields the adapter sets through the setters. The more
 * button opens a popup whose cancel entry fires moreListener.
 */
package com.synovia.telnevik.bargain.activity;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.bargain.entity.BargainData;
import com.calderio.mother.manager.R;

import app.util.DateUtils;
import widget.listener.OnViewItemClickListener;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class BargainListViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvGoodsCover;

    public TextView mTvGoodsName;

    public TextView mTvMessage1;

    public TextView mTvMessage2;

    public TextView mTvStatus;

    public View mProgressRoot;

    public ProgressBar mProgress;

    public TextView mTvProgress;

    // 底部按钮区域
    public View mViewAgain;    // 重新发起

    public View mViewEditStock; // 编辑库存

    public View mViewShare;     // 分享

    public View mViewMore;      // 更多菜单

    public View mViewDelete;    // 显示删除

    /**
     * Only shareListener and moreListener are null-checked before use; the again, edit-stock and
     * delete listeners must be set before those buttons can be clicked.
     */
    public OnViewItemClickListener againListener;
    public OnViewItemClickListener shareListener;
    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener moreListener;
    public OnViewItemClickListener editStockListener;

    public BargainListViewHolder(View itemView) {
        super(itemView);
        // Runs the view binding, which fills the view fields and attaches the debounced click
        // listeners that call shareGoods.
        ButterKnife.bind(this, itemView);
    }

    public void setAgainListener(OnViewItemClickListener againListener) {
        this.againListener = againListener;
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setEditStockListener(OnViewItemClickListener editStockListener) {
        this.editStockListener = editStockListener;
    }

    public void setMoreListener(OnViewItemClickListener moreListener) {
        this.moreListener = moreListener;
    }

    public void setShareListener(OnViewItemClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public void bind(BargainData bargain) {
        // show thumb img
        DrawableRequestBuilder builder = Glide.with(itemView.getContext()).load(bargain.getGoodsThumb());
        builder.error(R.drawable.default_failed_goods);
        builder.placeholder(R.drawable.default_failed_goods);
        builder.into(mIvGoodsCover);

        // show goods name
        mTvGoodsName.setText(bargain.getGoodsName());

        // show datetime
        String createTime = DateUtils.format(bargain.getStartTime() * 1000L, "yyyy-MM-dd" + " HH:mm")
                + " ~ "
                + DateUtils.format(bargain.getEndTime() * 1000L, "yyyy-MM-dd" + " HH:mm");

        // The long literal makes each multiplication use long arithmetic, so a seconds value such
        // as 1600000000 becomes 1600000000000 milliseconds without int overflow; the text reads
        // "start ~ end" as yyyy-MM-dd HH:mm.
        mTvMessage1.setText(createTime);

        // show status
        switch (bargain.getStatus()) {
            // Status 0 and 1 share the active layout and differ only in label text and colour; any
            // other value matches no case and keeps the recycled row's previous visibility and
            // label.
            case 0: // 待开始
                // 1. 更新基本信息
                mViewDelete.setVisibility(View.GONE);
                mTvStatus.setText(R.string.telnevik_activity_status_will);
                mTvStatus.setTextColor(mTvStatus.getResources().getColor(R.color.fontColorPrimary));

                // 2. 更新状态
                showActiveState(bargain);
                break;
            case 1: // 进行中
                // 1. 更新基本信息
                mViewDelete.setVisibility(View.GONE);
                mTvStatus.setText(R.string.telnevik_activity_status_ing);
                mTvStatus.setTextColor(mTvStatus.getResources().getColor(R.color.fontColorOrange));

                // 2. 更新状态
                showActiveState(bargain);
                break;
            case 2: // 已结束
                // 1. 更新基本信息
                mViewDelete.setVisibility(View.VISIBLE);
                mTvStatus.setText(R.string.telnevik_activity_status_ed);
                mTvStatus.setTextColor(mTvStatus.getResources().getColor(R.color.fontColorPrimary));

                // 2. 更新状态
                showEndedState(bargain);
                break;
        }

        // Attaches the bound bargain to the more button as a tag keyed by R.id.view_more.
        mViewMore.setTag(R.id.view_more, bargain);
    }

    /**
     * getAdapterPosition() is read at click time, so it reflects the row's current place;
     * RecyclerView returns -1 (NO_POSITION) while the row is being removed or has no layout yet.
     */
    public void shareGoods(View view) {
        switch (view.getId()) {
            case R.id.btn_again_do:
                againListener.onItemClick(view, getAdapterPosition());
                break;

            case R.id.btn_edt_stock:
                editStockListener.onItemClick(view, getAdapterPosition());
                break;

            case R.id.btn_share:
                if (shareListener != null)
                    shareListener.onItemClick(view, getAdapterPosition());
                break;

            case R.id.view_more:
                showMoreMenu(view);
                break;

            case R.id.btn_delete:
                deleteListener.onItemClick(view, getAdapterPosition());
                break;
        }
    }

    public final void showEndedState(BargainData bargain) {
        // 1. 底部菜单
        mViewAgain.setVisibility(View.VISIBLE);
        mViewEditStock.setVisibility(View.GONE);
        mViewShare.setVisibility(View.GONE);
        mViewMore.setVisibility(View.GONE);

        // 2. 进度展示
        mProgressRoot.setVisibility(View.INVISIBLE);
        // Ended rows show one total: 3 joined plus 5 helpers shows 8.
        int helperCnt = bargain.getJoinedCnt() + bargain.getHelperCnt();
        String message2 = itemView.getContext().getString(R.string.telnevik_activity_bargain_message2, helperCnt);
        mTvMessage2.setText(message2);
    }

    public final void showActiveState(BargainData bargain) {
        // 1. 底部菜单
        mViewAgain.setVisibility(View.GONE);
        mViewEditStock.setVisibility(View.VISIBLE);
        mViewShare.setVisibility(View.VISIBLE);
        mViewMore.setVisibility(View.VISIBLE);

        // 2. 进度展示
        mProgressRoot.setVisibility(View.VISIBLE);
        String message2 = itemView.getContext().getString(R.string.telnevik_activity_bargain_message,
                bargain.getJoinedCnt(), bargain.getHelperCnt());
        mTvMessage2.setText(message2);

        // Sold over total as a percentage, computed in double and truncated: 7 of 20 gives 35, 1
        // of 3 gives 33; with a total of 0 the division yields Infinity or NaN, which the cast
        // turns into Integer.MAX_VALUE or 0.
        mProgress.setProgress((int) (bargain.getSoldNum() * 1.0D / bargain.getTotal() * 100));
        mTvProgress.setText(bargain.getSoldNum() + "/" + bargain.getTotal());
    }

    /**
     * Builds a new popup on each click; only the cancel item fires moreListener, and returning
     * true marks every item click as handled.
     */
    public final void showMoreMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.telnevik_activity_bargain_list_more);
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_cancel) {
                if (moreListener != null) {
                    moreListener.onItemClick(view, getAdapterPosition());
                }
            }
            return true;
        });
        popupMenu.show();
    }
}
