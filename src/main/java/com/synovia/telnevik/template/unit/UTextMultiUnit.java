/*
 * Activity that edits the single text value of a multi-line text item received through ARouter.
 * onCreate injects the extras, builds UTextMultiView with itself as the view callback, and makes
 * sure the item's value list holds an entry at index 0, which every later step reads.
 * UTextMultiView forwards clicks back to showLink and clearLink, and router picks are written to
 * that first value. Confirming posts the whole item on EventBus and closes the screen.
 */
package com.synovia.telnevik.template.unit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.telnevik.template.router.LinkTemplatePresenter;
import app.telnevik.template.router.LinkTemplateView;
import app.telnevik.template.router.RouterNavigator;
import d.j.model.SelectableItem;

import org.greenrobot.eventbus.EventBus;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Text Multi Unit
 */
public class UTextMultiUnit extends StatusBarActivity implements LinkTemplateView {

    public boolean booleanFlag;
    public DisplayItem item;

    public List<DisplayValue> values;
    public LinkTemplatePresenter view;
    public RouterNavigator routerHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before item is read below, because injection is what fills item and booleanFlag
        // from the intent.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_unit_text_multi);
        view = new UTextMultiView(this, this);
        routerHelper = new RouterNavigator();

        values = item.getModuleValue();
        // A missing list is replaced and stored back into item, so values added here travel with
        // item when it is posted.
        if (values == null) {
            values = new ArrayList<>();
            item.setModuleValue(values);
        }
        if (CollectionUtils.isEmpty(values)) {
            DisplayValue value = new DisplayValue();
            values.add(value);
        }

        view.bindValue(values.get(0));
        view.bindRouter(values.get(0).getRouter());
    }

    @Override
    public void showLink(String link) {
        // The view trims the input first, so "   " arrives as "" and only shows the error toast;
        // the item is neither changed nor posted.
        if (TextUtils.isEmpty(link)) {
            view.showToast(R.string.telnevik_template_error_setting_textmulti);
            return;
        }

        values.get(0).setContent(link);
        EventBus.getDefault().post(new SelectableItem(booleanFlag, item));
        finish();
    }

    @Override
    public void clearLink() {
        routerHelper.routeTo(this, 0, router -> {
            values.get(0).setRouter(router);
            view.bindRouter(router);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        routerHelper.handleResult(this, values, requestCode, resultCode, data, new RouterNavigator.NoOpResultListener() {
            @Override
            public void onRouterChanged(int position, DisplayRouter router) {
                view.bindRouter(router);
            }
        });
    }

}
