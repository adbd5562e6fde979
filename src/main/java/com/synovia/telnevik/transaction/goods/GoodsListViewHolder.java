/*
 * Holds and fills one row of the goods list. bindGoods loads the cover image, text fields and
 * status-dependent buttons from a Goods, and each click handler forwards the row's current adapter
 * position to whichever listener the adapter has set. ButterKnife wires the views and clicks in
 * the constructor, and bottom-bar clicks arrive at onBottomActionClicked, which dispatches by view
 * id. The more button opens a popup whose entries depend on the same status and flags, so
 * bindGoods must have run before that menu is shown.
 */
package com.synovia.telnevik.transaction.goods;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.transaction.entity.Goods;
import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

import lib.image.loader.ImageRequestBuilder;
import lib.image.loader.ImageLoader;
import widget.listener.OnViewItemClickListener;
import app.util.DateUtils;
import app.util.NumberUtil;

import java.util.Date;

public class GoodsListViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvGoodsCover;
    public TextView mTvGoodsName;
    public TextView mTvGoodsValidTime;
    public TextView mTvGoodsPrice;
    public TextView mTvGoodsTotalQuantity;
    public View mViewGoodsShare;
    public View mViewGoodsPuton;
    public View mViewMoreAction;
    public View mViewBottonAction;
    public Label mLabelHide;

    /**
     * Goods last passed to bindGoods; showMoreMenu reads its status and flags, and it is null
     * until the first bind.
     */
    public Goods goods;
    /**
     * Fixed per holder at construction; only the value 2 makes bindGoods show the validity-date
     * line.
     */
    public int listType;

    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener editListener;
    public OnViewItemClickListener offlineListener;
    public OnViewItemClickListener putOnListener;
    public OnViewItemClickListener recommendListener;
    public OnViewItemClickListener shareListener;
    public OnViewItemClickListener mainContentListener;

    public GoodsListViewHolder(View itemView, int listType) {
        super(itemView);
        this.listType = listType;
        // ButterKnife fills the view fields and click handlers through
        // GoodsListViewHolder_ViewBinding, so the view fields are usable only after this call.
        ButterKnife.bind(this, itemView);
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setEditListener(OnViewItemClickListener editListener) {
        this.editListener = editListener;
    }

    public void setMainContentListener(OnViewItemClickListener mainContentListener) {
        this.mainContentListener = mainContentListener;
    }

    public void setOfflineListener(OnViewItemClickListener offlineListener) {
        this.offlineListener = offlineListener;
    }

    public void setPutOnListener(OnViewItemClickListener putOnListener) {
        this.putOnListener = putOnListener;
    }

    public void setRecommendListener(OnViewItemClickListener recommendListener) {
        this.recommendListener = recommendListener;
    }

    public void setShareListener(OnViewItemClickListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Handles the five views the binding wires here; any other id falls through with no action.
     */
    public void onBottomActionClicked(View view) {
        switch (view.getId()) {
            case R.id.view_main_content:
                onMainContentClicked(view);
                break;
            case R.id.view_goods_edit:
                onEditClicked(view);
                break;
            case R.id.view_goods_puton:
                onPutOnClicked(view);
                break;
            case R.id.view_goods_share:
                onShareClicked(view);
                break;
            case R.id.view_goods_moreaction:
                showMoreMenu();
                break;
        }
    }

    public void bindGoods(Goods goods) {
        this.goods = goods;

        // The same default drawable serves as placeholder while loading and as error image, so a
        // missing or failing picture URL still shows something.
        ImageRequestBuilder builder = ImageLoader.with(itemView.getContext()).load(goods.getPicUrl());
        builder.placeholder(R.drawable.default_failed_goods);
        builder.error(R.drawable.default_failed_goods);
        builder.into(mIvGoodsCover);

        mTvGoodsName.setText(goods.getName());

        if (listType == 2) {
            mTvGoodsValidTime.setVisibility(View.VISIBLE);
            // Start and end times are treated as seconds: multiplying by 1000L gives milliseconds
            // in long arithmetic, e.g. 1,500,000,000 becomes 1,500,000,000,000, which an int could
            // not hold.
            mTvGoodsValidTime.setText(itemView.getContext().getString(
                    R.string.telnevik_goods_date_format,
                    DateUtils.format(new Date(goods.getUseStartTime() * 1000L), "yyyy-MM-dd"),
                    DateUtils.format(new Date(goods.getUseEndTime() * 1000L), "yyyy-MM-dd")));
        } else {
            mTvGoodsValidTime.setVisibility(View.GONE);
        }

        // The sales price is divided by 100 as a double before formatting, e.g. 1999 is formatted
        // from 19.99.
        mTvGoodsPrice.setText(NumberUtil.formatCurrency(((double) goods.getSalesPrice()) / 100D));
        mTvGoodsTotalQuantity.setText(itemView.getContext().getString(R.string.telnevik_goods_stock_format, goods.getQuantity()));

        // Status 0 and any unknown value hide both share and put-on. In case 1 the share button
        // shows unless the goods are hidden. In case 2 put-on shows. mLabelHide can only show in
        // cases 1 and 2.
        switch (goods.getStatus()) {
            case 0:
            default:
                mViewGoodsShare.setVisibility(View.GONE);
                mViewGoodsPuton.setVisibility(View.GONE);
                mLabelHide.setVisibility(View.GONE);
                break;
            case 1:
                // Share is made visible before the hidden check so that check can override it;
                // swapping the two steps would leave hidden goods shareable.
                mViewGoodsShare.setVisibility(View.VISIBLE);
                mViewGoodsPuton.setVisibility(View.GONE);
                if (goods.getIsHided() == 1) {
                    mLabelHide.setVisibility(View.VISIBLE);
                    mViewGoodsShare.setVisibility(View.GONE);
                } else {
                    mLabelHide.setVisibility(View.GONE);
                }
                break;
            case 2:
                mViewGoodsShare.setVisibility(View.GONE);
                mViewGoodsPuton.setVisibility(View.VISIBLE);
                if (goods.getIsHided() == 1) {
                    mLabelHide.setVisibility(View.VISIBLE);
                } else {
                    mLabelHide.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * getAdapterPosition is read at click time, so the listener gets the row's current position,
     * which RecyclerView reports as NO_POSITION (-1) while the item is being removed or laid out;
     * the same holds for every click handler below.
     */
    public final void onEditClicked(View view) {
        if (editListener != null) {
            editListener.onItemClick(view, getAdapterPosition());
        }
    }

    public final void onMainContentClicked(View view) {
        if (mainContentListener != null) {
            mainContentListener.onItemClick(view, getAdapterPosition());
        }
    }

    public final void onOfflineClicked(View view) {
        if (offlineListener != null) {
            offlineListener.onItemClick(view, getAdapterPosition());
        }
    }

    public final void onPutOnClicked(View view) {
        if (putOnListener != null) {
            putOnListener.onItemClick(view, getAdapterPosition());
        }
    }

    public final void onRecommendClicked(View view) {
        if (recommendListener != null) {
            recommendListener.onItemClick(view, getAdapterPosition());
        }
    }

    public final void onShareClicked(View view) {
        if (shareListener != null) {
            shareListener.onItemClick(view, getAdapterPosition());
        }
    }

    public final void showMoreMenu() {
        PopupMenu menu = new PopupMenu(itemView.getContext(), mViewMoreAction);
        menu.inflate(R.menu.telnevik_goods_item_more);
        // Returning true marks every menu click as handled, including ids not matched in the
        // switch.
        menu.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_recommend:
                    // Menu actions pass itemView rather than the tapped menu item's view.
                    onRecommendClicked(itemView);
                    break;
                case R.id.menu_cancel_recommend:
                    // Recommend and cancel-recommend reach the same listener with the same
                    // arguments, so only the goods' isRecommend state tells them apart.
                    onRecommendClicked(itemView);
                    break;
                case R.id.menu_offline:
                    onOfflineClicked(itemView);
                    break;
                case R.id.menu_delete:
                    onDeleteClicked(itemView);
                    break;
            }
            return true;
        });

        Menu menuList = menu.getMenu();
        MenuItem mRecommend = menuList.findItem(R.id.menu_recommend);
        MenuItem mCancelRecommend = menuList.findItem(R.id.menu_cancel_recommend);
        MenuItem mOffline = menuList.findItem(R.id.menu_offline);
        MenuItem mDelete = menuList.findItem(R.id.menu_delete);

        // Status 1 drops delete and keeps only the recommend entry matching isRecommend (cancel
        // when it is 1); status 2 leaves only delete; any other status leaves all four entries.
        switch (goods.getStatus()) {
            case 1:
                mDelete.setVisible(false);
                if (goods.getIsRecommend() != 1) {
                    mCancelRecommend.setVisible(false);
                } else {
                    mRecommend.setVisible(false);
                }
                break;
            case 2:
                mRecommend.setVisible(false);
                mCancelRecommend.setVisible(false);
                mOffline.setVisible(false);
                break;
            default:
                break;
        }

        // hidden goods do not offer the recommend entry
        if (goods.getIsHided() == 1) {
            // Runs after the switch so it overrides it; for status 1 with isRecommend not 1 this
            // leaves neither recommend entry visible.
            mRecommend.setVisible(false);
        }

        menu.show();
    }

    /**
     * The parameter shadows the itemView field, which is what showMoreMenu passes in.
     */
    public final void onDeleteClicked(View itemView) {
        if (deleteListener != null) {
            deleteListener.onItemClick(itemView, getAdapterPosition());
        }
    }

}
