/*
 * Loads the help list page by page from the help endpoint and opens chosen items through the
 * browser route. onCreate builds HelpView, shows the spinner and calls refresh. refresh fetches
 * page one and replaces the list, while loadMore asks for the page after mPage and appends to the
 * same list the adapter holds. mHelpItemList and mPage are the shared state: openItem indexes the
 * list by the clicked position, and mPage decides the next page number.
 */
package com.calderio.mother.manager.telnevik.help;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.help.entity.HelpItem;
import com.calderio.mother.manager.telnevik.help.entity.HelpWrapper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class HelpActivity extends BaseActivity implements HelpContract.Presenter {
  private HelpContract.View presenter;

  private List<HelpItem> mHelpItemList;
  private Page mPage;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.telnevik_activity_help);

    presenter = new HelpView(this, this);

    presenter.setRefreshing(true);
    refresh();
  }

  @Override
  public void refresh() {
    // This always requests page one with 30 items per page, so a refresh discards whatever
    // load-more had appended.
    HttpRequest<HelpWrapper> request = new HttpRequest<>(ApiUrls.HELP_LIST, RequestMethod.GET, HelpWrapper.class);
    request.add("show_type", 1)
        .add("page", 1)
        .add("per-page", 30);

    request(request, new HttpCallback<HelpWrapper>() {
      @Override
      public void onResponse(HttpResponse<HelpWrapper> response) {
        if (response.isSuccess()) {
          HelpWrapper helpWrapper = response.get();
          mHelpItemList = helpWrapper.getHelpItemList();
          mPage = helpWrapper.getPage();
          presenter.showList(mHelpItemList, mPage);
        } else {
          // On failure the list stays as it is, and only the footer is updated from the response's
          // page.
          presenter.showLoadMore(response.getPage());
        }
        // This runs on success and failure alike, so the spinner stops either way.
        presenter.setRefreshing(false);
      }
    }, false);
  }

  @Override
  public void loadMore() {
    HttpRequest<HelpWrapper> request = new HttpRequest<>(ApiUrls.HELP_LIST, RequestMethod.GET, HelpWrapper.class);
    // With no page yet this asks for page 1; after page 2 it asks for page 3.
    int nextPage = mPage == null ? 1 : mPage.getCurrentPage() + 1;
    request.add("show_type", 1)
        .add("page", nextPage)
        .add("per-page", 30);

    request(request, new HttpCallback<HelpWrapper>() {
      @Override
      public void onResponse(HttpResponse<HelpWrapper> response) {
        if (response.isSuccess()) {
          HelpWrapper helpWrapper = response.get();
          List<HelpItem> helpItems = helpWrapper.getHelpItemList();
          // An empty or missing result leaves mPage unchanged, so the next load-more asks for the
          // same page again. If no refresh has set mHelpItemList yet, this result becomes the list.
          if (helpItems != null && helpItems.size() > 0) {
            mPage = helpWrapper.getPage();
            if (mHelpItemList == null) {
              mHelpItemList = helpItems;
              presenter.showList(mHelpItemList, mPage);
            } else {
              mHelpItemList.addAll(helpItems);
            }
          }
        } else {
          presenter.showLoadMore(response.getPage());
        }
        // This runs after either branch, and because the adapter holds mHelpItemList itself, the
        // redraw inside showLoadMore is what shows the appended items.
        presenter.showLoadMore(mPage);
      }
    }, false);
  }

  @Override
  public void openItem(int position) {
    HelpItem helpItem = mHelpItemList.get(position);
    // Only items whose display flag is 1 open; a click on any other item does nothing.
    if (helpItem.getIsDisplay() == 1) {
      String url = ApiUrls.buildBrowserData(helpItem.getTitle(), helpItem.getContent());
      ARouter.getInstance()
          .build("/app/browser")
          .withString("KEY_DATA", url)
          .navigation();
    }
  }
}
