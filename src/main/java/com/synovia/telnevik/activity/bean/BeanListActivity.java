/*
 * Lists activities of type 1, ten per page. Page 1 loads on create or pull-to-refresh, and later
 * pages load on load-more. Each item offers sharing or a detail screen. The BeanListView presenter
 * wires its refresh, load-more, tap and long-press callbacks back into refreshList, showEmpty,
 * onItemDeleted and onItemClicked here. This class stores activities and page from each response
 * before reporting them to the presenter. Item positions arrive counted from the list header, so
 * they are shifted by one before indexing activities.
 */
package com.synovia.telnevik.activity.bean;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.ActivityBean;
import com.synovia.telnevik.activity.entity.Bean;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.share.ShareGoodsDialog;
import com.synovia.telnevik.widget.share.GoodsView;
import com.synovia.telnevik.widget.share.GoodsWechatView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.bean.list.BeanActionListener;
import app.bean.list.BeanListPresenter;
import app.share.action.QrcodeShare;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import com.alibaba.android.arouter.launcher.ARouter;

public class BeanListActivity extends StatusBarActivity implements app.bean.list.BeanListView {

    /**
     * Current list contents, replaced by refreshList and extended in place by showEmpty.
     */
    public ArrayList<ActivityBean> activities;
    /**
     * Last page info from the server; showEmpty reads it to pick the next page number.
     */
    public Page page;

    public String title;

    public BeanListPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_beanlist);

        // Injection comes before setTitle so the presenter receives the title passed in the
        // intent.
        ARouter.getInstance().inject(this);

        presenter = new BeanListView(this, this);
        presenter.setTitle(title);
        // Turned off in the refresh callback whether the request succeeds or fails.
        presenter.setRefreshing(true);

        refreshList();
    }

    @Override
    public void refreshList() {
        HttpClient.get(ApiUrls.BEAN_LIST)
                .tag(this)
                .param("page", 1)
                .param("per-page", 10)
                .param("activity_type", 1)
                .execute(new HttpCallback2<ListWrapper<ActivityBean>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<ActivityBean>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<ActivityBean> wrapper = response.getData();
                            activities = wrapper.getList();
                            page = wrapper.getPage();
                            presenter.onDataLoaded(activities, page);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void showEmpty() {
        HttpClient.get(ApiUrls.BEAN_LIST)
                .tag(this)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 10)
                .param("activity_type", 1)
                .execute(new HttpCallback2<ListWrapper<ActivityBean>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<ActivityBean>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<ActivityBean> wrapper = response.getData();
                            ArrayList<ActivityBean> list = wrapper.getList();

                            // An empty result leaves both activities and page unchanged, so
                            // requestPage below still reports from the previous page.
                            if (CollectionUtils.isNotEmpty(list)) {
                                activities.addAll(list);
                                page = wrapper.getPage();
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Called on success and failure alike, so the load-more footer is finished
                        // in both cases.
                        presenter.requestPage(page);
                    }
                });
    }

    @Override
    public void onItemDeleted(int position) {
        // position is shifted by one because of the list header
        ActivityBean bean = activities.get(position - 1);
        Bean b = bean.getBean();

        // The share url and the QR code url are built from the same bean id and the same type
        // value.
        String url = ApiUrls.buildShareUrl(70, b.getId());

        String qrcode = ApiUrls.buildQrcodeUrl(70, b.getId());

        ShareDialog dialog = ShareDialog.create(this);
        dialog.setVisibleTypes(1, 2, 4);
        // Every listener method works on the same bean b, captured from the tapped item.
        dialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                // The mini-program share starts only once GoodsWechatView hands back the mini path
                // in its callback.
                new GoodsWechatView(BeanListActivity.this).shareGoods(GoodsView.createFromBean(b), miniPath -> {
                    Social.ShareBuilder builder = Social.createShareBuilder(BeanListActivity.this);
                    builder.withListener(new BeanActionListener(BeanListActivity.this, b));
                    builder.miniProgramShare().shareMiniProgram(
                            b.getName(),
                            getString(R.string.telnevik_share_goods_text),
                            url,
                            miniPath,
                            ApiUrls.getLogoUrl(),
                            qrcode
                    );
                });
            }

            @Override
            public void onWechatCircleClick() {
                QrcodeShare.getInstance().shareGoodsView(BeanListActivity.this, b, Bean.class);
            }

            @Override
            public void onQqClick() {
            }

            @Override
            public void onBannerClick() {
                // Opens a second dialog with goods data built from the same bean.
                GoodsView.GoodsShareData goodsShareData = GoodsView.createFromBean(b);
                ShareGoodsDialog dialog = ShareGoodsDialog.create(BeanListActivity.this);
                dialog.setGoods(goodsShareData, 70);
                dialog.show();
            }
        });
        dialog.show();
    }

    @Override
    public void onItemClicked(int position) {
        // Uses the same header offset as onItemDeleted: adapter position 1 is activities[0].
        ActivityBean bean = activities.get(position - 1);

        ARouter.getInstance().build("/telnevik/bean/activity/detail")
                .withString("KEY_STRING", bean.getActivityId())
                .navigation();
    }
}
