/*
 * Lets the user edit the store notice and PUTs it to the server. onCreate builds the NoticeView,
 * injects the incoming text into notice and shows it. The view calls saveNotice back when save is
 * tapped, and on success the activity returns RESULT_OK and closes.
 */
package com.calderio.mother.manager.telnevik.store.notice;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.shop.ShopManager;
import com.calderio.mother.manager.telnevik.store.CustomerContract;
import com.yanzhenjie.nohttp.RequestMethod;

public class NoticeActivity extends BaseActivity implements CustomerContract.NoticeListener {
    private CustomerContract.StoreBaseView presenter;

    String notice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_notice);
        presenter = new NoticeView(this, this);
        // Injection has to come before setNotice below; otherwise notice is still null and the
        // editor opens empty.
        ARouter.getInstance().inject(this);
        presenter.setNotice(notice);
    }

    @Override
    public void saveNotice(String content) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.STORE_NOTICE, RequestMethod.PUT);
        String id = ShopManager.getInstance().getStoreId();
        // The store id goes into the URL path and again into the body as "id".
        request.path(id)
                .add("id", id)
                .add("content", content);
        execute(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                // On failure the server's message is shown and the screen stays open, so the user
                // can edit and save again.
                if (response.isSucceed()) {
                    presenter.showToast(R.string.telnevik_notice_edit_succeed);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    presenter.showMessage(response.getMessage());
                }
            }
        });
    }
}
