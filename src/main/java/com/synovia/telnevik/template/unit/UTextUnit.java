/*
 * Activity that edits one text value, with an alignment and an optional router, for an item
 * received through ARouter. onCreate fills the fields from the intent, builds UTextView with
 * itself as the callback, and ensures the item's value list has an entry at index 0 that every
 * later handler reads and writes. UTextView routes clicks to clearShop, clearSelection and
 * showShop. Alignment and router changes are stored on the first value right away, and showShop
 * posts the item and closes once both the text and the alignment are set.
 */
package com.synovia.telnevik.template.unit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.template.dialog.TextAlignDialog;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.telnevik.template.router.RouterNavigator;
import app.telnevik.template.router.ShopTemplatePresenter;
import app.telnevik.template.router.ShopTemplateView;
import d.j.model.SelectableItem;

import org.greenrobot.eventbus.EventBus;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Text Unit
 */
public class UTextUnit extends StatusBarActivity implements ShopTemplateView {

    public boolean booleanFlag;
    public DisplayItem item;

    public List<DisplayValue> values;
    public ShopTemplatePresenter view;
    public RouterNavigator routerHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before item is read below, because this call is what fills item and
        // booleanFlag.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_unit_text);
        view = new UTextView(this, this);
        routerHelper = new RouterNavigator();

        values = item.getModuleValue();
        // The new list is stored back into item, so the entries added here are part of what is
        // posted later.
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
    public void showShop(String shop) {
        if (TextUtils.isEmpty(shop)) {
            view.showToast(R.string.telnevik_template_error_setting_text);
            return;
        }

        // Text alone is not enough: with content "Hi" but location still 0, the alignment toast
        // shows, the content is not stored and the screen stays open.
        if (values.get(0).getLocation() == 0) {
            view.showToast(R.string.telnevik_template_error_setting_text_align);
            return;
        }

        values.get(0).setContent(shop);
        EventBus.getDefault().post(new SelectableItem(booleanFlag, item));
        finish();
    }

    @Override
    public void clearShop() {
        // Each choice writes its location code into the first value at once and shows the matching
        // label, so a later showShop passes the alignment check.
        TextAlignDialog dialog = TextAlignDialog.create(this);
        dialog.setListener(new TextAlignDialog.OnTextAlignActionListener() {
            @Override
            public void alignRight() {
                //文本位置类型：0未选择，1靠左，2居中，3居右
                values.get(0).setLocation(3);
                view.setShopName(getString(R.string.telnevik_template_text_align_right));
            }

            @Override
            public void alignLeft() {
                values.get(0).setLocation(1);
                view.setShopName(getString(R.string.telnevik_template_text_align_left));
            }

            @Override
            public void alignCenter() {
                values.get(0).setLocation(2);
                view.setShopName(getString(R.string.telnevik_template_text_align_center));
            }
        });
        dialog.show();
    }

    @Override
    public void clearSelection() {
        routerHelper.routeTo(this, 0, router -> {
            values.get(0).setRouter(router);
            view.bindRouter(router);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed to routerHelper along with values; the listener only redraws the
        // router it reports.
        routerHelper.handleResult(this, values, requestCode, resultCode, data, new RouterNavigator.NoOpResultListener() {
            @Override
            public void onRouterChanged(int position, DisplayRouter router) {
                view.bindRouter(router);
            }
        });
    }

}
