/*
 * Activity that edits a list of navigation entries held in a DisplayItem. onCreate injects the
 * Intent extras, builds a UNavView that calls back into this activity's CouponTemplateView
 * methods, and creates a RouterNavigator. prepareData then pads the list and binds it. The values
 * list is the same object as the item's module value, so adding, removing or editing entries
 * changes the item directly. refresh checks every entry before it posts a SelectableItem on
 * EventBus and finishes.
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
import app.telnevik.template.router.CouponTemplatePresenter;
import app.telnevik.template.router.CouponTemplateView;
import app.telnevik.template.router.RouterNavigator;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UNavUnit extends StatusBarActivity implements CouponTemplateView {

    //页面视图
    public CouponTemplatePresenter view;
    //用于路由动作
    public RouterNavigator presenter;
    //接收的控件数据
    public DisplayItem item;
    public boolean flag;
    public List<DisplayValue> values;
    /**
     * Upper bound on entries: showEmpty refuses to add once values.size() reaches 8. The lower
     * bound of 4 is written directly in prepareData and onDelete.
     */
    private static final int MAX_SIZE = 8;

    /**
     * 当前页面onCreate时调用接口，主要用于完成控件绑定等初始化
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before prepareData, because injection sets item and flag from the Intent and
        // item is then read without a null check.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_unit_nav);
        // Created before prepareData, which binds the rows into it.
        view = new UNavView(this, this);
        presenter = new RouterNavigator();
        prepareData();
    }

    /**
     * 准备数据
     */
    private void prepareData() {
        //页面需要展示的原始数据
        values = item.getModuleValue();
        // A missing list is replaced and written back to item, so later adds and removes on values
        // show up in the item that refresh posts.
        if (values == null) {
            values = new ArrayList<>();
            item.setModuleValue(values);
        }
        // An empty list gets four blank entries. This matches the minimum that onDelete keeps and
        // the four rows that hide their delete control.
        if (CollectionUtils.isEmpty(values)) {
            for (int i = 0; i < 4; i++) {
                values.add(new DisplayValue());
            }
        }
        //判断模块类型是否为1
        boolean isBanner = item.getModuleType() == 1;
        //显示值列表
        view.bindValues(values, isBanner);
        // Every row index matches its entry index; rows whose entry has no router are left alone
        // by bindRouter's null check.
        for (int i = 0; i < values.size(); i++) {
            //绑定路由信息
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
        // Results go to RouterNavigator along with the shared values list. The listener updates
        // only the affected row: its router summary, or its image and name through
        // UNavView.onItemClick.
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
            // The router is stored on the entry first, so it is carried in the posted item, and
            // then shown in the row.
            values.get(position).setRouter(router);
            view.bindRouter(position, router);
        });
    }

    /**
     * 导航设置图片
     */
    @Override
    public void selectTab(int position) {
        //打开图片选择
        presenter.selectPicture(this, item, position, 1, 1);
    }

    /**
     * 点击添加
     */
    @Override
    public void showEmpty() {
        // Example: with 8 entries, a further tap shows the oversize toast formatted with MAX_SIZE
        // and adds nothing.
        if (values.size() >= MAX_SIZE) {
            view.showToast(getString(R.string.telnevik_template_error_oversize_goods, MAX_SIZE));
            return;
        }
        DisplayValue empty = new DisplayValue();
        values.add(empty);
        // The entry has just been appended, and bindValue appends its row at the end of the
        // container and holder list as well.
        view.bindValue(empty, values.indexOf(empty));
    }

    /**
     * 删除
     */
    @Override
    public void onDelete(int position) {
        // The list never drops below four entries; with exactly 4, a delete request is ignored.
        if (values.size() <= 4) {
            return;
        }
        // The entry and the row are removed at the same index, which keeps values and view.holders
        // aligned; UNavView then renumbers the rows that follow.
        values.remove(position);
        view.onItemDelete(position);
    }

    /**
     * 点击完成
     */
    @Override
    public void refresh() {
        // Runs after UNavView has copied every row's typed name into its entry. The first entry
        // missing an image or a name stops the finish with a toast showing its 1-based index; for
        // example, the third entry shows 3.
        for (DisplayValue temp : values) {
            if (TextUtils.isEmpty(temp.getImageUrl())) {
                //提示导航图未配置图片
                view.showToast(getString(R.string.telnevik_template_error_setting_navpic,
                        values.indexOf(temp) + 1));
                return;
            }
            if (TextUtils.isEmpty(temp.getName())) {
                //提示导航图未配置名称
                view.showToast(getString(R.string.telnevik_template_error_setting_navname,
                        values.indexOf(temp) + 1));
                return;
            }
        }
        //发送更新事件
        EventBus.getDefault().post(new SelectableItem(flag, item));
        finish();
    }

}
