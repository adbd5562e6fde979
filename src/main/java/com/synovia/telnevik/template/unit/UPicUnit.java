/*
 * Activity that edits the picture entries of a DisplayItem. onCreate injects the Intent extras,
 * builds a UPicView, sets a title from the module type, and then prepareData pads the shared
 * values list and binds it. The view calls back through this activity's BannerTemplateView
 * methods. Picture choice, upload and routing go through RouterNavigator. setEnabled checks that
 * every entry has an image, stores isShowSpace on the item, posts a SelectableItem on EventBus and
 * finishes.
 */
package com.synovia.telnevik.template.unit;

import android.content.Intent;
import org.apache.commons.collections4.CollectionUtils;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import d.j.model.SelectableItem;
import app.telnevik.template.router.BannerTemplatePresenter;
import app.telnevik.template.router.BannerTemplateView;
import app.telnevik.template.router.RouterNavigator;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UPicUnit extends StatusBarActivity implements BannerTemplateView {
    //页面视图
    public BannerTemplatePresenter view;
    //用于路由动作
    public RouterNavigator presenter;
    //接收的控件数据
    public DisplayItem item;
    public boolean flag;
    public List<DisplayValue> values;

    /**
     * 当前页面onCreate时调用接口，主要用于完成控件绑定等初始化
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before updateTitle and prepareData, because both read item.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_unit_pic);
        // updateTitle calls view.setTitle, so it runs only after view exists.
        view = new UPicView(this, this);
        updateTitle();
        presenter = new RouterNavigator();
        prepareData();
    }

    /**
     * 准备数据
     */
    private void prepareData() {
        //页面需要展示的原始数据
        values = item.getModuleValue();
        // A missing list is replaced and written back to item, so the posted item carries the
        // edits.
        if (values == null) {
            values = new ArrayList<>();
            item.setModuleValue(values);
        }
        //按模块类型补足数据并绑定
        switch (item.getModuleType()) {
            // Type 2 keeps at least one entry and is shown through bindValues.
            case 2:
                if (CollectionUtils.isEmpty(values)) {
                    values.add(new DisplayValue());
                }
                view.bindValues(values);
                break;
            case 3:
                // Type 3 is padded up to two entries. Example: one existing entry gets one blank
                // added, while three entries stay unchanged.
                if (CollectionUtils.isEmpty(values) || values.size() < 2) {
                    //预置两个图片存储位置
                    int size = values.size();
                    for (int i = 0; i < 2 - size; i++) {
                        values.add(new DisplayValue());
                    }
                }
                // Type 3 is shown through appendValues. Any other type skips padding and binding
                // here, but bindItem and the router loop still run.
                view.appendValues(values);
                break;
        }
        //绑定当前Item
        view.bindItem(item);
        //绑定路由信息
        for (int i = 0; i < values.size(); i++) {
            view.bindRouter(i, values.get(i).getRouter());
        }
    }

    /**
     * 接收页面返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The listener updates only the affected row: its router summary, or a redraw through
        // onItemClick.
        super.onActivityResult(requestCode, resultCode, data);
        //处理选择结果
        presenter.handleResult(this,
                values,
                requestCode,
                resultCode,
                data,
                new RouterNavigator.NoOpResultListener() {
                    @Override
                    public void onRouterChanged(int position, DisplayRouter router) {
                        //绑定路由信息
                        view.bindRouter(position, router);
                    }

                    @Override
                    public void onItemAdded(int position) {
                        //刷新对应项
                        view.onItemClick(position);
                    }
                });
    }

    /**
     * 路由
     */
    @Override
    public void onItemClick(int position) {
        //路由到目标页面，返回后绑定路由信息
        presenter.routeTo(this, position, router -> {
            // The router is stored on the entry first, so the posted item carries it, and then
            // shown in the row.
            values.get(position).setRouter(router);
            view.bindRouter(position, router);
        });
    }

    /**
     * 选择图片
     */
    @Override
    public void selectItem(int position) {
        //打开图片选择
        presenter.selectPicture(this, item, position, 2, 1);
    }

    /**
     * 点击
     */
    @Override
    public void showPage(int position) {
        // Once RouterNavigator reports the upload through the callback, the row at position is
        // redrawn.
        presenter.uploadImage(this, item, values, position, o -> view.onItemClick(position));
    }

    /**
     * 点击完成
     */
    @Override
    public void setEnabled(boolean isEnable) {
        // The first entry without an image stops the finish with a toast. Types 1 and 3 name its
        // 1-based index (the second entry shows 2); other types show a message without an index.
        for (DisplayValue displayValue : values) {
            if (TextUtils.isEmpty(displayValue.getImageUrl())) {
                //提示图片展示区未配置图片
                if (isPicListType()) {
                    view.showToast(getString(R.string.telnevik_template_error_setting_pic,
                            values.indexOf(displayValue) + 1));
                    return;
                }
                view.showToast(getString(R.string.telnevik_template_error_setting_pic2));
                return;
            }
        }
        // isEnable is stored as 1 or 0, and only after every entry has passed the image check.
        item.setIsShowSpace(isEnable ? 1 : 0);
        //发送更新事件
        EventBus.getDefault().post(new SelectableItem(flag, item));
        finish();
    }

    /**
     * 根据模块类型设置标题
     */
    public final void updateTitle() {
        // Types other than 2 and 3 leave the title unchanged.
        switch (item.getModuleType()) {
            case 2:
                view.setTitle(R.string.telnevik_template_title_unit_pic);
                break;
            case 3:
                view.setTitle(R.string.telnevik_template_title_unit_pic_grid);
                break;
        }
    }

    /**
     * True for module types 1 and 3; setEnabled uses it to choose the indexed toast.
     */
    public final boolean isPicListType() {
        return item.getModuleType() == 1
                || item.getModuleType() == 3;
    }
}
