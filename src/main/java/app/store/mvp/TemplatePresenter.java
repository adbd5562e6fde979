/*
 * Abstract presenter for home templates, bound to a TemplateView. Subclasses display a list of
 * HomeTemplate items and set the refreshing state, which the view can hide through hideLoading.
 */
package app.store.mvp;

import android.app.Activity;

import com.synovia.telnevik.store.entity.HomeTemplate;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * 描述：模板相关
 */
public abstract class TemplatePresenter extends BasePresenter<TemplateView> {

    public TemplatePresenter(Activity activity, TemplateView view) {
        super(activity, view);
    }

    // 模板数据展示
    public abstract void showTemplates(List<HomeTemplate> list);

    // 模板加载状态
    public abstract void setTemplateRefreshing(boolean refreshing);
}
