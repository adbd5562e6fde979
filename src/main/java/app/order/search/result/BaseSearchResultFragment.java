/*
 * Holds the shared state and request logic for a search-results screen: a page cursor, a numeric
 * search type and a keyword. A caller starts a search through search(), which stores both values
 * and calls refresh(). refresh() resets the page to 0 and hands off to the subclass's loadData().
 * Subclasses build their list request and call addSearchParam() to attach the keyword under the
 * field chosen by the type, and they stop when it reports there is nothing to send.
 */
package app.order.search.result;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.Page;
import com.calderio.mother.manager.R;

import app.core.http.request.RequestBuilder;
import app.ui.BaseFragment;

/**
 * Base fragment for search results; holds the search type, the keyword and the current page.
 */

public abstract class BaseSearchResultFragment extends BaseFragment implements SearchResultView {

    /**
     * Page cursor, reset to 0 by refresh() so that the next request asks for page 1; subclasses
     * replace it with the page the server returns.
     */
    public Page mPage;
    public int mSearchType;
    public String mKeyword;

    public BaseSearchResultFragment() {
        mPage = new Page();
    }

    /**
     * Both fields are set before refresh() because loadData() reads them through addSearchParam().
     */
    public void search(int searchType, String keyword) {
        mSearchType = searchType;
        mKeyword = keyword;
        refresh();
    }

    @Override
    public void refresh() {
        mPage.setCurrentPage(0);
        loadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_searchorder_result, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Adds the search condition to the request.
     *
     * @return true if there is nothing to search for and the request should not be sent.
     */
    public boolean addSearchParam(RequestBuilder requestBuilder) {
        if (TextUtils.isEmpty(mKeyword)) {
            return true;
        }
        // Type 0 sends buyer_phone, type 1 sends order_id and type 2 sends item_name; for example,
        // type 2 with keyword "milk" adds item_name=milk and returns false so the request goes
        // out.
        switch (mSearchType) {
            // 购货人电话
            case 0:
                requestBuilder.param("buyer_phone", mKeyword);
                break;
            // 订单号
            case 1:
                requestBuilder.param("order_id", mKeyword);
                break;
            // 商品名称
            case 2:
                requestBuilder.param("item_name", mKeyword);
                break;
            // Any other type, such as 3, adds nothing and reports that the request should be
            // skipped.
            default:
                return true;
        }
        return false;
    }
}
