/*
 * Lets the user pick one image from a paged server list and returns its URL to the caller.
 * onCreate injects the earlier selection, builds a PicGalleryView as the presenter and loads page
 * one through refresh. loadPicList requests the page after the local Page's current one and marks
 * items whose URL matches the selection. It then replaces or extends the shared picItems list and
 * pushes it to the presenter. Tapping a row calls showPicIndex, which returns that item's URL as a
 * RESULT_OK extra and closes the activity.
 */
package com.synovia.telnevik.recommend.recommender;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.HttpCallback;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import d.j.g.v0.recommend.PicListPresenter;
import d.j.g.v0.recommend.PicListView;
import app.ui.StatusBarActivity;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.recommend.entity.PicItem;
import com.calderio.mother.manager.R;

import java.util.List;

/**
 * 图片选择
 */
public class PicGalleryActivity extends StatusBarActivity implements PicListView {

    /**
     * Handed to the adapter through presenter.showPics; later pages are appended to this same list
     * object.
     */
    public List<PicItem> picItems;
    /**
     * Holds the last page the server reported; loadPicList always asks for getCurrentPage() + 1.
     */
    public Page page = new Page();
    public PicListPresenter presenter;

    public String selectedImgUrl;

    @Override
    public void loadPicList() {
        GetRequest.Builder httpParams = HttpClient.get(ApiUrls.PIC_GALLERY_LIST);
        // Example: after refresh sets the current page to 0, this asks for page 1; if the server
        // then reports currentPage 1, the next load-more asks for page 2.
        httpParams.param("page", page.getCurrentPage() + 1);

        httpParams.execute(new HttpCallback<ListWrapper<PicItem>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<PicItem>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<PicItem> data = response.getData();
                    List<PicItem> list = data.getList();
                    for (PicItem picItem : list) {
                        // TextUtils.equals treats two nulls as equal, so with no selectedImgUrl an
                        // item whose URL is null is also marked checked.
                        if (TextUtils.equals(picItem.getImgUrl(), selectedImgUrl)) {
                            picItem.setChecked(true);
                        }
                    }
                    // A server page replaces the local one, and its current page decides
                    // between replacing and appending.
                    Page newPage = data.getPage();
                    if (newPage != null) {
                        page = newPage;
                    }
                    if (newPage == null || page.getCurrentPage() == 1) {
                        picItems = list;
                    } else {
                        picItems.addAll(list);
                    }
                    presenter.showPics(picItems);
                    // The second flag is true only when the server sent a page and more remain,
                    // e.g. pageCount 3 with currentPage 1 keeps load-more on.
                    presenter.showEmptyState(picItems.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                } else {
                    presenter.showToast(response.getMessage());
                }
                // Runs on both success and failure, so the spinner started in onCreate or by a
                // pull always stops.
                presenter.setLoading(false);
            }
        });
    }

    @Override
    public void refresh() {
        // Resetting to 0 makes the next request ask for page 1, whose response replaces the list
        // instead of appending.
        page.setCurrentPage(0);
        loadPicList();
    }

    @Override
    public void showPicIndex(int position) {
        Intent intent = new Intent();
        intent.putExtra("KEY_STRING", picItems.get(position).getImgUrl());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 依赖注入
        ARouter.getInstance().inject(this);

        // 加载界面布局文件
        setContentView(R.layout.telnevik_activity_recommend_picgallery);

        // 初始化视图层
        presenter = new PicGalleryView(this, this);
        // Turned on before refresh so the spinner shows during the first load; the response
        // callback turns it off.
        presenter.setLoading(true);

        refresh();
    }
}
