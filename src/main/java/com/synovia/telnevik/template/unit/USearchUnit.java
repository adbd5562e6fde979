/*
 * Screen for editing a search component's single text value. onCreate injects the Intent extras,
 * builds USearchView as its presenter and makes sure item has a list with at least one
 * DisplayValue, then shows the first value. On confirm the view calls showText, which stores the
 * text, posts the item on EventBus and closes the screen. The align control calls clearText, which
 * opens a dialog that sets the value's location and updates the label.
 */
package com.synovia.telnevik.template.unit;

import android.os.Bundle;
import org.apache.commons.collections4.CollectionUtils;
import android.support.annotation.Nullable;

import com.synovia.telnevik.template.dialog.TextAlignDialog;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import app.telnevik.template.router.RouterNavigator;
import app.telnevik.template.router.TextTemplatePresenter;
import app.telnevik.template.router.TextTemplateView;
import d.j.model.SelectableItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索组件
 */
public class USearchUnit extends StatusBarActivity implements TextTemplateView {

    /**
     * 页面传入的布尔参数
     */
    public boolean booleanExtra;

    /**
     * 搜索组件
     */
    public DisplayItem item;

    /**
     * 搜索组件业务处理
     */
    public TextTemplatePresenter presenter;

    /**
     * 组件对应值
     */
    public List<DisplayValue> values;

    /**
     * 页面初始化
     *
     * @param savedInstanceState 实例化时存储数据
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before item is read below, because this is where item gets its
        // value.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_unit_search);

        presenter = new USearchView(this, this);
        new RouterNavigator();

        values = item.getModuleValue();
        // A missing list is created and stored back on item, so edits made through values reach
        // the item that is posted later.
        if (values == null) {
            values = new ArrayList<>();
            item.setModuleValue(values);
        }
        // An empty list gets one blank value, so values.get(0) below always has an element.
        if (CollectionUtils.isEmpty(values)) {
            DisplayValue value = new DisplayValue();
            values.add(value);
        }
        //界面填值
        presenter.bindValue(values.get(0));

    }

    /**
     * 保存文字内容并通知更新
     *
     * @param content 文字内容
     */
    @Override
    public void showText(String content) {
        values.get(0).setContent(content);
        // The posted SelectableItem carries booleanExtra and the same item whose first value was
        // just updated.
        EventBus.getDefault().post(new SelectableItem(booleanExtra, item));
        finish();
    }

    /**
     * 显示文字对齐方式选择框
     */
    @Override
    public void clearText() {
        TextAlignDialog dialog = TextAlignDialog.create(this);
        dialog.setListener(new TextAlignDialog.OnTextAlignActionListener() {
            @Override
            public void alignRight() {
                // Location codes used here are 1 for left, 2 for center and 3 for right, the same
                // codes USearchView.bindValue reads.
                values.get(0).setLocation(3);
                presenter.setText(getString(R.string.telnevik_template_text_align_right));
            }

            @Override
            public void alignLeft() {
                values.get(0).setLocation(1);
                presenter.setText(getString(R.string.telnevik_template_text_align_left));
            }

            @Override
            public void alignCenter() {
                values.get(0).setLocation(2);
                presenter.setText(getString(R.string.telnevik_template_text_align_center));
            }
        });
        dialog.show();
    }
}
