/*
 * Multi-choice point picker. It loads all points, pre-checks them from initialSelected or
 * selectAll, lets the user toggle single rows or all rows, and returns the checked points. The
 * checked flag on each ZenriDex in points is the only selection state. After each change,
 * updateCheckAllState and countChecked recompute the check-all box and the confirm count from
 * those flags. The handlers in MultiSelectView call the getPresenter() methods with these names to
 * reload, check all, toggle a row, confirm, and open point management.
 */
package com.synovia.telnevik.store.zenridex.select;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.request.HttpClient;
import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.zenridex.list.PointListPresenter;
import app.zenridex.list.PointListView;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectActivity extends StatusBarActivity implements PointListView {

    public ArrayList<ZenriDex> initialSelected;
    public boolean selectAll;

    public PointListPresenter presenter;
    public List<ZenriDex> points;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_zenridex_select_multi);
        presenter = new MultiSelectView(this, this);
        // Shows the spinner before the first load; the callback hides it.
        presenter.setLoadingMore(true);
        hideLoading();
    }

    @Override
    public void hideLoading() {
        HttpClient.get(ApiUrls.SELF_POINT_LIST)
                .execute(new HttpCallback<List<ZenriDex>>() {
                    @Override
                    public void onResponse(HttpResponse<List<ZenriDex>, String> response) {
                        if (response.isSuccess()) {
                            points = response.getData();
                            // A non-empty initialSelected takes priority over selectAll. Matching
                            // relies on ZenriDex.equals through contains.
                            if (CollectionUtils.isNotEmpty(initialSelected)) {
                                for (ZenriDex point : points) {
                                    if (initialSelected.contains(point)) {
                                        point.setChecked(true);
                                    }
                                }
                            } else if (selectAll) {
                                for (ZenriDex point : points) {
                                    point.setChecked(true);
                                }
                                // Checks the check-all box at once; updateCheckAllState below sets
                                // it again from the flags.
                                presenter.setRefreshing(true);
                            }
                            // Two examples: with 3 of 5 points pre-checked, the box ends up
                            // unchecked and the confirm label shows 3. An empty list leaves
                            // checkedAll true, so the box is checked while the count shows 0.
                            updateCheckAllState();
                            presenter.showPoints(points);
                            presenter.loadPage(countChecked());
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        presenter.setLoadingMore(false);
                    }
                });
    }

    /**
     * Both this method and countChecked iterate points directly, so points must already be loaded.
     */
    public final void updateCheckAllState() {
        boolean checkedAll = true;
        for (ZenriDex point : points) {
            if (!point.isChecked()) {
                checkedAll = false;
                break;
            }
        }
        presenter.setRefreshing(checkedAll);
    }

    public final int countChecked() {
        int count = 0;
        for (ZenriDex point : points) {
            if (point.isChecked()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        for (ZenriDex point : CollectionUtils.emptyIfNull(points)) {
            point.setChecked(isRefreshing);
        }
        presenter.refresh();
        presenter.loadPage(isRefreshing? CollectionUtils.size(points):0);
    }

    /**
     * Flips one row, redraws only that row, then recomputes the box and the count from the flags.
     */
    @Override
    public void showPageCount(int position) {
        ZenriDex point = points.get(position);
        point.setChecked(!point.isChecked());
        presenter.deletePoint(position);
        updateCheckAllState();
        presenter.loadPage(countChecked());
    }

    @Override
    public void showEmptyView() {
        ArrayList<ZenriDex> selected = new ArrayList<>();
        for (ZenriDex point : CollectionUtils.emptyIfNull(points)) {
            if (point.isChecked()) {
                selected.add(point);
            }
        }
        // When nothing is checked, a toast is shown and the screen stays open.
        if(CollectionUtils.isEmpty(selected)){
            presenter.showToast(R.string.telnevik_self_point_select_tips_oneleast);
        }else{
            Intent intent = new Intent();
            // The checked points go back under the same KEY_DATA name the injector reads as the
            // initial selection.
            intent.putParcelableArrayListExtra("KEY_DATA",selected);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the navigation in showLoading. After a successful return the list
        // is fetched again, and initialSelected or selectAll is applied to the fetched points.
        if(requestCode == 1 && resultCode == RESULT_OK){
            presenter.setLoadingMore(true);
            hideLoading();
        }
    }

    @Override
    public void showLoading() {
        // 跳转到自提点管理
        ARouter.getInstance().build("/telnevik/self/point/manage").navigation(this,1);
    }
}
