/*
 * Screen-side helper for UTextMultiUnit that holds the router label, goods container and text
 * field, fills them from a DisplayValue, and turns clicks into calls through getPresenter().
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
import app.telnevik.template.router.LinkTemplatePresenter;
import app.telnevik.template.router.LinkTemplateView;
import app.template.type.DisplayNavigator;
import app.util.ClickThrottle;

public class UTextMultiView extends LinkTemplatePresenter {

    public TextView mTvRouter;
    public FrameLayout mGoodsContainer;
    public AppCompatEditText mEtContent;

    public UTextMultiView(Activity activity, LinkTemplateView view) {
        super(activity, view);
    }

    /**
     * A click on the router section opens router selection at once. A click on the confirm button
     * is dropped when ClickThrottle reports a repeated click; otherwise it submits the trimmed
     * text.
     */
    public void dispatchAction(View v) {
        int id = v.getId();
        if (id == R.id.view_router_section) {
            getPresenter().clearLink();
        } else if (id == R.id.btn_confirm) {
            if (ClickThrottle.isDoubleClick()) {
                return;
            }
            getPresenter().showLink(mEtContent.getText().toString().trim());
        }
    }

    @Override
    public void bindValue(DisplayValue value) {
        // Writes the text first and then shows the router, which may be null.
        mEtContent.setText(value.getContent());
        bindRouter(value.getRouter());
    }

    @Override
    public void bindRouter(DisplayRouter router) {
        // A value without a router leaves the label and the container as they are.
        if (null == router) {
            return;
        }

        mTvRouter.setText(DisplayNavigator.resolveObjectTypeName(getActivity(), router));
        GoodsRenderer.getInstance().render(getActivity(), mGoodsContainer, router);
    }

}
