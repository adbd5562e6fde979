/*
 * Binds one ZalvifenData row of the list and routes its button and menu taps to listeners that are
 * set from outside. bindData loads the cover, name and time range, then picks a status layout:
 * status 2 goes to bindEndedState, and 0 and 1 go to bindOngoingState. Those two methods set the
 * same views in opposite ways. shareGoods and showMoreMenu match the tapped view or menu item to
 * its listener and pass the row's current adapter position.
 */
package com.synovia.telnevik.zalvifen.activity;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.util.DateUtils;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;
import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;
import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class ZalvifenListViewHolder extends RecyclerView.ViewHolder {
    public ImageView mIvGoodsCover;
    public TextView mTvMessage1;
    public TextView mTvGoodsName;
    public TextView mTvMessage2;
    public TextView mTvStatus;
    public TextView mTvMessage3;
    public ProgressBar mProgress;
    public TextView mTvProgress;
    public View mViewMore;
    public Label mLabelPin;

    public View mProgressRoot;
    public View mViewEditStock;
    public View mViewShare;
    public View mViewDelete;
    public View mViewAgain;
    public OnViewItemClickListener editStockListener;
    public OnViewItemClickListener shareListener;
    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener againListener;
    public OnViewItemClickListener statisticsListener;
    public OnViewItemClickListener cancelListener;

    public void setAgainListener(OnViewItemClickListener againListener) {
        this.againListener = againListener;
    }

    public void setCancelListener(OnViewItemClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setEditStockListener(OnViewItemClickListener editStockListener) {
        this.editStockListener = editStockListener;
    }

    public void setShareListener(OnViewItemClickListener shareListener) {
        this.shareListener = shareListener;
    }


    public void setStatisticsListener(OnViewItemClickListener statisticsListener) {
        this.statisticsListener = statisticsListener;
    }

    public ZalvifenListViewHolder(View itemView) {
        super(itemView);
        // Binds this holder's view fields from itemView; this must happen before bindData touches
        // any of them.
        ButterKnife.bind(this, itemView);
    }

    /**
     * 弹出更多操作，目前只有“取消拼团”，“查看统计”。
     */
    public void moreZalvifen(View view) {
        showMoreMenu(view);
    }

    public void shareGoods(View view) {
        // Dispatch is by view id, and a view with any other id does nothing. The position is read
        // at tap time, so it reflects later inserts and removals. It is RecyclerView.NO_POSITION
        // (-1) while the row is being removed.
        switch (view.getId()) {
            case R.id.btn_edt_stock:
                editStockListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_share:
                shareListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_delete:
                deleteListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_again_do:
                againListener.onItemClick(view, getAdapterPosition());
                break;
        }
    }


    /**
     * 根据拼团产品的状态来显示拼团的相关数据。
     * <p>
     * {@link #bindEndedState(ZalvifenData)}
     */
    public void bindData(ZalvifenData data) {
        //bind cover goods
        DrawableRequestBuilder requestBuilder = Glide.with(
                itemView.getContext()).load(data.getGoodsThumb());
        // error and placeholder use the same drawable, so a cover that is loading looks the same
        // as one that failed. into() comes last because it starts the load into mIvGoodsCover.
        requestBuilder.error(R.drawable.default_failed_goods);
        requestBuilder.placeholder(R.drawable.default_failed_goods);
        requestBuilder.into(mIvGoodsCover);

        //bind goods name
        mTvGoodsName.setText(data.getGoodsName());

        //拼团的起始时间
        String tempTime = DateUtils.format(data.getStartTime() * 1000L, "yyyy-MM-dd HH:mm") + " ~ " +
                DateUtils.format(data.getEndTime() * 1000L, "yyyy-MM-dd HH:mm");
        // The start and end values were multiplied by the long literal 1000L before formatting, so
        // the product is computed as a long and does not overflow int.
        mTvMessage1.setText(tempTime);

        // 2: ended, 1: in progress, 0: not started yet
        switch (data.getStatus()) {
            // A status other than 0, 1 or 2 matches no case. The delete button, status text and
            // action rows then keep whatever an earlier bind of this reused holder set.
            case 2:
                mViewDelete.setVisibility(View.VISIBLE);
                mTvStatus.setText(R.string.telnevik_activity_status_ed);
                mTvStatus.setTextColor(mTvStatus.getResources().getColor(R.color.fontColorPrimary));
                bindEndedState(data);
                break;
            case 1:
                mViewDelete.setVisibility(View.GONE);
                mTvStatus.setText(R.string.telnevik_activity_status_ing);
                mTvStatus.setTextColor(mTvStatus.getResources().getColor(R.color.fontColorOrange));
                bindOngoingState(data);
                break;
            case 0:
                mViewDelete.setVisibility(View.GONE);
                mTvStatus.setText(R.string.telnevik_activity_status_will);
                mTvStatus.setTextColor(mTvStatus.getResources().getColor(R.color.fontColorPrimary));
                bindOngoingState(data);
                break;
        }

        // 0: common group buy, 1: step group buy
        switch (data.getGrouponType()) {
            // The same holds for groupon types other than 0 and 1: the label keeps its previous
            // color and text.
            case 0:
                mLabelPin.setColor(R.color.telnevik_label_yellow);
                mLabelPin.setText(R.string.telnevik_activity_pintype_common);
                break;
            case 1:
                mLabelPin.setColor(R.color.telnevik_label_red);
                mLabelPin.setText(R.string.telnevik_activity_pintype_step);
                break;
        }
    }

    /**
     * 拼团结束的一些配置
     * <p>
     * message3：付款金额
     */
    public final void bindEndedState(ZalvifenData data) {
        // Sets exactly the views that bindOngoingState sets, so a reused holder that switches
        // state shows nothing left over. The progress block is INVISIBLE rather than GONE, so it
        // still takes up its space.
        mViewAgain.setVisibility(View.VISIBLE);
        mViewEditStock.setVisibility(View.GONE);
        mViewShare.setVisibility(View.GONE);
        mViewMore.setVisibility(View.GONE);
        mProgressRoot.setVisibility(View.INVISIBLE);
        mTvMessage3.setVisibility(View.VISIBLE);
        mTvMessage2.setText(itemView.getContext().getString(R.string.telnevik_activity_pin_message_end,
                data.getSuccessedCnt(), data.getSoldCount()));
        // The sold payment is divided by 100 as a double before formatting; for example, 12345
        // becomes 123.45.
        double amount = data.getSoldPayment();
        String s = NumberUtil.formatCurrency(amount / 100);
        mTvMessage3.setText(itemView.getContext().getString(R.string.telnevik_activity_pin_message_payamount, s));
    }

    public final void bindOngoingState(ZalvifenData data) {
        // Mirrors the visibility settings of bindEndedState and is shared by not-started (0) and
        // in-progress (1) rows.
        mViewAgain.setVisibility(View.GONE);
        mViewEditStock.setVisibility(View.VISIBLE);
        mViewShare.setVisibility(View.VISIBLE);
        mViewMore.setVisibility(View.VISIBLE);
        mProgressRoot.setVisibility(View.VISIBLE);
        mTvMessage3.setVisibility(View.GONE);
        int receive = data.getSuccessedCnt();
        int process = data.getInProgressCnt();
        String message = itemView.getContext().getString(R.string.telnevik_activity_pin_message, receive, process);
        mTvMessage2.setText(message);
        // Gives the sold share as a percentage: 30 sold of 120 gives 30 * 1.0 / 120 * 100 = 25.0,
        // which shows as progress 25 with the text "30/120". Multiplying by 1.0 first makes the
        // division floating-point, so 30/120 is not cut to 0 as int division would do. The int
        // cast then truncates, so 33.3 becomes 33.
        double stock = data.getSoldNum() * 1.0 / data.getTotal() * 100;
        mProgress.setProgress((int) stock);
        mTvProgress.setText(data.getSoldNum() + "/" + data.getTotal());
    }

    /**
     * Builds a new popup from the telnevik_zalvifen_item_more menu on every call, anchored to the
     * tapped view.
     */
    public final void showMoreMenu(View anchor) {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        popup.inflate(R.menu.telnevik_zalvifen_item_more);
        // Both menu entries report the anchor view and the row position. The listener returns true
        // for any item, which marks the click as handled.
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_statistics:
                    statisticsListener.onItemClick(anchor, getAdapterPosition());
                    break;

                case R.id.menu_cancel:
                    cancelListener.onItemClick(anchor, getAdapterPosition());
                    break;
            }
            return true;
        });
        popup.show();
    }
}
