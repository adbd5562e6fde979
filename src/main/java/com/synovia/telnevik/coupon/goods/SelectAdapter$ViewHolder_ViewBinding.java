package com.synovia.telnevik.coupon.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.calderio.mother.manager.R;

/**
 * Wires the holder's fields and the layout_item click. a() undoes it once.
 */
public class SelectAdapter$ViewHolder_ViewBinding implements Unbinder {

    public SelectAdapter.ViewHolder target;

    public View layoutItem;

    @UiThread
    public SelectAdapter$ViewHolder_ViewBinding(SelectAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvImage = c_2.b(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = c_2.b(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = c_2.b(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvMarkedPrice = c_2.b(source, R.id.tv_marked_price, "field 'mTvMarkedPrice'", TextView.class);
        target.mCheckBox = c_2.b(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
        // layout_item clicks go to selectGoods, which checks this same id before forwarding.
        layoutItem = c_2.a(source, R.id.layout_item, "method 'selectGoods'");
        layoutItem.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.selectGoods(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void a() {
        // Nulling this.target first makes a second a() throw IllegalStateException.
        SelectAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvMarkedPrice = null;
        target.mCheckBox = null;

        // Removing the listener stops layout_item from calling into the cleared holder.
        layoutItem.setOnClickListener(null);
        layoutItem = null;
    }
}
