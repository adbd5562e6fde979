/*
 * Adapts the shared goods row for the material order detail screen. In the apply state it hides
 * the status text and shows a button labelled with the refund-apply string. Tapping that button
 * opens the refund detail screen with the row's refund id.
 */
package com.calderio.mother.manager.telnevik.transaction.order.material.detail;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.order.GoodsViewHolder;

public class DetailGoodsViewHolder extends GoodsViewHolder {

    public DetailGoodsViewHolder(View view) {
        super(view);
    }

    @Override
    protected void showApplyStatus() {
        mTvStatus.setVisibility(View.GONE);
        mBtnStatus.setVisibility(View.VISIBLE);
        mBtnStatus.setText(R.string.telnevik_order_refund_status_apply);
    }


    @OnClick
    public void onGoodsStatusClicked(){
        // A tap does nothing until a goods item is present on the holder.
        if (goods != null) {
            ARouter.getInstance().build("/telnevik/order/refund/detail")
                    .withString("KEY_ORDER_ID", goods.getRefundId())
                    .navigation();
        }
    }
}
