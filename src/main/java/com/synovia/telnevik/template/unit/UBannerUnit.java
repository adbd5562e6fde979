/*
 * An activity for editing the picture entries (DisplayValue) of one DisplayItem that it receives
 * through the intent. After injection it makes sure the item has at least one entry, draws every
 * entry as a row through UBannerView, and answers that view's callbacks. Those callbacks add
 * entries up to 10, delete entries while more than one remains, and pick a route or a picture for
 * a row. On confirm it checks that each entry has an image URL, posts a SelectableItem on the
 * EventBus and finishes. Row positions in the view are used directly as indexes into values, so
 * both lists must change together.
 */
package com.synovia.telnevik.template.unit;

import android.content.Intent;
import org.apache.commons.collections4.CollectionUtils;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.model.SelectableItem;
import app.telnevik.template.router.RouterNavigator;
import app.telnevik.template.router.TemplateListPresenter;
import app.telnevik.template.router.TemplateListView;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UBannerUnit extends StatusBarActivity implements TemplateListView {

    public boolean sendFlag;

    public DisplayItem displayItem;

    public TemplateListPresenter unitView;

    public RouterNavigator presenter;

    public List<DisplayValue> values;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before displayItem is read below, since it fills displayItem and sendFlag
        // from the extras. The intent must carry KEY_DATA, because displayItem is used without a
        // null check.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_unit_banner);
        unitView = new UBannerView(this, this);
        presenter = new RouterNavigator();

        values = displayItem.getModuleValue();
        // A missing list is replaced with a new one, which is stored back on the item so that
        // later additions go into the list the item holds.
        if (values == null) {
            values = new ArrayList<>();
            displayItem.setModuleValue(values);
        }
        // An empty list gets one blank entry, so the screen always opens with at least one row,
        // and onDelete keeps that minimum.
        if (CollectionUtils.isEmpty(values)) {
            values.add(new DisplayValue());
        }

        unitView.bindValues(values);
        // Routers are bound only after bindValues has created every row, because bindRouter looks
        // rows up by position. A null router leaves its row unchanged.
        for (int position = 0; position < values.size(); position++) {
            unitView.bindRouter(position, values.get(position).getRouter());
        }
    }

    /**
     * @see TemplateListView#refresh()
     */
    @Override
    public void refresh() {
        // This stops at the first entry with no image URL and reports its 1-based number; for
        // example, a blank third entry gives 3. In that case nothing is posted and the activity
        // stays open.
        for (DisplayValue value : values) {
            String imageUrl = value.getImageUrl();
            if (TextUtils.isEmpty(imageUrl)) {
                int position = values.indexOf(value);
                unitView.showToast(getString(R.string.telnevik_template_error_setting_pic, position + 1));
                return;
            }
        }
        EventBus.getDefault().post(new SelectableItem(sendFlag, displayItem));
        finish();
    }

    /**
     * @see TemplateListView#onItemClick(int)
     */
    @Override
    public void onItemClick(int position) {
        // The callback stores the chosen router on the entry at that position and then redraws
        // only that row.
        presenter.routeTo(this, position, router -> {
            values.get(position).setRouter(router);
            unitView.bindRouter(position, router);
        });
    }

    /**
     * @see TemplateListView#selectTab(int)
     */
    @Override
    public void selectTab(int position) {
        presenter.selectPicture(this, displayItem, position, 3, 1);
    }

    /**
     * @see TemplateListView#showLoading()
     */
    @Override
    public void showLoading() {
        // The list is capped at 10 entries, and at the cap only a toast is shown. A new entry is
        // appended, so its index is the old size; for example, 3 entries give index 3.
        if (values.size() >= 10) {
            unitView.showToast(getString(R.string.telnevik_template_error_oversize_pic, 10));
            return;
        }
        DisplayValue value = new DisplayValue();
        values.add(value);
        unitView.bindValue(value, values.indexOf(value));
    }

    /**
     * @see TemplateListView#onDelete(int)
     */
    @Override
    public void onDelete(int position) {
        // The last remaining entry is never removed. Otherwise the data and the view are removed
        // at the same index, which keeps their positions aligned.
        if (values.size() == 1) {
            return;
        }
        values.remove(position);
        unitView.onItemDelete(position);
    }

    /**
     * @see StatusBarActivity#onActivityResult(int, int, Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // handleResult works on the values list itself. Its listener redraws the router of a row,
        // or redraws an added row through unitView.onItemClick, which calls that row holder's
        // clear.
        presenter.handleResult(this, values, requestCode, resultCode, data,
                new RouterNavigator.NoOpResultListener() {

                    @Override
                    public void onRouterChanged(int position, DisplayRouter router) {
                        unitView.bindRouter(position, router);
                    }

                    @Override
                    public void onItemAdded(int position) {
                        unitView.onItemClick(position);
                    }

                });
    }
}
