/*
 * One goods row. It shows the row's 1-based index, a delete button and a choose-goods area, and,
 * once its entry has a goods id, a GoodsDetailViewHolder card for that entry. The row reads its
 * entry as value.getGoodsList().get(position), so position must stay in step with the list;
 * setPosition updates it after deletes and redraws the index and the delete button. Clicks pass
 * through dispatchAction to the listeners that UGoodsView sets, together with the current
 * position.
 */
package com.synovia.telnevik.template.unit;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.synovia.telnevik.template.select.goods.GoodsDetailViewHolder;
import com.calderio.mother.manager.R;

import app.telnevik.template.router.RouterViewRenderer;
import widget.listener.OnViewItemClickListener;

public class UGoodsViewHolder extends RouterViewRenderer {
    public final int type;
    public int position;
    public Context context;
    public View itemView;
    public DisplayValue value;

    public FrameLayout mGoodsContainer;
    public TextView mTvRouter;
    public View mViewDelete;
    public TextView mTvIndex;

    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener chooseListener;

    /**
     * @param context  the context
     * @param itemView the root view
     * @param position the position
     */
    public UGoodsViewHolder(Context context, View itemView, int type, int position) {
        this.context = context;
        this.itemView = itemView;
        this.position = position;
        this.type = type;
        // Binding must come before updateButtons and updateIndex, because they use mViewDelete and
        // mTvIndex, which the binding fills.
        ButterKnife.bind(this, itemView);
        this.updateButtons();
        this.updateIndex();
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setChooseListener(OnViewItemClickListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    /**
     * value is assigned before clear is called, because clear reads it to find this row's goods
     * entry.
     */
    public void bindValue(DisplayValue value) {
        this.value = value;
        this.clear();
    }

    @Override
    public void bind(DisplayRouter router) {

    }

    @Override
    public void clear() {
        // With no value, only the label is emptied. An entry with no goods id returns early and
        // leaves the label and the card area as they are. For example, position 2 reads the third
        // goods entry.
        if (this.value == null) {
            mTvRouter.setText("");
            return;
        }

        GoodsInfo goodsInfo = this.value.getGoodsList().get(position);
        if (TextUtils.isEmpty(goodsInfo.getGoodsId())) return;

        // For an entry that has a goods id, the label switches to the modify text and the card
        // area gets a fresh detail card in place of the old one.
        mTvRouter.setText(context.getString(R.string.telnevik_template_add_modify));

        mGoodsContainer.removeAllViews();
        GoodsDetailViewHolder holder = new GoodsDetailViewHolder(context, mGoodsContainer);
        holder.bindData(goodsInfo);
        mGoodsContainer.addView(holder.getRootView());
    }

    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.view_delete: {
                // A click is ignored when no listener has been set. Otherwise the listener gets
                // the current position, not the position the row was created with.
                if (this.deleteListener != null) {
                    this.deleteListener.onItemClick(view, position);
                }
                break;
            }
            case R.id.view_choose_goods: {
                if (this.chooseListener != null) {
                    this.chooseListener.onItemClick(view, position);
                }
                break;
            }
        }
    }

    public void setPosition(int position) {
        this.position = position;
        this.updateButtons();
        this.updateIndex();
    }

    public final void updateIndex() {
        // The index is shown 1-based, so position 0 appears as 1.
        mTvIndex.setText(context.getString(R.string.telnevik_template_goods_index_format, position + 1));
    }

    public void updateButtons() {
        // For types 1 and 2, every row but the first can be deleted. For type 3, no row can be
        // deleted. Any other type keeps the visibility from the layout.
        switch (type) {
            case 1:
            case 2: {
                this.mViewDelete.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                break;
            }
            case 3: {
                this.mViewDelete.setVisibility(View.GONE);
                break;
            }
        }
    }
}
