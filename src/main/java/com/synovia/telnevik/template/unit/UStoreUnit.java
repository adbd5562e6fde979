/*
 * Screen for setting a store component's single picture. onCreate injects the Intent extras,
 * builds UStoreView as presenter and a RouterNavigator helper, makes sure item holds at least one
 * DisplayValue, and shows the first value. Tapping the cover opens picture selection through the
 * helper. The result comes back in onActivityResult, where the helper handles values and the first
 * image is redrawn. Confirm posts the item on EventBus and closes the screen only when the first
 * value has an image URL.
 */
package com.synovia.telnevik.template.unit;

import android.content.Intent;
import org.apache.commons.collections4.CollectionUtils;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import app.telnevik.template.router.ImageTemplatePresenter;
import app.telnevik.template.router.ImageTemplateView;
import app.telnevik.template.router.RouterNavigator;
import d.j.model.SelectableItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺组件
 */
public class UStoreUnit extends StatusBarActivity implements ImageTemplateView {

    /**
     * 页面传入的布尔参数
     */
    public boolean booleanExtra;

    /**
     * 组件数据
     */
    public DisplayItem item;

    /**
     * 图片组件业务处理
     */
    public ImageTemplatePresenter presenter;

    /**
     * 图片导航业务处理
     */
    public RouterNavigator helper;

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
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_unit_store);

        presenter = new UStoreView(this, this);
        helper = new RouterNavigator();

        values = item.getModuleValue();
        // Storing the new list on item keeps later changes to values visible in the item that is
        // posted.
        if (values == null) {
            values = new ArrayList<>();
            item.setModuleValue(values);
        }
        if (CollectionUtils.isEmpty(values)) {
            DisplayValue value = new DisplayValue();
            values.add(value);
        }
        //界面填值
        presenter.bindValue(values.get(0));

    }

    /**
     * 显示图片选择框
     */
    @Override
    public void showImage() {
        // Requests a picture for value index 0 of item, using the big picture type constant from
        // UPicViewHolder.
        helper.selectPicture(this, item, 0,
                UPicViewHolder.TYPE_BIG_PIC, 1);
    }

    /**
     * 处理图片选择的返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param intent      返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The callback redraws values.get(0) whatever position it is given.
        helper.handleResult(this, values, requestCode, resultCode, intent, new RouterNavigator.NoOpResultListener() {
            @Override
            public void onItemAdded(int position) {
                presenter.bindImage(values.get(0));
            }
        });
    }

    /**
     * 校验图片后提交并关闭页面
     */
    @Override
    public void refresh() {
        // A null or empty URL shows an error toast and keeps the screen open.
        if (TextUtils.isEmpty(values.get(0).getImageUrl())) {
            presenter.showToast(R.string.telnevik_template_error_setting_pic_one);
        } else {
            EventBus.getDefault().post(new SelectableItem(booleanExtra,item));
            finish();
        }
    }
}
