/*
 * Binds one cash-back row: bindData loads the goods image, name and time range, then picks a
 * layout by status. Statuses 0 and 1 show a sold/total progress bar with edit-stock, share and
 * more buttons, and status 2 shows a summary line with an again button and a delete button. Button
 * clicks arrive through the generated ViewBinding and are routed by view id to listeners the
 * adapter sets, each called with the view and the adapter position. The more button opens a popup
 * whose cancel item calls cancelListener.
 */
package com.synovia.telnevik.cashback;

import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.cashback.entity.CashBackData;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.util.DateUtils;
import widget.listener.OnViewItemClickListener;

public class CashBackViewHolder extends RecyclerView.ViewHolder {

    /**
     * View fields are filled by CashBackViewHolder_ViewBinding when ButterKnife.bind runs in the
     * constructor.
     */
    public ImageView mIvGoodsCover;
    public TextView mTvGoodsName;
    public TextView mTvMessage2;
    public TextView mTvMessage3;
    public View mProgressRoot;
    public ProgressBar mProgress;
    public TextView mTvProgress;
    public TextView mTvStatus;
    public View mViewAgain;
    public View mViewEditStock;
    public View mViewShare;
    public View mViewMore;
    public View mViewDelete;

    /**
     * Callbacks set by the adapter; shareGoods and the cancel popup call them without a null
     * check, so each must be set before its button can be tapped.
     */
    public OnViewItemClickListener againListener;
    public OnViewItemClickListener cancelListener;
    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener editStockListener;
    public OnViewItemClickListener shareListener;

    public CashBackViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binding here means all view fields are ready before the first bindData call.
        ButterKnife.bind(this, itemView);
    }

    public void setAgainListener(OnViewItemClickListener againListener) {
        this.againListener = againListener;
    }

    public void setCancelListener(OnViewItemClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Wired to the more button; it only opens the popup, and cancellation happens when its menu
     * item is picked.
     */
    public void cancelSeckill(View view) {
        showCancelMenu(view);
    }

    public void setEditStockListener(OnViewItemClickListener editStockListener) {
        this.editStockListener = editStockListener;
    }

    public void setShareListener(OnViewItemClickListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * One handler serves four buttons and picks the listener by clicked view id; any other id does
     * nothing. getAdapterPosition is read at click time, so it reflects the row's current place in
     * the list.
     */
    public void shareGoods(View view) {
        switch (view.getId()) {
            case R.id.btn_again_do:
                againListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_share:
                shareListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_delete:
                deleteListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_edt_stock:
                editStockListener.onItemClick(view, getAdapterPosition());
                break;
        }
    }

    public void bindData(CashBackData data) {

        // The same drawable is shown while loading and on failure, so a row is never left empty or
        // holding a recycled image.
        DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(data.getGoodsThumb());
        request.placeholder(R.drawable.default_failed_goods);
        request.error(R.drawable.default_failed_goods);
        request.into(mIvGoodsCover);

        mTvGoodsName.setText(data.getGoodsName());

        // Start and end times are multiplied by 1000 before formatting, so the data holds seconds;
        // for example 90 becomes 90000 milliseconds.
        String text2 = DateUtils.format(data.getStartTime() * 1000L, "yyyy-MM-dd HH:mm")
                + " ~ " +
                DateUtils.format(data.getEndTime() * 1000L, "yyyy-MM-dd HH:mm");

        mTvMessage2.setText(text2);

        // Each case sets every button and text it depends on, because holders are reused and would
        // otherwise keep another row's state.
        switch (data.getStatus()) {
            case 0:
                mViewDelete.setVisibility(View.GONE);
                mTvStatus.setText(R.string.telnevik_activity_status_will);
                mTvStatus.setTextColor(mTvStatus.getResources().getColor(R.color.fontColorPrimary));

                showProgressState(data);
                break;
            case 1:
                mViewDelete.setVisibility(View.GONE);
                mTvStatus.setText(R.string.telnevik_activity_status_ing);
                mTvStatus.setTextColor(mTvStatus.getResources().getColor(R.color.fontColorOrange));

                mViewShare.setVisibility(View.VISIBLE);
                mViewMore.setVisibility(View.VISIBLE);

                showProgressState(data);
                break;
            case 2:
                mViewDelete.setVisibility(View.VISIBLE);
                mTvStatus.setText(R.string.telnevik_activity_status_ed);
                mTvStatus.setTextColor(mTvStatus.getResources().getColor(R.color.fontColorPrimary));

                mViewShare.setVisibility(View.GONE);
                mViewMore.setVisibility(View.GONE);

                showEndedState(data);
                break;
            // An unknown status leaves the views as the previous bind left them, apart from the
            // image, name and time range set above.
            default:
                break;
        }
    }

    /**
     * 已结束
     */
    public final void showEndedState(CashBackData data) {
        // Ended layout: again replaces edit-stock, share and more are hidden, and the summary text
        // replaces the progress block.
        mViewAgain.setVisibility(View.VISIBLE);
        mViewEditStock.setVisibility(View.GONE);

        mViewShare.setVisibility(View.GONE);
        mViewMore.setVisibility(View.GONE);

        // INVISIBLE rather than GONE keeps the progress area's space, so the row height does not
        // change between states.
        mProgressRoot.setVisibility(View.INVISIBLE);
        mTvMessage3.setVisibility(View.VISIBLE);

        // Paid count and sold number fill the two format arguments of the summary string, in that
        // order.
        int totalMoney = data.getPaidCount() ;
        int totalPeople = data.getSoldNum();

        mTvMessage3.setText(itemView.getContext().getString(R.string.telnevik_activity_message_cashback, totalMoney, totalPeople));
    }

    /**
     * 进度
     */
    public final void showProgressState(CashBackData data) {
        // Active layout: the exact reverse of showEndedState's visibility choices, so switching a
        // recycled row between the two states is complete.
        mViewAgain.setVisibility(View.GONE);
        mViewEditStock.setVisibility(View.VISIBLE);

        mViewShare.setVisibility(View.VISIBLE);
        mViewMore.setVisibility(View.VISIBLE);

        mProgressRoot.setVisibility(View.VISIBLE);
        mTvMessage3.setVisibility(View.GONE);

        // Percentage of total sold: with 3 sold of 12, 3 * 1.0 / 12 = 0.25, times 100 gives 25;
        // the 1.0 forces floating division, since integer division would give 0.
        mProgress.setProgress((int) (data.getSoldNum() * 1.0 / data.getTotal() * 100));
        // Shows raw counts, for example "3/12", next to the bar.
        mTvProgress.setText(data.getSoldNum() + "/" + data.getTotal());
    }

    /**
     * 取消活动
     */
    public final void showCancelMenu(View anchorView) {
        PopupMenu popupMenu = new PopupMenu(anchorView.getContext(), anchorView);
        popupMenu.inflate(R.menu.telnevik_sekill_item_more);
        // Only the cancel item triggers cancelListener; returning true marks every click as
        // handled.
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_cancel) {
                cancelListener.onItemClick(anchorView, getAdapterPosition());
            }
            return true;
        });
        popupMenu.show();
    }
}
