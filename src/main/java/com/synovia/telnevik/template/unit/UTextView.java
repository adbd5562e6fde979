/*
 * Screen-side helper for UTextUnit that holds the alignment label, router label, goods container
 * and text field. It fills them from a DisplayValue and sends clicks back through getPresenter()
 * as clearShop, clearSelection or showShop. The alignment label is set both when a value is bound
 * and by setShopName when a choice is made.
 */
package com.synovia.telnevik.template.unit;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import app.telnevik.template.router.GoodsRenderer;
import app.telnevik.template.router.ShopTemplatePresenter;
import app.telnevik.template.router.ShopTemplateView;
import app.template.type.DisplayNavigator;
import app.util.ClickThrottle;

public class UTextView extends ShopTemplatePresenter {

    public TextView mTvAlign;
    public TextView mTvRouter;
    public FrameLayout mGoodsContainer;
    public AppCompatEditText mEtContent;

    public UTextView(Activity activity, ShopTemplateView view) {
        super(activity, view);
    }

    @Override
    public void setShopName(String alignment) {
        mTvAlign.setText(alignment);
    }

    @Override
    public void bindRouter(DisplayRouter router) {
        // A missing router leaves the previous label and goods view untouched.
        if (null == router) {
            return;
        }

        mTvRouter.setText(DisplayNavigator.resolveObjectTypeName(getActivity(), router));
        GoodsRenderer.getInstance().render(getActivity(), mGoodsContainer, router);
    }

    /**
     * Only the confirm button is gated by ClickThrottle. It submits the trimmed text, so
     * surrounding spaces never reach the stored content.
     */
    public void dispatchAction(View v) {
        int id = v.getId();
        if (id == R.id.view_align) {
            getPresenter().clearShop();
        } else if (id == R.id.view_router_section) {
            getPresenter().clearSelection();
        } else if (id == R.id.btn_confirm) {
            if (ClickThrottle.isDoubleClick()) {
                return;
            }
            getPresenter().showShop(mEtContent.getText().toString().trim());
        }
    }

    @Override
    public void bindValue(DisplayValue value) {
        mEtContent.setText(value.getContent());

        //文本位置类型：0未选择，1靠左，2居中，3居右
        switch (value.getLocation()) {
            case 1:
                setShopName(getString(R.string.telnevik_template_text_align_left));
                break;
            case 2:
                setShopName(getString(R.string.telnevik_template_text_align_center));
                break;
            case 3:
                setShopName(getString(R.string.telnevik_template_text_align_right));
                break;
            // A location of 0, or any code outside 1 to 3, leaves mTvAlign with whatever text it
            // already shows.
            default:
                //no-op
        }

        bindRouter(value.getRouter());
    }

}
