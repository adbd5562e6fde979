/*
 * Lets the user pick goods to link to a pick-up site: it pages through a goods list filtered by
 * category, keeps a checked flag on each SelfProduct, and posts the checked ids together with the
 * site and shop ids from the launching intent. onCreate calls resetProducts, which rewinds mPage
 * and sends the goods request in hideProgress. That response replaces or extends mProducts, checks
 * the incoming ids again and refreshes RelatedProductsView. showSelected sets mCategoryId from the
 * picked category and resets again, while onActivityResult merges a single GoodsInfo returned by
 * the search page into the same list. Each path that changes check state ends in
 * updateCheckedCount, which keeps the confirm button and the check-all box in step with mProducts.
 */
package com.synovia.telnevik.store.zenridex.relatedproducts;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.http.JsonConverter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.category.Wrapper;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.store.zenridex.entity.SelfProduct;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.zenridex.detail.DetailView2;
import app.goods.category.CategoryJsonConverter;
import app.store.shop.ShopInfoManager;
import d.j.model.ApiUrls;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 关联商品列表
 */
public class RelatedProductsActivity extends StatusBarActivity implements DetailView2 {

    public RelatedProductsView mRelatedProductsView;
    /**
     * Replaced by the page object of each goods response; its current page plus one is the next
     * page requested, and resetProducts sets it to 0 so that the next load asks for page 1.
     */
    public Page mPage;
    /**
     * Holds every loaded page plus goods added from search, with no id repeated; it is null until
     * the first goods response or search result arrives.
     */
    public List<SelfProduct> mProducts;

    /**
     * Fetched once by showProgress and then reused; showSelected ignores the children of the group
     * at index 0.
     */
    public List<GoodsCategory> mCategories;
    public boolean mHasChild;
    /**
     * Stays null until showSelected runs, including for the goods request made from onCreate.
     */
    public String mCategoryId;
    /**
     * Ids from the KEY_OBJECT extra; a null or empty list means nothing is preselected.
     */
    public ArrayList<String> mSelectedIds;
    /**
     * Size of mProducts after the last load or merge; updateCheckedCount compares the checked
     * count with it to set the check-all box, and setEnabled shows it on the confirm button when
     * every row is checked.
     */
    public int mAllCount;
    public String mZenriDexId;
    public String mShopId;
    public GoodsInfo goodsInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_related_products);
        // The site and shop ids read here are used only when the selection is submitted in
        // showEmpty.
        mSelectedIds = getIntent().getStringArrayListExtra("KEY_OBJECT");
        mZenriDexId = getIntent().getStringExtra("KEY_SELF_POINT_ID");
        mShopId = getIntent().getStringExtra("KEY_SHOP_ID");
        mRelatedProductsView = new RelatedProductsView(this, this);
        // mPage must exist before resetProducts, because that method writes its current page
        // before the request reads it.
        this.mPage = new Page();
        resetProducts();
    }

    @Override
    public void showSelected(int groupPosition, int childPosition) {
        GoodsCategory goodsCategory = mCategories.get(groupPosition);
        String oneCategoryId = goodsCategory.getId();
        String twoCategoryId = "";

        //第一组不取二级分类
        if (groupPosition != 0) {
            if (childPosition != -1) {
                List<GoodsCategory> childCategories = goodsCategory.getChildren();
                twoCategoryId = childCategories.get(childPosition).getId();
            }
        }

        //二级分类ID不为空时优先使用
        if (!TextUtils.isEmpty(twoCategoryId)) {
            // A non-empty second-level id wins when a child is picked. The parent id is used
            // only when the child id is empty.
            mCategoryId = twoCategoryId;
        } else {
            mCategoryId = oneCategoryId;
        }
        // A new category starts again from page 1; resetProducts clears the confirm count and the
        // check-all box before the reload.
        resetProducts();
    }

    @Override
    public void openGoodsSearch() {
        //跳转商品搜索页面
        Postcard postcard = ARouter.getInstance().build("/telnevik/coupon/goods/search");
        // Request code 30 is the value onActivityResult matches to read the chosen goods back;
        // KEY_INTEGER carries the same 30.
        postcard.withInt("KEY_INTEGER", 30);
        postcard.withString("KEY_STRING", mCategoryId);
        postcard.navigation(this, 30);
    }

    @Override
    public void showError(int position) {
        // Flips the checked flag of the row at position, then recounts for the confirm button and
        // the check-all box; mProducts must be loaded and position must be in range.
        SelfProduct product = mProducts.get(position);
        product.setChecked(!product.isChecked());
        updateCheckedCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 30 && resultCode == RESULT_OK) {
            // Only a RESULT_OK reply to request 30 reaches here, and data is expected to carry the
            // chosen goods under KEY_GOODS.
            goodsInfo = data.getParcelableExtra("KEY_GOODS");

            //原始状态：商品ID不存在
            boolean isExist = false;
            //判断是否重复，不重复添加
            if (mProducts == null) {
                mProducts = new ArrayList<>();
            }
            if (mProducts.size() != 0) {
                // A goods id that is already listed is only checked again, so picking the same
                // item twice never adds a second row.
                for (SelfProduct product : mProducts) {
                    //重复
                    if (TextUtils.equals(product.getId(), goodsInfo.getGoodsId())) {
                        isExist = true;
                        product.setChecked(true);
                        break;
                    }
                }
            }
            //不重复添加
            if (!isExist) {
                // New rows copy the name, image, SKU flag and all four prices from GoodsInfo so
                // the adapter renders them like loaded rows; they are appended at the end already
                // checked.
                SelfProduct product = new SelfProduct();
                product.setChecked(true);
                product.setId(goodsInfo.getGoodsId());
                product.setName(goodsInfo.getName());
                product.setPicUrl(goodsInfo.getImageUrl());
                product.setHasSku(goodsInfo.getHasSku());
                product.setMarketPrice(goodsInfo.getMarketPrice());
                product.setSalesPrice(goodsInfo.getSalesPrice());
                product.setMinSalesPrice(goodsInfo.getMinSalesPrice());
                product.setMaxSalesPrice(goodsInfo.getMaxSalesPrice());
                mProducts.add(product);
            }

            // The count is taken after the merge so check-all stays in step, e.g. 10 loaded rows
            // plus one new row gives 11.
            mAllCount = mProducts.size();
            updateCheckedCount();
            mRelatedProductsView.setProducts(mProducts);
        }
    }

    @Override
    public void setEnabled(boolean isChecked) {
        // Does nothing when the list is null or empty; otherwise it sets every row, redraws, and
        // shows either the full count or 0 without recounting.
        if (!CollectionUtils.isEmpty(mProducts)) {
            for (SelfProduct product : mProducts) {
                product.setChecked(isChecked);
            }
            mRelatedProductsView.refreshList();
            if (isChecked) {
                mRelatedProductsView.updateConfirmButton(mAllCount);
            } else {
                mRelatedProductsView.updateConfirmButton(0);
            }
        }
    }

    /**
     * Recounts the checked rows on every call. Example: 4 rows with 2 checked shows 2 on the
     * confirm button and leaves check-all unchecked, while 4 of 4 checks it. mProducts must be
     * non-null.
     */
    public final void updateCheckedCount() {
        int number = 0;
        //需要计算选中个数
        for (SelfProduct product : mProducts) {
            if (product.isChecked()) {
                number++;
            }
        }
        mRelatedProductsView.updateConfirmButton(number);
        //全选状态
        mRelatedProductsView.setCheckAllChecked(number == mAllCount);
    }

    /**
     * 重置商品，初始筛选条件
     */
    public void resetProducts() {
        // Page 0 makes hideProgress request page 1, and a response whose current page is 1
        // replaces the list instead of extending it.
        this.mPage.setCurrentPage(0);
        mRelatedProductsView.updateConfirmButton(0);
        mRelatedProductsView.setCheckAllChecked(false);
        // hideProgress is where the goods request is actually sent.
        hideProgress();
    }

    @Override
    public void showProgress() {
        // Categories are requested only while mCategories is null; a failed response leaves it
        // null, so the next call tries again.
        if (mCategories == null) {
            //查询分类
            GetRequest.Builder request = HttpClient.get(ApiUrls.CATEGORY_LIST);
            // Categories are looked up by the store id from ShopInfoManager, not by the
            // KEY_SHOP_ID extra.
            request.param("shop_id", ShopInfoManager.getInstance().getStoreId());
            request.converter(new JsonConverter(this, new CategoryJsonConverter(this)));

            request.execute(new HttpCallback<Wrapper>(this) {
                @Override
                public void onResponse(HttpResponse<Wrapper, String> response) {
                    if (response.isSuccess()) {
                        Wrapper wrapper = response.getData();
                        mCategories = wrapper.getCategoryList();
                        mHasChild = wrapper.getHasChild() == 1;
                        mRelatedProductsView.showCategoryPicker(mCategories, mHasChild);
                    } else {
                        mRelatedProductsView.showToast(response.getMessage());
                    }
                }
            });
        } else {
            mRelatedProductsView.showCategoryPicker(mCategories, mHasChild);
        }
    }

    @Override
    public void showEmpty() {
        // Submits the selection. Nothing happens when mProducts is null or empty, and a toast
        // stops the submit when no row is checked.
        List<String> itemIds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(mProducts)) {
            //是否选中
            boolean isChecked = false;
            for (SelfProduct products : mProducts) {
                if (products.isChecked()) {
                    isChecked = true;
                    itemIds.add(products.getId());
                }
            }
            if (!isChecked) {
                mRelatedProductsView.showToast(getString(R.string.telnevik_self_less_select_one));
                return;
            }

            //关联商品,确认提交
            BodyRequest.Builder request = HttpClient.post(ApiUrls.SELF_POINT_RELATE_GOODS);
            request.param("pick_site_id", mZenriDexId);
            request.param("shop_id", mShopId);
            // Checked ids are joined with commas, e.g. rows 12 and 15 give "12,15".
            request.param("item_ids", CollectionUtils.isEmpty(itemIds) ? "" : TextUtils.join(",", itemIds));
            request.execute(new HttpCallback<String>(this) {
                @Override
                public void onResponse(HttpResponse<String, String> response) {
                    if (response.isSuccess()) {
                        mRelatedProductsView.showToast(getString(R.string.telnevik_self_point_related_goods_success));
                        // On success RESULT_OK goes back to the caller and the activity closes; on
                        // failure the server message is shown and the selection stays as it is.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        mRelatedProductsView.showToast(response.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void hideProgress() {
        GetRequest.Builder request = HttpClient.get(ApiUrls.GOODS_LIST);
        //页码
        request.param("page", mPage.getCurrentPage() + 1);
        //分类ID
        request.param("cid", mCategoryId);
        //状态
        request.param("status", 1);

        request.execute(new HttpCallback<ListWrapper<SelfProduct>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<SelfProduct>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<SelfProduct> listWrapper = response.getData();
                    //分页
                    mPage = listWrapper.getPage();
                    List<SelfProduct> products = listWrapper.getList();

                    //分页
                    if (mPage.getCurrentPage() == 1) {
                        mProducts = products;
                    } else {
                        if (!CollectionUtils.isEmpty(products)) {
                            // Before appending, any product on the new page whose id is already
                            // loaded is dropped. Example: loaded [A, B] and page [B, C] give [A,
                            // B, C].
                            Iterator<SelfProduct> productIterator = products.iterator();
                            while (productIterator.hasNext()) {
                                SelfProduct selfProduct = productIterator.next();
                                for (SelfProduct temp : mProducts) {
                                    if (TextUtils.equals(temp.getId(), selfProduct.getId())) {
                                        productIterator.remove();
                                    }
                                }
                            }

                        }
                        mProducts.addAll(products);
                        mRelatedProductsView.setCheckAllChecked(false);
                    }

                    //勾选传入的已选商品
                    if (!CollectionUtils.isEmpty(mProducts)) {
                        if (!CollectionUtils.isEmpty(mSelectedIds)) {
                            // This runs after every load, so an incoming id is checked again even
                            // if the user unchecked it before the next page arrived.
                            for (String id : mSelectedIds) {
                                for (SelfProduct temp : mProducts) {
                                    if (TextUtils.equals(id, temp.getId())) {
                                        temp.setChecked(true);
                                    }
                                }
                            }
                        }
                    }

                    // mAllCount follows the full list, so check-all counts rows from every loaded
                    // page.
                    mAllCount = CollectionUtils.isEmpty(mProducts) ? 0 : mProducts.size();
                    updateCheckedCount();

                    mRelatedProductsView.setProducts(mProducts);
                    // The second flag says whether more pages remain, e.g. page 1 of 3 gives true
                    // and page 3 of 3 gives false; the first flag reports an empty list.
                    mRelatedProductsView.setLoadState(CollectionUtils.isEmpty(mProducts), mPage != null && mPage.getPageCount() > mPage.getCurrentPage());
                } else {
                    mRelatedProductsView.showToast(response.getMessage());
                }
            }
        });
    }
}
