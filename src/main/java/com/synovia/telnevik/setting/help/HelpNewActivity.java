/*
 * Shows help in two paged lists: categories on one side, and the contents of the selected category
 * on the other. onCreate calls reloadCategories, which requests the first category page; when page
 * 1 arrives, the first category is selected and showContent requests that category's first content
 * page. The fields categoryId, categoryPage and contentPage are shared between the request
 * builders and their callbacks. Each request asks for the stored page number plus one, and each
 * response replaces the stored Page, so a reset to 0 leads to a request for page 1.
 */
package com.synovia.telnevik.setting.help;

import android.os.Bundle;
import android.text.TextUtils;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.setting.help.entity.HelpContent;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import app.help.HelpView;
import app.help.HelpPresenter;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpNewActivity extends StatusBarActivity implements HelpView {

    private HelpPresenter view;

    private String categoryId;
    /**
     * The page numbers start at 0 here; once a response arrives, they hold the server's current
     * page, counted from 1.
     */
    private Page categoryPage = new Page(), contentPage = new Page();

    private List<HelpContent> categories, contents;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_help_new);

        view = new HelpNewView(this, this);
        view.showLoading(true);

        reloadCategories();
    }

    @Override
    public void setSelectedPosition(int position) {
        // Assumes categories has been loaded and position is in range; categoryId is updated
        // before any rows are redrawn.
        HelpContent helpContent = categories.get(position);
        categoryId = helpContent.getId();

        // Clears every selected category and refreshes its row, then marks the new one, so at most
        // one stays selected.
        for (HelpContent category : categories) {
            if (!category.isSelected()) continue;
            category.setSelected(false);
            view.selectItem(categories.indexOf(category));
        }
        helpContent.setSelected(true);
        view.selectItem(position);
    }

    @Override
    public void setTabPosition(int position) {
        HelpContent helpContent = contents.get(position);
        // Opens the browser route with the content's URL and name; nothing is requested from the
        // server here.
        ARouter.getInstance().build("/telnevik/browser")
                .withString("KEY_URL", helpContent.getUrl())
                .withString("KEY_STRING", helpContent.getName())
                .navigation();
    }

    public void reloadCategories() {
        // Resetting to 0 makes showError request page 1, and page 1 replaces the category list
        // instead of appending to it.
        categoryPage.setCurrentPage(0);
        showError();
    }

    @Override
    public void showContent() {
        // Same reset for contents; the request then uses whatever categoryId holds at that moment.
        contentPage.setCurrentPage(0);
        hideLoading();
    }

    @Override
    public void showError() {
        // Requests categories with per-page 100; the page after categoryPage.getCurrentPage() is
        // asked for.
        HttpClient.get(ApiUrls.HELP_CATEGORY_LIST)
                .param("page", categoryPage.getCurrentPage() + 1)
                .param("per-page", 100)
                .execute(new HttpCallback2<ListWrapper<HelpContent>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<HelpContent>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<HelpContent> listWrapper = response.getData();

                            ArrayList<HelpContent> data = listWrapper.getList();
                            categoryPage = listWrapper.getPage();

                            // Page 1 replaces the list and later pages append; for example, pages
                            // 1 then 2 with 100 items each give 200 categories.
                            if (categoryPage.getCurrentPage() == 1) {
                                categories = data;
                            } else {
                                categories.addAll(data);
                            }

                            //默认选中第一个
                            if (categoryPage.getCurrentPage() == 1 && CollectionUtils.isNotEmpty(categories)) {
                                HelpContent category = categories.get(0);
                                category.setSelected(true);
                                categoryId = category.getId();

                                showContent();
                            }

                            view.showContents(categories);

                            int currentPage = categoryPage == null ? 0 : categoryPage.getCurrentPage();
                            int pageCount = categoryPage == null ? 0 : categoryPage.getPageCount();

                            // Example: pageCount 3 and currentPage 1 give true, so more pages can
                            // be loaded; on the last page it is false.
                            boolean loadMore = pageCount > currentPage;
                            view.showEmpty(false, loadMore);
                        } else {
                            view.showToast(response.getMessage());
                        }
                        view.showLoading(false);
                    }
                });
    }

    @Override
    public void hideLoading() {
        // Captured so a response can be matched to the category that was selected when the request
        // was sent.
        final String requestCategoryId = categoryId;
        HttpClient.get(ApiUrls.HELP_CONTENT_LIST)
                .param("page", contentPage.getCurrentPage() + 1)
                .param("category_id", categoryId)
                .execute(new HttpCallback<ListWrapper<HelpContent>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<HelpContent>, String> response) {
                        // Discards a response for a category that is no longer selected; this
                        // early return also skips the showLoading(false) call below.
                        if (!TextUtils.equals(requestCategoryId, categoryId)) {
                            return;
                        }
                        if (response.isSuccess()) {
                            ListWrapper<HelpContent> listWrapper = response.getData();

                            ArrayList<HelpContent> data = listWrapper.getList();
                            contentPage = listWrapper.getPage();

                            // Same replace-or-append rule as for categories, keyed on the server's
                            // page number.
                            if (contentPage.getCurrentPage() == 1) {
                                contents = data;
                            } else {
                                contents.addAll(data);
                            }

                            view.appendContents(contents);

                            boolean isEmptyData = contents.isEmpty();
                            int currentPage = contentPage == null ? 0 : contentPage.getCurrentPage();
                            int pageCount = contentPage == null ? 0 : contentPage.getPageCount();
                            // The empty state depends on the whole accumulated list, not just the
                            // latest page.
                            view.showEmptyState(isEmptyData, pageCount > currentPage);
                        } else {
                            view.showToast(response.getMessage());
                        }
                        view.showLoading(false);
                    }
                });
    }

}
