/*
 * Binds the views of one order row in a virtual order list into a holder's fields and wires two
 * click handlers. The constructor looks each view up by id in the row's root, casts it to the
 * field's type and stores it on the target. The primary button and the row root also get listeners
 * that forward to the holder's methods. unbind reverses all of this and can run only once per
 * binding.
 */
package com.synovia.telnevik.transaction.order.virtual.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

public class VirtualListViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    public VirtualListViewHolder target;

    /**
     * Kept so unbind can detach the listener from the primary button.
     */
    public View viewBtnPrimary;

    public View viewOrderRoot;

    @UiThread
    public VirtualListViewHolder_ViewBinding(final VirtualListViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is not in the row layout or the view has another type; the
        // quoted text names the field in that error.
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);

        target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);

        target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
        // The button is both a field and a click source, so it is looked up once as a plain View,
        // then cast for the field and kept as the listener's view.
        View view = Utils.findRequiredView(source, R.id.btn_primary, "field 'mBtnPrimary' and method 'onPrimaryBtnClicked'");
        target.mBtnPrimary = Utils.castView(view, R.id.btn_primary, "field 'mBtnPrimary'", Button.class);
        viewBtnPrimary = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap does not run
        // onPrimaryBtnClicked twice.
        viewBtnPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPrimaryBtnClicked(clickedView);
            }
        });

        target.mTvOrderLabelMiao = Utils.findRequiredViewAsType(source, R.id.tv_order_label_miao, "field 'mTvOrderLabelMiao'", Label.class);
        target.mTvOrderLabelTuan = Utils.findRequiredViewAsType(source, R.id.tv_order_label_tuan, "field 'mTvOrderLabelTuan'", Label.class);
        target.mTvOrderLabelTuanMaster = Utils.findRequiredViewAsType(source, R.id.tv_order_label_tuanmaster, "field 'mTvOrderLabelTuanMaster'", Label.class);
        target.mTvOrderLabelBargain = Utils.findRequiredViewAsType(source, R.id.tv_order_label_bargain, "field 'mTvOrderLabelBargain'", Label.class);
        target.mTvOrderLabelRecommend = Utils.findRequiredViewAsType(source, R.id.tv_order_label_recommend, "field 'mTvOrderLabelRecommend'", Label.class);
        target.mTvOrderLabelCashback = Utils.findRequiredViewAsType(source, R.id.tv_order_label_cashback, "field 'mTvOrderLabelCashback'", Label.class);
        target.mTvBuyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_buyer_phone, "field 'mTvBuyerPhone'", TextView.class);
        target.mTvBuyerNickname = Utils.findRequiredViewAsType(source, R.id.tv_buyer_nickname, "field 'mTvBuyerNickname'", TextView.class);

        // The row root is needed only for its click, so no holder field gets it; a tap anywhere on
        // it calls onItemClicked, which receives no view.
        viewOrderRoot = Utils.findRequiredView(source, R.id.layout_order_root, "method 'onItemClicked'");
        viewOrderRoot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onItemClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        VirtualListViewHolder target = this.target;
        // Throws on a second unbind, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOrderNum = null;
        target.mTvOrderStatus = null;

        target.mLayoutGoodsRoot = null;

        target.mTvAllPrice = null;
        target.mBtnPrimary = null;

        target.mTvOrderLabelMiao = null;
        target.mTvOrderLabelTuan = null;
        target.mTvOrderLabelTuanMaster = null;
        target.mTvOrderLabelBargain = null;
        target.mTvOrderLabelRecommend = null;
        target.mTvOrderLabelCashback = null;
        target.mTvBuyerPhone = null;
        target.mTvBuyerNickname = null;

        // Listeners are removed because each anonymous listener holds the holder; without this the
        // views would keep it reachable after unbinding.
        viewBtnPrimary.setOnClickListener(null);
        viewBtnPrimary = null;

        viewOrderRoot.setOnClickListener(null);
        viewOrderRoot = null;
    }
}
