package com.calderio.mother.manager.order;

import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.synovia.http.entity.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment that shows one list of the backend a page at a time ({items, page} answers): the
 * first page replaces the list, the next ones are added to it.
 *
 * @param <T> the items of the list
 * @param <W> the answer's type
 */
public abstract class PagedFragment<T, W> extends BaseFragment {

    protected final List<T> items = new ArrayList<>();
    protected Page page;

    /** The request of the page (1 is the first). */
    protected abstract HttpRequest<W> newRequest(int pageIndex);

    protected abstract List<T> itemsOf(W answer);

    protected abstract Page pageOf(W answer);

    /** The list changed: the first page (replaced) or a next one (added); more pages may follow. */
    protected abstract void onLoaded(boolean first, boolean hasMore);

    /** The page could not be loaded. */
    protected abstract void onFailed(boolean first, String message);

    public boolean hasMore() {
        return page != null && page.getCurrentPage() < page.getPageCount();
    }

    public List<T> getItems() {
        return items;
    }

    protected void load(final boolean first) {
        if (!first && page == null) return;
        HttpRequest<W> request = newRequest(first ? 1 : page.getCurrentPage() + 1);
        request.setTag(this);
        request.execute(new HttpCallback<W>() {
            @Override
            public void onResponse(HttpResponse<W> response) {
                if (getView() == null) return;
                if (response.isSuccess() && response.get() != null) {
                    if (first) items.clear();
                    List<T> more = itemsOf(response.get());
                    if (more != null) items.addAll(more);
                    page = pageOf(response.get());
                    onLoaded(first, hasMore());
                } else {
                    onFailed(first, response.getMessage());
                }
            }
        });
    }
}
