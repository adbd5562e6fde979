/*
 * Hosts the material and virtual goods tabs as two fragments that share one container, and answers
 * the category callbacks from GoodsMainView. onCreate builds the view, lets ARouter set goodsType
 * from the intent, and then checks the matching tab, which returns through showChildren to
 * showFragment. The filter action calls showCategoryEmpty, which fetches each tab's category list
 * once, caches it and hands it to the view. A pick in the popup returns through selectCategory,
 * which sets the category ids on the active fragment and refreshes it. currentIndex (0 material, 1
 * virtual) ties all of these to the visible tab.
 */
package com.synovia.telnevik.transaction.goods.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.JsonConverter;
import com.synovia.telnevik.goods.category.Wrapper;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.goods.category.CategoryJsonConverter;
import app.goods.category.GoodsCategoryPage;
import app.goods.category.GoodsCategoryPresenter;
import app.goods.manage.GoodsMaterialFragment;
import app.goods.list.VirtualGoodsFragment;
import app.store.shop.ShopInfoManager;
import app.ui.BaseFragment;
import app.ui.StatusBarActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsMainActivity extends StatusBarActivity implements GoodsCategoryPage {

    /**
     * Tab to open, 0 material or 1 virtual, filled from the "KEY_INTEGER" extra during injection;
     * with no extra it stays 0.
     */
    public int goodsType;

    /**
     * 来自 {@link GoodsMainView}
     */
    public GoodsCategoryPresenter presenter;

    /**
     * Cached material category list; it stays null until the first successful load, so a failed
     * load is retried on the next filter tap.
     */
    public List<GoodsCategory> materialCategories;

    public List<GoodsCategory> virtualCategories;

    public boolean materialHasChild;

    public boolean virtualHasChild;

    public FragmentManager fragmentManager;

    public GoodsMaterialFragment materialFragment;

    public VirtualGoodsFragment virtualFragment;

    /**
     * List position fixes the index meaning used everywhere: 0 is materialFragment and 1 is
     * virtualFragment.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    /**
     * 当前所选 Fragment 的索引值
     */
    public int currentIndex;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_main);

        // Built before injection, but it only needs goodsType at the onCategorySelected call
        // below.
        presenter = new GoodsMainView(this, this);

        // Must run before onCategorySelected below, which reads goodsType.
        ARouter.getInstance().inject(this);

        fragmentManager = getSupportFragmentManager();
        // Reuses a fragment the FragmentManager restored under its class-name tag, so after
        // recreation the list holds those instances rather than fresh duplicates.
        materialFragment = (GoodsMaterialFragment) findOrCreateFragment(GoodsMaterialFragment.class);
        virtualFragment = (VirtualGoodsFragment) findOrCreateFragment(VirtualGoodsFragment.class);
        fragments.add(materialFragment);
        fragments.add(virtualFragment);

        // Restoring the index lets the next showFragment hide the fragment that was visible before
        // recreation.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("FRAGMENT_INDEX");
        }

        // Checking the tab's radio button leads, through the view's listener, to showChildren and
        // the first fragment transaction.
        presenter.onCategorySelected(goodsType);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("FRAGMENT_INDEX", currentIndex);
    }

    @Override
    public void selectCategory(int parent, int position) {
        // parent indexes the active tab's cached list and position its children, or is -1 from the
        // flat grid. E.g. parent 2, position 1 sends category 2's id plus the id of its child 1,
        // while parent 0 always sends an empty child id.
        if (currentIndex == 0) {
            GoodsCategory category = materialCategories.get(parent);
            String id = category.getId();
            // A child id is only passed for a real parent with a selected child
            String childId = parent != 0 && position != -1 ? category.getChildren().get(position).getId() : "";
            materialFragment.setCategory(id, childId);
            materialFragment.refresh();
        } else if (currentIndex == 1) {
            GoodsCategory category = virtualCategories.get(parent);
            String id = category.getId();
            String childId = parent != 0 && position != -1 ? category.getChildren().get(position).getId() : "";
            virtualFragment.setCategory(id, childId);
            virtualFragment.refresh();
        }
    }

    @Override
    public void showChildren(int index) {
        showFragment(fragments.get(index), index);
    }

    @Override
    public void showCategoryEmpty() {
        // Loads the active tab's categories once and then reuses the cache. Material results go to
        // onCategoriesLoaded and virtual ones to onChildrenLoaded, so each tab gets its own popup.
        // Both requests use the same URL and shop_id parameter.
        if (currentIndex == 0) {
            if (materialCategories == null) {
                GetRequest.Builder request = HttpClient.get(ApiUrls.GOODS_CATEGORY_LIST);
                request.param("shop_id", ShopInfoManager.getInstance().getStoreId());
                request.converter(new JsonConverter(this, new CategoryJsonConverter(this)));
                request.execute(new HttpCallback<Wrapper>(this) {
                    @Override
                    public void onResponse(HttpResponse<Wrapper, String> task) {
                        if (task.isSuccess()) {
                            Wrapper wrapper = task.getData();
                            materialCategories = wrapper.getCategoryList();
                            // hasChild is true only when the server value is exactly 1; any other
                            // value makes the view build the flat grid instead of the two-pane
                            // lists.
                            materialHasChild = wrapper.getHasChild() == 1;
                            presenter.onCategoriesLoaded(materialCategories, materialHasChild);
                        } else {
                            // On failure the cache stays null, so the next call requests again.
                            presenter.showToast(task.getMessage());
                        }
                    }
                });
            } else {
                this.presenter.onCategoriesLoaded(materialCategories, materialHasChild);
            }
        } else if (currentIndex == 1) {
            if (virtualCategories == null) {
                GetRequest.Builder request = HttpClient.get(ApiUrls.GOODS_CATEGORY_LIST);
                request.param("shop_id", ShopInfoManager.getInstance().getStoreId());
                request.converter(new JsonConverter(this, new CategoryJsonConverter(this)));
                request.execute(new HttpCallback<Wrapper>(this) {
                    @Override
                    public void onResponse(HttpResponse<Wrapper, String> task) {
                        if (task.isSuccess()) {
                            Wrapper wrapper = task.getData();
                            virtualCategories = wrapper.getCategoryList();
                            virtualHasChild = wrapper.getHasChild() == 1;
                            presenter.onChildrenLoaded(virtualCategories, virtualHasChild);
                        } else {
                            presenter.showToast(task.getMessage());
                        }
                    }
                });
            } else {
                this.presenter.onChildrenLoaded(virtualCategories, virtualHasChild);
            }
        }
    }

    /**
     * Refreshes only the fragment of the visible tab, skipping it if it was never created.
     */
    public void refreshFragment() {
        if (materialFragment != null && currentIndex == 0) {
            materialFragment.refresh();
        }
        if (virtualFragment != null && currentIndex == 1) {
            virtualFragment.refresh();
        }
    }

    /**
     * Looks the fragment up by its class-name tag, the same tag showFragment uses when adding it,
     * and instantiates a new one only when none is attached.
     */
    public final BaseFragment findOrCreateFragment(Class<? extends BaseFragment> clazz) {
        String className = clazz.getName();
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(className);
        if (fragment == null) {
            fragment = (BaseFragment) Fragment.instantiate(this, className);
        }
        return fragment;
    }

    /**
     * Hides the fragment at currentIndex if it is visible, shows or adds the requested one, then
     * records newIndex. E.g. on first launch with currentIndex 0, showing the material fragment
     * finds it neither visible nor added, so it is simply added to content_frame.
     */
    public final void showFragment(BaseFragment fragment, int newIndex) {
        BaseFragment activeFragment;
        if (currentIndex >= 0) {
            activeFragment = fragments.get(currentIndex);
        } else {
            activeFragment = null;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (activeFragment != null && activeFragment.isVisible()) {
            transaction.hide(activeFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The class-name tag is what findOrCreateFragment later searches for.
            transaction.add(R.id.content_frame, fragment, fragment.getClass().getName());
        }
        // Commits even after the state has been saved; the change may then be lost on restore
        // instead of throwing.
        transaction.commitAllowingStateLoss();
        // Updated only after the transaction, so the lookup above still saw the previously active
        // fragment.
        currentIndex = newIndex;
    }
}
