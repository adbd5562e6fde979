/*
 * Drives the verification screen for one YunItem and acts as the presenter whose verify call posts
 * the item's code to the server. A successful verification starts two separate requests, one
 * reloading the item and one fetching its comment, and each callback updates VerifyView on its
 * own. Any failed response only shows the server message, and the item field changes only on a
 * successful reload.
 */
package com.synovia.telnevik.activity.yun.verify;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.entity.YunComment;
import com.synovia.telnevik.activity.entity.YunItem;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.common.main.activity.share.verify.VerifyBaseView;
import app.common.main.activity.share.verify.VerifyPresenter;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import app.ui.StatusBarActivity;

public class VerifyActivity extends StatusBarActivity implements VerifyPresenter {

    public VerifyBaseView presenter;

    public int verifyState;

    public YunItem item;

    @Override
    public void verify() {
        BodyRequest.Builder request = HttpClient.post(ApiUrls.VERIFY_URL);
        // Only the item's code is sent, and item must be non-null here.
        request.param("code", item.getCode());
        request.execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        // Rather than marking the item locally, the item is fetched again, so the
                        // checked state, time and code shown come from the server.
                        if (response.isSuccess()) {
                            // The two loads are not chained; each callback renders only its own
                            // part.
                            loadItem();
                            loadComment();
                        } else {
                            presenter.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public final void loadComment() {
        BodyRequest.Builder request = HttpClient.post(ApiUrls.COMMENT_URL);
        // The comment is looked up by the item's record id, not by its code.
        request.param("record_id", item.getRecordId());
        request.execute(new HttpCallback<YunComment>(this) {
                    @Override
                    public void onResponse(HttpResponse<YunComment, String> response) {
                        if (response.isSuccess()) {
                            YunComment comment = response.getData();
                            // A null comment makes showComment hide the comment section.
                            presenter.showComment(comment);

                        } else {
                            presenter.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public final void loadItem() {
        BodyRequest.Builder request = HttpClient.post(ApiUrls.ITEM_URL);
        request.param("code", item.getCode());
        request.execute(new HttpCallback<YunItem>(this) {
                    @Override
                    public void onResponse(HttpResponse<YunItem, String> response) {
                        if (response.isSuccess()) {
                            // Replacing the field makes later verify and loadComment calls use the
                            // refreshed code and record id.
                            item = response.getData();
                            presenter.showItem(item);
                        } else {
                            presenter.showMessage(response.getMessage());
                        }

                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_yun_verify_result);
        // Injection follows setContentView here; it only has to precede the reads of item and
        // verifyState below.
        ARouter.getInstance().inject(this);

        presenter = new VerifyView(this, this);

        // Without an item extra nothing is shown and no request is made.
        if (item != null) {
            presenter.showItem(item);

            // Only an item whose isCheck is 1 loads its comment; verifyState 1 adds the tips
            // message only in that case. With isCheck 1 and verifyState 1 both happen, and with
            // isCheck 0 and verifyState 1 neither does.
            if (item.getIsCheck() == 1) {
                loadComment();
                if (verifyState == 1) {
                    presenter.showMessage(R.string.telnevik_yun_activity_verifyed_tips);
                }
            }
        }
    }
}
